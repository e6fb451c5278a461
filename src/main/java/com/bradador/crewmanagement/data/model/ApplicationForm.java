/*
 * Holds one crew application form as a Realm object whose nested sections, such as personal
 * details, passports, certificates, courses, sea service and experience matrices, are written to
 * JSON through the Gson-exposed fields. Form screens read and write single answers with getField
 * and setField, which send a flat string key to a section chosen by the key's prefix, creating
 * that section or growing an indexed list the first time it is needed. A key that matches no
 * prefix is passed on to the experience matrices. Several setters copy getId into their children
 * when they are called, so the id should be set before them. The realmGet$/realmSet$ pairs at the
 * end read and write the same fields with no lazy creation.
 */
package com.bradador.crewmanagement.data.model;

import android.content.Context;
import android.net.Uri;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.TestEnvironment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_ApplicationFormRealmProxyInterface;

import timber.log.Timber;

import java.io.File;
import java.util.List;

public class ApplicationForm extends RealmObject implements ModelMarker, com_bradador_crewmanagement_data_model_ApplicationFormRealmProxyInterface {

	private String           id;
	/**
	 * The only field used by hashCode, so it should not change while the form is a key in a
	 * hash-based collection.
	 */
	@Expose
	private String           type;
	@Expose
	private QuickVersion quickVersion;
	@Expose
	private FullVersion fullVersion;
	/**
	 * Called personalDetails in code but read and written as "personalInformation" in JSON.
	 * getField and setField reach it through keys that start with "personalDetails_".
	 */
	@Expose
	@SerializedName("personalInformation")
	private PersonalDetails personalDetails;
	@Expose
	private ContactInformation contactInformation;
	@Expose
	@SerializedName("appliedPosition")
	private AppliedPosition appliedPosition;
	@Expose
	private RealmList<SeamansBook> seamansBooks;
	/**
	 * One of three Passport slots. This one serves plain "passport_" keys, suggestPassport serves
	 * "passport_scan_suggest_" keys and scanPassport serves "passport_scan_result_" keys.
	 */
	@Expose
	@SerializedName("passportVisa")
	private Passport passportVisa;
	@Expose
	@SerializedName("passportSuggested")
	private Passport suggestPassport;
	@Expose
	@SerializedName("passportScanned")
	private Passport scanPassport;
	@Expose
	private RealmList<Course> courses;
	@Expose
	private Education education;
	@Expose
	private RealmList<Certificate> certificates;
	@Expose
	private RealmList<FamilyDatum> familyData;
	@Expose
	private NextOfKin nextOfKin;
	/**
	 * Not exposed. It holds the matrices that getField and setField fall back to when no prefix
	 * matches. The exposed experienceMatrixSections field is built from one of these matrices by
	 * setExperienceMatrixSections.
	 */
	private RealmList<ExperienceMatrix> matrices;
	@Expose
	private RealmList<Section> experienceMatrixSections;
	/**
	 * Single entry used for "seaServiceExperience_" keys that carry no usable index. Keys with an
	 * index of 0 or more go to the seaServiceExperiences list instead.
	 */
	@Expose
	private SeaServiceExperience seaServiceExperience;
	@Expose
	private RealmList<SeaServiceExperience> seaServiceExperiences;
	@Expose
	@SerializedName("generalQuestion")
	private GeneralQuestion generalQuestion;
	@Expose
	@SerializedName("reference")
	private Reference reference;
	@Expose
	@SerializedName("certificatesOfCompetency")
	private CertificatesOfCompetency certificatesOfCompetency;
	@Expose
	@SerializedName("highestCompetencyCertificate")
	private HighestCompetencyCertificate highestCompetencyCertificate;
	@Expose
	private RealmList<DangerousCargoCertificate> dangerousCargoCertificates;

	/**
	 * When non-null, getProfileImageUri skips the local picture path and goes straight to the
	 * picture URL.
	 */
	private String referenceId;
	private String deviceId;

	@Expose
	@SerializedName("platform_version")
	private String platformVersion;

	@Expose
	@SerializedName("platform")
	private String platform;

	/**
	 * Single certificate, not exposed, that serves "certificates_" keys without a usable index.
	 * Indexed keys use the certificates list.
	 */
	private Certificate certificate;

	private Long submitDate;
	private String userName;
	private boolean isDraft = false;

	/**
	 * Every new instance is tagged with platform "android" before any setter runs. setPlatform can
	 * still replace it.
	 */
	public ApplicationForm() {
		platform = "android";
	}


	@Override public boolean equals(Object o) {
		return EntityEquality.equalsByExposedFields(this, o);
	}

	/**
	 * Only the type feeds the hash, so all forms of the same type share one hash value and a null
	 * type hashes to 0. That is consistent with equals as long as equal forms always have equal
	 * types.
	 */
	@Override public int hashCode() {
		String type = getType();
		return type != null ? type.hashCode() : 0;
	}

	public AppliedPosition getAppliedPosition() {
		return appliedPosition;
	}

	public Certificate getCertificate() {
		return certificate;
	}

	public RealmList<Certificate> getCertificates() {
		return certificates;
	}

	public CertificatesOfCompetency getCertificatesOfCompetency() {
		return certificatesOfCompetency;
	}

	public ContactInformation getContactInformation() {
		return contactInformation;
	}

	/**
	 * Like the other list getters that have a null check, this creates and keeps an empty list on
	 * first use, so callers never get null back. The realmGet$ accessors do no such thing.
	 */
	public RealmList<Course> getCourses() {
		if (courses == null) {
			courses = new RealmList<Course>();
		}
		return courses;
	}

	public RealmList<DangerousCargoCertificate> getDangerousCargoCertificates() {
		if (dangerousCargoCertificates == null) {
			dangerousCargoCertificates = new RealmList<>();
		}
		return dangerousCargoCertificates;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public Education getEducation() {
		return education;
	}

	public RealmList<ExperienceMatrix> getExperienceMatrices() {
		if (matrices == null) {
			matrices = new RealmList<>();
		}
		return matrices;
	}

	public RealmList<Section> getExperienceMatrixSections() {
		return experienceMatrixSections;
	}

	public RealmList<FamilyDatum> getFamilyData() {
		if (familyData == null) {
			familyData = new RealmList<>();
		}
		return familyData;
	}

	/**
	 * Sends the key to the section named by its prefix and returns that section's value for the
	 * same key, cast unchecked to whatever T the caller expects. Reading also changes the form: a
	 * missing section is created and stored, and an indexed list is padded with blank entries.
	 * Prefixes are tested from top to bottom and the first match wins. A key that matches nothing
	 * is offered to each experience matrix, and if none has a value the method logs the key and
	 * returns null.
	 */
	public <T> T getField(String key) {
		if (key.startsWith("certificatesCompetency_")) {
			if (getCertificatesOfCompetency() == null) {
				 setCertificatesOfCompetency(new CertificatesOfCompetency());
			}
			return getCertificatesOfCompetency().getField(key);
		}
		if (key.startsWith("quickApplication_")) {
			if (getQuickVersion() == null) {
				setQuickVersion(new QuickVersion());
			}
			return getQuickVersion().getField(key);
		}
		if (key.startsWith("fullApplication_")) {
			if (getFullVersionRemark() == null) {
				setFullVersion(new FullVersion());
			}
			return getFullVersionRemark().getField(key);
		}
		if (key.startsWith("appliedPosition_")) {
			if (getAppliedPosition() == null) {
				setAppliedPosition(new AppliedPosition());
			}
			return getAppliedPosition().getField(key);
		}
		if (key.startsWith("personalDetails_")) {
			if (getPersonalDetails() == null) {
				personalDetails = new PersonalDetails();
			}
			return getPersonalDetails().getField(key);
		}
		if (key.startsWith("contactInformation_")) {
			if (getContactInformation() == null) {
				setContactInformation(new ContactInformation());
			}
			return getContactInformation().getField(key);
		}
		// Both scan prefixes must be tested before the plain "passport_" check below, because
		// every such key also starts with "passport_" and would otherwise land in passportVisa.
		if (key.startsWith("passport_scan_result_")) {
			if (getScanPassport() == null) {
				scanPassport = new Passport();
			}
			// The key is rewritten into the plain passport form before the lookup. For example,
			// "passport_scan_result_number" becomes "passport_number", so all three Passport slots
			// answer to the same field keys.
			key = key.replaceAll("passport_scan_result_", "passport_");
			return getScanPassport().getField(key);
		}
		if (key.startsWith("passport_scan_suggest_")) {
			if (getSuggestPassport() == null) {
				suggestPassport = new Passport();
			}
			key = key.replaceAll("passport_scan_suggest_", "passport_");
			return getSuggestPassport().getField(key);
		}
		if (key.startsWith("passport_")) {
			if (getPassportVisa() == null) {
				passportVisa = new Passport();
			}
			return getPassportVisa().getField(key);
		}
		if (key.startsWith("seamansBook_")) {
			if (getSeamansBooks() == null) {
				setSeamansBooks(new RealmList<SeamansBook>());
			}
			// The list position comes from FormUtils.parseSuffix. If it yields 2 while the list
			// holds one book, the loop adds two blank SeamansBook entries so that get(2) is valid.
			// The same padding pattern appears in every indexed branch below.
			Integer i = FormUtils.parseSuffix(key);
			// A null or negative index does not return here. The key then goes on through the
			// later prefix checks and the matrix loop, and usually ends with the error log and a
			// null result.
			if (i != null && i > -1) {
				while (getSeamansBooks().size() <= i) {
					getSeamansBooks().add(new SeamansBook());
				}
				return getSeamansBooks().get(i).getField(key);
			}
		}
		if (key.startsWith("nextOfKin_")) {
			if (getNextOfKin() == null) {
				setNextOfKin(new NextOfKin());
			}
			return getNextOfKin().getField(key);
		}
		if (key.startsWith("familyData_")) {
			if (getFamilyData() == null) {
				setFamilyData(new RealmList<FamilyDatum>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getFamilyData().size() <= i) {
					getFamilyData().add(new FamilyDatum());
				}
				return getFamilyData().get(i).getField(key);
			}
		}
		if (key.startsWith("highestCertificatesCompetency_")) {
			if (getHighestCompetencyCertificate() == null) {
				setHighestCompetencyCertificate(new HighestCompetencyCertificate());
			}
			return getHighestCompetencyCertificate().getField(key);
		}
		// This prefix and "references" below have no trailing underscore, so any key that merely
		// begins with these words is sent to that section.
		if (key.startsWith("generalQuestion")) {
			if (getGeneralQuestion() == null) {
				generalQuestion = new GeneralQuestion();
			}
			return getGeneralQuestion().getField(key);
		}
		if (key.startsWith("references")) {
			if (getReference() == null) {
				setReference(new Reference());
			}
			return getReference().getField(key);
		}
		// With a usable index the key addresses an entry in the certificates list. Without one it
		// falls back to the single certificate field, which is created on demand.
		if (key.startsWith("certificates_")) {
			if (getCertificates() == null) {
				setCertificates(new RealmList<Certificate>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getCertificates().size() <= i) {
					getCertificates().add(new Certificate());
				}
				return getCertificates().get(i).getField(key);
			} else {
				if (getCertificate() == null) {
					setCertificate(new Certificate());
				}
				return getCertificate().getField(key);
			}
		}
		if (key.startsWith("education_")) {
			if (getEducation() == null) {
				education = new Education();
			}
			return getEducation().getField(key);
		}

		if (key.startsWith("course_")) {
			if (getCourses() == null) {
				setCourses(new RealmList<Course>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getCourses().size() <= i) {
					getCourses().add(new Course());
				}
				return getCourses().get(i).getField(key);
			}
		}
		if (key.startsWith("dangerous_cargo_certificates_")) {
			if (getDangerousCargoCertificates() == null) {
				setDangerousCargoCertificates(new RealmList<DangerousCargoCertificate>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getDangerousCargoCertificates().size() <= i) {
					getDangerousCargoCertificates().add(new DangerousCargoCertificate());
				}
				return getDangerousCargoCertificates().get(i).getField(key);
			}
		}
		// The index rule is the same as for certificates. An indexed key reads from the
		// seaServiceExperiences list, and any other key reads from the single
		// seaServiceExperience.
		if (key.startsWith("seaServiceExperience_")) {
			if (getSeaServiceExperiences() == null) {
				setSeaServiceExperiences(new RealmList<SeaServiceExperience>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getSeaServiceExperiences().size() <= i) {
					getSeaServiceExperiences().add(new SeaServiceExperience());
				}
				return getSeaServiceExperiences().get(i).getField(key);
			} else {
				if (getSeaServiceExperience() == null) {
					setSeaServiceExperience(new SeaServiceExperience());
				}
				return getSeaServiceExperience().getField(key);
			}
		}
		// Only reached when no prefix matched, or when an indexed prefix had no usable index. The
		// first matrix that returns a non-null value wins, so a key present in two matrices is
		// read from the earlier one in the list.
		for (ExperienceMatrix experienceMatrix : getExperienceMatrices()) {
			Object o = experienceMatrix.getField(key);
			if (o != null) {
				return (T) o;
			}
		}
		// Callers must handle a null result. Unlike setField, this path never throws, even under
		// Espresso.
		Timber.e("Error getting unrecognized key: %s", key);
		return null;
	}

	public FullVersion getFullVersionRemark() {
		return fullVersion;
	}

	public GeneralQuestion getGeneralQuestion() {
		return generalQuestion;
	}

	public HighestCompetencyCertificate getHighestCompetencyCertificate() {
		return highestCompetencyCertificate;
	}

	public String getId() {
		return id;
	}

	public NextOfKin getNextOfKin() {
		return nextOfKin;
	}

	public Passport getPassportVisa() {
		return passportVisa;
	}

	public PersonalDetails getPersonalDetails() {
		return personalDetails;
	}

	public String getPlatform() {
		return platform;
	}

	public String getPlatformVersion() {
		return platformVersion;
	}

	/**
	 * Chooses the picture source in two steps. The local file is tried only when referenceId is
	 * null and a local path exists. The URL is used when no file was picked or the file does not
	 * exist on disk. If the file is missing and there is no URL, the Uri of the missing file is
	 * still returned. With no personal details the result is null.
	 */
	public Uri getProfileImageUri() {
		Uri uri = null;
		PersonalDetails personalDetails = getPersonalDetails();
		if (personalDetails != null) {
			PersonalDetails personalDetailsRemark = getPersonalDetails();
			File file = null;
			// The local picture is only used when the form has no reference id; otherwise fall back to the URL
			if (getReferenceId() == null && personalDetailsRemark.getProfilePicture() != null && personalDetailsRemark.getProfilePicture().getLocalPath() != null) {
				file = new File(personalDetailsRemark.getProfilePicture().getLocalPath());
				uri = Uri.fromFile(file);
			}
			// file is null when the local-path branch was skipped, so this check covers both the
			// skipped case and the case where the stored path points to nothing.
			if (file == null || !file.exists()) {
				String urlString = personalDetailsRemark.getProfilePictureUrl();
				if (urlString != null) {
					uri = Uri.parse(urlString);
				}
			}
		}
		return uri;
	}

	public QuickVersion getQuickVersion() {
		return quickVersion;
	}

	public Reference getReference() {
		return reference;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public Passport getScanPassport() {
		return scanPassport;
	}

	public SeaServiceExperience getSeaServiceExperience() {
		return seaServiceExperience;
	}

	public RealmList<SeaServiceExperience> getSeaServiceExperiences() {
		if (seaServiceExperiences == null) {
			seaServiceExperiences = new RealmList<>();
		}
		return seaServiceExperiences;
	}

	public RealmList<SeamansBook> getSeamansBooks() {
		if (seamansBooks == null) {
			seamansBooks = new RealmList<>();
		}
		return seamansBooks;
	}

	public Long getSubmitDate() {
		return submitDate;
	}

	public Passport getSuggestPassport() {
		return suggestPassport;
	}

	public String getType() {
		return type;
	}

	public String getUserName() {
		return this.userName;
	}

	public boolean isDraft() {
		return isDraft;
	}

	public void setAppliedPosition(AppliedPosition appliedPosition) {
		this.appliedPosition = appliedPosition;
	}

	public void setCertificate(Certificate certificate) {
		this.certificate = certificate;
	}

	/**
	 * The argument must be non-null because it is iterated at once. Each certificate is stamped
	 * with the current getId, so the id has to be set first. Entries added to the list later, for
	 * example by setField padding, are not stamped here.
	 */
	public void setCertificates(RealmList<Certificate> certificates) {
		this.certificates = certificates;
		for (Certificate certificate : certificates) {
			certificate.setFormId(getId());
		}
	}

	public void setCertificatesOfCompetency(CertificatesOfCompetency certificatesOfCompetency) {
		this.certificatesOfCompetency = certificatesOfCompetency;
	}

	public void setContactInformation(ContactInformation contactInformation) {
		this.contactInformation = contactInformation;
	}

	public void setCourses(RealmList<Course> courses) {
		this.courses = courses;
		for (Course course : courses) {
			course.setFormId(getId());
		}
	}

	public void setDangerousCargoCertificates(RealmList<DangerousCargoCertificate> certificates) {
		this.dangerousCargoCertificates = certificates;
		for (DangerousCargoCertificate certificate : certificates) {
			certificate.setFormId(getId());
		}
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDraft(boolean draft) {
		isDraft = draft;
	}

	/**
	 * education is dereferenced right away, so passing null throws a NullPointerException.
	 * setGeneralQuestion, setPassportVisa, setPersonalDetails, setScanPassport and
	 * setSuggestPassport follow the same rule.
	 */
	public void setEducation(Education education) {
		this.education = education;
		education.setFormId(getId());
	}

	/**
	 * prevFormType decides which matrix receives values from the given sections. For an officer
	 * rank, the first matrix of type "matrix_officer" is filled using the officer label array. For
	 * an engineer rank, the first "matrix_engineer" matrix is filled using the engineer labels.
	 * Otherwise nothing is filled. The newMatrices list is walked with getType().equals, so every
	 * matrix it holds needs a non-null type.
	 */
	public void setExperienceMatrices(List<ExperienceMatrix> newMatrices, RealmList<Section> sections, String prevFormType, Context context) {
		if (FormUtils.matchesOfficerRank(context, prevFormType)) {
			for (ExperienceMatrix experienceMatrix : newMatrices) {
				if (experienceMatrix.getType().equals("matrix_officer")) {
					FormUtils.fillMatrixValues(experienceMatrix, sections, context.getResources().getStringArray(R.array.full_experience_matrix_officer_labels));
					break;
				}
			}
		} else if (FormUtils.matchesEngineerRank(context, prevFormType)) {
			for (ExperienceMatrix experienceMatrix : newMatrices) {
				if (experienceMatrix.getType().equals("matrix_engineer")) {
					FormUtils.fillMatrixValues(experienceMatrix, sections, context.getResources().getStringArray(R.array.full_experience_matrix_engineer_labels));
					break;
				}
			}
		}
		// The stored list is replaced with a new RealmList before the matrices are added, so any
		// earlier matrices are dropped rather than merged with the new ones.
		setMatrices(new RealmList<>());
		getExperienceMatrices().addAll(newMatrices);
	}

	/**
	 * First walks three levels, matrix, then section, then item, and gives each item with values a
	 * new RealmList holding the same strings. After that, a later change to the item's list does
	 * not reach the list object it had before. Then it builds the exposed sections from the
	 * officer or engineer matrix that suits the form.
	 */
	public void setExperienceMatrixSections(List<ExperienceMatrix> newMatrices, Form form, Context context) {
		// copy the values of every matrix item into a fresh list
		for (ExperienceMatrix newMatrix : newMatrices) {
			RealmList<ExperienceMatrix> newSections = newMatrix.getItems();
			for (ExperienceMatrix section : newSections) {
				RealmList<ExperienceMatrix> newMatrixItems = section.getItems();
				for (ExperienceMatrix newMatrixItem : newMatrixItems) {
					if (newMatrixItem.getValues() != null) {
						newMatrixItem.setValues(new RealmList<String>(newMatrixItem.getValues().toArray(new String[newMatrixItem.getValues().size()])));
					}
				}
			}
		}
		// Only the first matrix of the matching type is used. If the form is neither officer nor
		// engineer rank, experienceMatrixSections keeps its previous value.
		if (FormUtils.isOfficerRank(context, form)) {
			for (ExperienceMatrix officerMatrix : newMatrices) {
				if (officerMatrix.getType().equals("matrix_officer")) {
					setExperienceMatrixSections(FormUtils.buildSectionsFromMatrix(officerMatrix, form));
					break;
				}
			}
		} else if (FormUtils.isEngineerRank(context, form)) {
			for (ExperienceMatrix engineerMatrix : newMatrices) {
				if (engineerMatrix.getType().equals("matrix_engineer")) {
					setExperienceMatrixSections(FormUtils.buildSectionsFromMatrix(engineerMatrix, form));
					break;
				}
			}
		}
	}

	public void setFamilyData(RealmList<FamilyDatum> familyData) {
		this.familyData = familyData;
	}

	/**
	 * Mirrors getField with the same prefixes, order, lazy creation and list padding, but it uses
	 * an else-if chain. As a result, an indexed prefix with no usable index does nothing at all
	 * here: it does not fall through to the matrices and nothing is logged.
	 */
	public <T> void setField(String key, T value) {
		if (key.startsWith("certificatesCompetency_")) {
			if (getCertificatesOfCompetency() == null) {
				setCertificatesOfCompetency(new CertificatesOfCompetency());
			}
			getCertificatesOfCompetency().setField(key, value);
		} else if (key.startsWith("quickApplication_")) {
			if (getQuickVersion() == null) {
				setQuickVersion(new QuickVersion());
			}
			getQuickVersion().setField(key, value);
		} else if (key.startsWith("fullApplication_")) {
			if (getFullVersionRemark() == null) {
				setFullVersion(new FullVersion());
			}
			getFullVersionRemark().setField(key, value);
		} else if (key.startsWith("appliedPosition_")) {
			if (getAppliedPosition() == null) {
				setAppliedPosition(new AppliedPosition());
			}
			getAppliedPosition().setField(key, value);
		} else if (key.startsWith("personalDetails_")) {
			if (getPersonalDetails() == null) {
				personalDetails = new PersonalDetails();
			}
			getPersonalDetails().setField(key, value);
		} else if (key.startsWith("contactInformation_")) {
			if (getContactInformation() == null) {
				setContactInformation(new ContactInformation());
			}
			getContactInformation().setField(key, value);
		} else if (key.startsWith("passport_scan_result_")) {
			if (getScanPassport() == null) {
				scanPassport = new Passport();
			}
			key = key.replaceAll("passport_scan_result_", "passport_");
			getScanPassport().setField(key, value);
		} else if (key.startsWith("passport_scan_suggest_")) {
			if (getSuggestPassport() == null) {
				suggestPassport = new Passport();
			}
			key = key.replaceAll("passport_scan_suggest_", "passport_");
			getSuggestPassport().setField(key, value);
		} else if (key.startsWith("passport_")) {
			if (getPassportVisa() == null) {
				passportVisa = new Passport();
			}
			getPassportVisa().setField(key, value);
		} else if (key.startsWith("seamansBook_")) {
			if (getSeamansBooks() == null) {
				setSeamansBooks(new RealmList<SeamansBook>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getSeamansBooks().size() <= i) {
					getSeamansBooks().add(new SeamansBook());
				}
				getSeamansBooks().get(i).setField(key, value);
			}
		} else if (key.startsWith("nextOfKin_")) {
			if (getNextOfKin() == null) {
				setNextOfKin(new NextOfKin());
			}
			getNextOfKin().setField(key, value);
		} else if (key.startsWith("familyData_")) {
			if (getFamilyData() == null) {
				setFamilyData(new RealmList<FamilyDatum>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getFamilyData().size() <= i) {
					getFamilyData().add(new FamilyDatum());
				}
				getFamilyData().get(i).setField(key, value);
			}
		} else if (key.startsWith("highestCertificatesCompetency_")) {
			if (getHighestCompetencyCertificate() == null) {
				setHighestCompetencyCertificate(new HighestCompetencyCertificate());
			}
			getHighestCompetencyCertificate().setField(key, value);
		} else if (key.startsWith("generalQuestion")) {
			if (getGeneralQuestion() == null) {
				generalQuestion = new GeneralQuestion();
			}
			getGeneralQuestion().setField(key, value);
		} else if (key.startsWith("references")) {
			if (getReference() == null) {
				setReference(new Reference());
			}
			getReference().setField(key, value);
		} else if (key.startsWith("certificates_")) {
			if (getCertificates() == null) {
				setCertificates(new RealmList<Certificate>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getCertificates().size() <= i) {
					getCertificates().add(new Certificate());
				}
				getCertificates().get(i).setField(key, value);
			} else {
				if (getCertificate() == null) {
					setCertificate(new Certificate());
				}
				getCertificate().setField(key, value);
			}
		} else if (key.startsWith("education_")) {
			if (getEducation() == null) {
				education = new Education();
			}
			getEducation().setField(key, value);
		} else if (key.startsWith("course_")) {
			if (getCourses() == null) {
				setCourses(new RealmList<Course>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getCourses().size() <= i) {
					getCourses().add(new Course());
				}
				getCourses().get(i).setField(key, value);
			}
		} else if (key.startsWith("dangerous_cargo_certificates_")) {
			if (getDangerousCargoCertificates() == null) {
				setDangerousCargoCertificates(new RealmList<DangerousCargoCertificate>());
			}
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				while (getDangerousCargoCertificates().size() <= i) {
					getDangerousCargoCertificates().add(new DangerousCargoCertificate());
				}
				getDangerousCargoCertificates().get(i).setField(key, value);
			}
		} else if (key.startsWith("seaServiceExperience_")) {
			// Here the index is parsed before the list check, so the list is only touched when the
			// index is usable. Other keys go to the single entry, which is created if it is
			// missing.
			Integer i = FormUtils.parseSuffix(key);
			if (i != null && i > -1) {
				if (getSeaServiceExperiences() == null) {
					setSeaServiceExperiences(new RealmList<SeaServiceExperience>());
				}
				while (getSeaServiceExperiences().size() <= i) {
					getSeaServiceExperiences().add(new SeaServiceExperience());
				}
				getSeaServiceExperiences().get(i).setField(key, value);
			} else {
				if (getSeaServiceExperience() == null) {
					setSeaServiceExperience(new SeaServiceExperience());
				}
				getSeaServiceExperience().setField(key, value);
			}
		} else {
			// Every matrix that reports hasKey receives the value, not just the first one.
			// getField, by contrast, reads only from the first matrix with a non-null value.
			boolean keyMatched = false;
			for (ExperienceMatrix experienceMatrix : getExperienceMatrices()) {
				if (experienceMatrix.hasKey(key)) {
					experienceMatrix.setField(key, value);
					keyMatched = true;
				}
			}
			if (!keyMatched) {
				Timber.e("Error setting unrecognized key: %s", key);
				// An unknown key only logs in normal runs. When Espresso is present it throws
				// instead, so an instrumented test fails on a key that no section accepts.
				if (TestEnvironment.isEspressoPresent()) {
					throw new UnsupportedOperationException(String.format("Error setting unrecognized key: %s", key));
				}
			}
		}
	}

	public void setFullVersion(FullVersion fullVersion) {
		this.fullVersion = fullVersion;
	}

	public void setGeneralQuestion(GeneralQuestion generalQuestion) {
		this.generalQuestion = generalQuestion;
		// The question block takes the form's current id, which means the id must be set first and
		// the argument must be non-null.
		generalQuestion.setFormId(getId());
	}

	public void setHighestCompetencyCertificate(HighestCompetencyCertificate highestCompetencyCertificate) {
		this.highestCompetencyCertificate = highestCompetencyCertificate;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Replaces the list reference as given, with no form-id stamping. setExperienceMatrices calls
	 * it with a new list before adding its matrices.
	 */
	public void setMatrices(RealmList<ExperienceMatrix> matrices) {
		this.matrices = matrices;
	}

	public void setNextOfKin(NextOfKin nextOfKin) {
		this.nextOfKin = nextOfKin;
	}

	public void setPassportVisa(Passport passportVisa) {
		this.passportVisa = passportVisa;
		// The passport is stamped through the field just assigned, so passing null throws here.
		this.passportVisa.setFormId(getId());
	}

	public void setPersonalDetails(PersonalDetails personalDetails) {
		this.personalDetails = personalDetails;
		this.personalDetails.setFormId(getId());
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setPlatformVersion(String platformVersion) {
		this.platformVersion = platformVersion;
	}

	public void setQuickVersion(QuickVersion quickVersion) {
		this.quickVersion = quickVersion;
	}

	public void setReference(Reference reference) {
		this.reference = reference;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public void setScanPassport(Passport scanPassport) {
		this.scanPassport = scanPassport;
		this.scanPassport.setFormId(getId());
	}

	public void setSeaServiceExperience(SeaServiceExperience seaServiceExperience) {
		this.seaServiceExperience = seaServiceExperience;
	}

	/**
	 * Unlike setCertificates or setCourses, this assigns the list without stamping form ids onto
	 * its entries. setSeaServiceExperience, setFamilyData, setNextOfKin and setReference also skip
	 * stamping.
	 */
	public void setSeaServiceExperiences(RealmList<SeaServiceExperience> seaServiceExperiences) {
		this.seaServiceExperiences = seaServiceExperiences;
	}

	public void setSeamansBooks(RealmList<SeamansBook> seamansBooks) {
		this.seamansBooks = seamansBooks;
		// A null list throws here, and each book gets the id current at call time.
		for (SeamansBook seamansBook : seamansBooks) {
			seamansBook.setFormId(getId());
		}
	}

	public void setSubmitDate(Long submitDate) {
		this.submitDate = submitDate;
	}

	public void setSuggestPassport(Passport suggestPassport) {
		this.suggestPassport = suggestPassport;
		this.suggestPassport.setFormId(getId());
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Overload that stores ready-built sections directly. The List/Form/Context overload above
	 * builds the sections and then calls this one.
	 */
	public void setExperienceMatrixSections(RealmList<Section> experienceMatrixSections) {
		this.experienceMatrixSections = experienceMatrixSections;
	}

    /**
     * The realmGet$/realmSet$ pairs from the Realm proxy interface read and write the fields
     * directly. Unlike the public getters, they never create missing lists and never stamp form
     * ids.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$referenceId() {
        return this.referenceId;
    }

    @Override
    public void realmSet$referenceId(String value) {
        this.referenceId = value;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public Long realmGet$submitDate() {
        return this.submitDate;
    }

    @Override
    public void realmSet$submitDate(Long value) {
        this.submitDate = value;
    }

    @Override
    public QuickVersion realmGet$quickVersion() {
        return this.quickVersion;
    }

    @Override
    public void realmSet$quickVersion(QuickVersion value) {
        this.quickVersion = value;
    }

    @Override
    public FullVersion realmGet$fullVersion() {
        return this.fullVersion;
    }

    @Override
    public void realmSet$fullVersion(FullVersion value) {
        this.fullVersion = value;
    }

    @Override
    public ContactInformation realmGet$contactInformation() {
        return this.contactInformation;
    }

    @Override
    public void realmSet$contactInformation(ContactInformation value) {
        this.contactInformation = value;
    }

    @Override
    public AppliedPosition realmGet$appliedPosition() {
        return this.appliedPosition;
    }

    @Override
    public void realmSet$appliedPosition(AppliedPosition value) {
        this.appliedPosition = value;
    }

    @Override
    public PersonalDetails realmGet$personalDetails() {
        return this.personalDetails;
    }

    @Override
    public void realmSet$personalDetails(PersonalDetails value) {
        this.personalDetails = value;
    }

    @Override
    public Passport realmGet$passportVisa() {
        return this.passportVisa;
    }

    @Override
    public void realmSet$passportVisa(Passport value) {
        this.passportVisa = value;
    }

    @Override
    public Passport realmGet$scanPassport() {
        return this.scanPassport;
    }

    @Override
    public void realmSet$scanPassport(Passport value) {
        this.scanPassport = value;
    }

    @Override
    public Passport realmGet$suggestPassport() {
        return this.suggestPassport;
    }

    @Override
    public void realmSet$suggestPassport(Passport value) {
        this.suggestPassport = value;
    }

    @Override
    public RealmList<FamilyDatum> realmGet$familyData() {
        return this.familyData;
    }

    @Override
    public void realmSet$familyData(RealmList<FamilyDatum> value) {
        this.familyData = value;
    }

    @Override
    public NextOfKin realmGet$nextOfKin() {
        return this.nextOfKin;
    }

    @Override
    public void realmSet$nextOfKin(NextOfKin value) {
        this.nextOfKin = value;
    }

    @Override
    public Education realmGet$education() {
        return this.education;
    }

    @Override
    public void realmSet$education(Education value) {
        this.education = value;
    }

    @Override
    public Certificate realmGet$certificate() {
        return this.certificate;
    }

    @Override
    public void realmSet$certificate(Certificate value) {
        this.certificate = value;
    }

    /**
     * This may return null even though getCourses never does, because no empty list is created
     * here. realmGet$dangerousCargoCertificates, realmGet$familyData, realmGet$matrices,
     * realmGet$seamansBooks and realmGet$seaServiceExperiences behave the same way.
     */
    @Override
    public RealmList<Course> realmGet$courses() {
        return this.courses;
    }

    @Override
    public void realmSet$courses(RealmList<Course> value) {
        this.courses = value;
    }

    @Override
    public RealmList<Certificate> realmGet$certificates() {
        return this.certificates;
    }

    @Override
    public void realmSet$certificates(RealmList<Certificate> value) {
        this.certificates = value;
    }

    @Override
    public HighestCompetencyCertificate realmGet$highestCompetencyCertificate() {
        return this.highestCompetencyCertificate;
    }

    @Override
    public void realmSet$highestCompetencyCertificate(HighestCompetencyCertificate value) {
        this.highestCompetencyCertificate = value;
    }

    @Override
    public SeaServiceExperience realmGet$seaServiceExperience() {
        return this.seaServiceExperience;
    }

    @Override
    public void realmSet$seaServiceExperience(SeaServiceExperience value) {
        this.seaServiceExperience = value;
    }

    @Override
    public RealmList<SeaServiceExperience> realmGet$seaServiceExperiences() {
        return this.seaServiceExperiences;
    }

    @Override
    public void realmSet$seaServiceExperiences(RealmList<SeaServiceExperience> value) {
        this.seaServiceExperiences = value;
    }

    @Override
    public CertificatesOfCompetency realmGet$certificatesOfCompetency() {
        return this.certificatesOfCompetency;
    }

    @Override
    public void realmSet$certificatesOfCompetency(CertificatesOfCompetency value) {
        this.certificatesOfCompetency = value;
    }

    @Override
    public RealmList<DangerousCargoCertificate> realmGet$dangerousCargoCertificates() {
        return this.dangerousCargoCertificates;
    }

    @Override
    public void realmSet$dangerousCargoCertificates(RealmList<DangerousCargoCertificate> value) {
        this.dangerousCargoCertificates = value;
    }

    @Override
    public Reference realmGet$reference() {
        return this.reference;
    }

    @Override
    public void realmSet$reference(Reference value) {
        this.reference = value;
    }

    @Override
    public GeneralQuestion realmGet$generalQuestion() {
        return this.generalQuestion;
    }

    @Override
    public void realmSet$generalQuestion(GeneralQuestion value) {
        this.generalQuestion = value;
    }

    @Override
    public RealmList<Section> realmGet$experienceMatrixSections() {
        return this.experienceMatrixSections;
    }

    @Override
    public void realmSet$experienceMatrixSections(RealmList<Section> value) {
        this.experienceMatrixSections = value;
    }

    @Override
    public RealmList<ExperienceMatrix> realmGet$matrices() {
        return this.matrices;
    }

    @Override
    public void realmSet$matrices(RealmList<ExperienceMatrix> value) {
        this.matrices = value;
    }

    @Override
    public RealmList<SeamansBook> realmGet$seamansBooks() {
        return this.seamansBooks;
    }

    @Override
    public void realmSet$seamansBooks(RealmList<SeamansBook> value) {
        this.seamansBooks = value;
    }
}
