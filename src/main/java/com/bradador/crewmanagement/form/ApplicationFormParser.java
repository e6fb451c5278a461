/*
 * Builds an ApplicationForm from a submitted-form JSONObject. parse first copies the type, draft
 * id, reference id, platform fields and submit date from top-level keys, then calls one reader per
 * section. Each reader looks up its own nested object and leaves the form untouched when that
 * object is absent; otherwise it deserializes the object with one shared Gson that reads only
 * @Expose fields and sends Long values through DateLongDeserializer. Course, cargo certificate,
 * certificate and seaman's book lists are passed through the ResourceProvider with a resource
 * array, a key extractor and a factory before they are stored. The type must be set before
 * readCertificates runs, because that reader branches on it.
 */
package com.bradador.crewmanagement.form;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.AppliedPosition;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.data.model.CertificatesOfCompetency;
import com.bradador.crewmanagement.data.model.ContactInformation;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.data.model.Education;
import com.bradador.crewmanagement.data.model.FamilyDatum;
import com.bradador.crewmanagement.data.model.FullVersion;
import com.bradador.crewmanagement.data.model.GeneralQuestion;
import com.bradador.crewmanagement.data.model.HighestCompetencyCertificate;
import com.bradador.crewmanagement.data.model.NextOfKin;
import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.data.model.QuickVersion;
import com.bradador.crewmanagement.data.model.Reference;
import com.bradador.crewmanagement.data.model.ReferenceItem;
import com.bradador.crewmanagement.data.model.SeaServiceExperience;
import com.bradador.crewmanagement.data.model.SeamansBook;
import com.bradador.crewmanagement.data.model.VesselSize;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.realm.RealmList;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only a Gson and a ResourceProvider and keeps no state between parses, so each parse call
 * fills a fresh ApplicationForm.
 */
public class ApplicationFormParser implements FormSource<JSONObject> {
    /**
     * Shared by every reader and built once in the constructor.
     */
    private Gson gson;
    private ResourceProvider resources;
    /**
     * Wraps the Context in AndroidResources, so nationalities and featured arrays come from the
     * app's resources.
     */
    public ApplicationFormParser(Context context) {
        this(new AndroidResources(context));
    }

    /**
     * ResourceProvider backed by an Android Context. Nationalities come from a string array
     * resource, and prioritize hands its arguments, plus the context, to
     * FormUtils.mergeWithResources.
     */
    private static class AndroidResources implements ResourceProvider {
        private Context context;
        public AndroidResources(Context context) {
            this.context = context;
        }

        @Override
        public String[] getNationalities() {
            return context.getResources().getStringArray(R.array.featured_seamans_book_nationalities);
        }

        @Override
        public <T> List<T> prioritize(List<T> list,
                                      int resource,
                                      FormUtils.KeyExtractor<T> keyExtractor,
                                      FormUtils.ValueFactory<T> valueFactory) {
            return FormUtils.mergeWithResources(
                    context,
                    list,
                    resource,
                    keyExtractor,
                    valueFactory
            );
        }
    }

    /**
     * Configures Gson once for all readers. The given provider decides the nationality keys and
     * how parsed lists are combined with resource arrays.
     */
    public ApplicationFormParser(ResourceProvider resources) {
        GsonBuilder builder = new GsonBuilder();
        // Every Long-typed value goes through DateLongDeserializer, which hands its string form to
        // FormatUtils.parseDateOrTimestamp and keeps the result as epoch milliseconds.
        builder.registerTypeAdapter(Long.class, new DateLongDeserializer());
        // Model fields without @Expose are ignored by this Gson, so a new model field is filled
        // only if it carries @Expose.
        builder.excludeFieldsWithoutExposeAnnotation();
        gson = builder.create();
        this.resources = resources;
    }

    private void readAppliedPosition(ApplicationForm form, JSONObject json) {
        JSONObject appliedPositionData = json.optJSONObject("appliedPosition");
        if (appliedPositionData != null) {
            AppliedPosition appliedPosition = gson.fromJson(appliedPositionData.toString(), AppliedPosition.class);
            form.setAppliedPosition(appliedPosition);
        }
    }

    private void readContactInformation(ApplicationForm form, JSONObject json) {
        JSONObject contactInfoData = json.optJSONObject("contactInformation");
        if (contactInfoData != null) {
            ContactInformation contactInformation = gson.fromJson(contactInfoData.toString(), ContactInformation.class);
            form.setContactInformation(contactInformation);
        }
    }

    /**
     * Reads rows from courseData.course_courses. A row that fails to deserialize is logged and
     * dropped while the other rows are kept. The list goes through prioritize even when the array
     * is missing, so the stored list is whatever the provider returns for an empty input.
     */
    private void readCourses(ApplicationForm form, JSONObject json) {
        JSONObject coursesData = json.optJSONObject("courseData");
        if (coursesData != null) {
            RealmList<Course> courses = new RealmList<>();
            JSONArray tableData = coursesData.optJSONArray("course_courses");
            if (tableData != null) {
                for (int i = 0; i < tableData.length(); i++) {
                    JSONObject data = tableData.optJSONObject(i);
                    if (data != null) {
                        try {
                            Course course = gson.fromJson(data.toString(), Course.class);
                            courses.add(course);
                        }catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }
            }
            RealmList<Course> mergedCourses = new RealmList<>();
            // Courses are keyed by title against featured_courses, and the factory builds a Course
            // that holds only the given string as its title.
            mergedCourses.addAll(resources.prioritize(
                    courses,
                    R.array.featured_courses,
                    (Course c)->c.getTitle(),
                    (String str) -> {
                Course course = new Course();
                course.setTitle(str);
                return course;
            }));
            form.setCourses(mergedCourses);
        }
    }

    /**
     * Unlike the other readers this one is protected, so a subclass can override how
     * certificatesOfCompetency is read.
     */
    protected void readCertificatesOfCompetency(ApplicationForm form, JSONObject json) {
        JSONObject certOfCompetencyData = json.optJSONObject("certificatesOfCompetency");
        if (certOfCompetencyData != null) {
            CertificatesOfCompetency courses = gson.fromJson(certOfCompetencyData.toString(), CertificatesOfCompetency.class);
            form.setCertificatesOfCompetency(courses);
        }
    }

    private void readDangerousCargoCertificates(ApplicationForm form, JSONObject json) {
        // The token carries List<DangerousCargoCertificate>, so Gson can build typed elements from
        // the whole array in one call.
        Type token = new DangerousCargoListToken(this).getType();
        JSONObject cargoCertificatesData = json.optJSONObject("dangerousCargoCertificatesData");
        if (cargoCertificatesData != null) {
            RealmList<DangerousCargoCertificate> certificates = new RealmList<>();
            JSONArray certArray = cargoCertificatesData.optJSONArray("dangerous_cargo_certificates_certificates");
            if (certArray != null) {
                // The whole array is parsed in one call. One bad element therefore discards every
                // certificate in it; the error is logged and the merge then runs on an empty list.
                try {
                    Collection<DangerousCargoCertificate> certData = gson.fromJson(certArray.toString(), token);
                    certificates.addAll(certData);
                }catch (Exception e) {
                    Timber.e(e);
                }
            }
            RealmList<DangerousCargoCertificate> mergedCerts = new RealmList<>();

            // Certificates are keyed by title against featured_cargo_certificate, and the factory
            // builds a certificate that holds only a title.
            mergedCerts.addAll(resources.prioritize(
                    certificates,
                    R.array.featured_cargo_certificate,
                    (DangerousCargoCertificate c)->c.getTitle(),
                    (String title) -> {
                DangerousCargoCertificate cert = new DangerousCargoCertificate();
                cert.setTitle(title);
                return cert;
            }));
            form.setDangerousCargoCertificates(mergedCerts);
        }
    }

    /**
     * Unlike most readers, a failure here is reported to CrashReporter as well as logged, and the
     * form then gets no education.
     */
    private void readEducation(ApplicationForm form, JSONObject json) {
        JSONObject educationData = json.optJSONObject("qualification");
        if (educationData != null) {
            try {
                Education education = gson.fromJson(educationData.toString(), Education.class);
                form.setEducation(education);
            }catch (Exception e) {
                CrashReporter.logError(e);
                Timber.e(e);
            }
        }
    }

    /**
     * Sections are stored only when experienceMatrix.sections exists. Entries that are not objects
     * are skipped, and a Gson failure on any section propagates out of parse.
     */
    private void readExperienceMatrix(ApplicationForm form, JSONObject json) {
        JSONObject experienceData = json.optJSONObject("experienceMatrix");
        if (experienceData != null) {
            JSONArray sections = experienceData.optJSONArray("sections");
            if (sections != null) {
                RealmList<Section> matrixSections = new RealmList<>();
                for (int i = 0; i < sections.length(); i++) {
                    JSONObject section = sections.optJSONObject(i);
                    if (section != null) {
                        Section matrixSection = gson.fromJson(section.toString(), Section.class);
                        matrixSections.add(matrixSection);
                    }
                }
                form.setExperienceMatrixSections(matrixSections);
            }
        }
    }

    /**
     * Non-object entries in familyData_members are skipped, and setFamilyData is called only when
     * that array exists.
     */
    private void readFamilyData(ApplicationForm form, JSONObject json) {
        JSONObject familyData = json.optJSONObject("familyData");
        if (familyData != null) {
            JSONArray familyMembers = familyData.optJSONArray("familyData_members");
            if (familyMembers != null) {
                RealmList<FamilyDatum> family = new RealmList<>();
                for (int i = 0; i < familyMembers.length(); i++) {
                   JSONObject familyMember = familyMembers.optJSONObject(i);
                   if (familyMember != null) {
                       FamilyDatum member = gson.fromJson(familyMember.toString(), FamilyDatum.class);
                       family.add(member);
                   }
                }
                form.setFamilyData(family);
            }
        }
    }

    /**
     * Unlike readFamilyData, this reader stores the experience list whenever
     * seaServiceExperienceData exists, and the list is empty if the array is absent. It also
     * stores a new FullVersion that holds only the remarks; optString gives an empty string when
     * the remarks key is missing.
     */
    private void readSeaServiceExperienceData(ApplicationForm form, JSONObject json) {
        JSONObject experienceData = json.optJSONObject("seaServiceExperienceData");
        if (experienceData != null) {
            RealmList<SeaServiceExperience> experiences = new RealmList<>();
            JSONArray experienceArray = experienceData.optJSONArray("seaServiceExperience_experience");
            if (experienceArray != null) {
                for (int i = 0; i < experienceArray.length(); i++) {
                    JSONObject experienceJson = experienceArray.optJSONObject(i);
                    if (experienceJson != null) {
                        SeaServiceExperience experience = parseSeaServiceExperience(experienceJson);
                        experiences.add(experience);
                    }
                }
            }
            form.setSeaServiceExperiences(experiences);
            FullVersion fullVersion = new FullVersion();
            fullVersion.setRemarks(experienceData.optString("seaServiceExperience_remarks"));
            form.setFullVersion(fullVersion);
        }
    }

    /**
     * GeneralQuestion is read from the whole generalQuestions object. Its references array is then
     * read a second time into a Reference made of ReferenceItem entries, and setReference is
     * skipped when that array is missing or empty.
     */
    private void readGeneralQuestions(ApplicationForm form, JSONObject json) {
        JSONObject question = json.optJSONObject("generalQuestions");
        if (question != null) {
            GeneralQuestion generalQuestion = gson.fromJson(question.toString(), GeneralQuestion.class);
            JSONArray references = question.optJSONArray("references");
            if (references != null && references.length() > 0) {
                Reference reference = new Reference();
                for (int i = 0; i < references.length(); i++) {
                    JSONObject refJson = references.optJSONObject(i);
                    if (refJson != null) {
                        ReferenceItem item = gson.fromJson(refJson.toString(), ReferenceItem.class);
                        reference.addItem(item);
                    }
                }
                form.setReference(reference);
            }
            form.setGeneralQuestion(generalQuestion);
        }
    }

    /**
     * Reads the same certificatesData object that readCertificates reads. After Gson fills the
     * model, certificates_highest and certificates_year override the name and the issue date. The
     * name is set first, so an unparsable year still keeps the name and leaves only the date as
     * Gson set it. Both exceptions are logged, and the certificate is stored anyway.
     */
    private void readCertificatesData(ApplicationForm form, JSONObject json) {
        JSONObject highestCompetencyCertificateData = json.optJSONObject("certificatesData");
        if (highestCompetencyCertificateData != null) {

            HighestCompetencyCertificate highestCompetencyCertificate =
                    gson.fromJson(highestCompetencyCertificateData.toString(), HighestCompetencyCertificate.class);
            try {
                if (highestCompetencyCertificateData.has("certificates_highest")) {
                    highestCompetencyCertificate.setName(highestCompetencyCertificateData.getString("certificates_highest"));
                }

                if (highestCompetencyCertificateData.has("certificates_year")) {
                    highestCompetencyCertificate.setDateOfIssue(
                            FormatUtils.parseDateOrTimestamp(highestCompetencyCertificateData.getString("certificates_year")).getTime());
                }
                Timber.d(highestCompetencyCertificate.getName()+" "+highestCompetencyCertificate.getDateOfIssue());
            }catch (JSONException e) {
                Timber.e(e);
            } catch (ParseException e) {
                Timber.e(e);
            }

            form.setHighestCompetencyCertificate(highestCompetencyCertificate);
        }
    }

    private void readNextOfKin(ApplicationForm form, JSONObject json) {
        JSONObject kinData = json.optJSONObject("nextOfKin");
        if (kinData != null) {
            NextOfKin kin = gson.fromJson(kinData.toString(), NextOfKin.class);
            form.setNextOfKin(kin);
        }
    }

    /**
     * Reads three independent passport objects (entered, suggested and scanned), each stored in
     * its own form field when present.
     */
    private void readPassports(ApplicationForm form, JSONObject json) {
        JSONObject passportData = json.optJSONObject("passportVisa");
        if (passportData != null) {
            Passport passport = gson.fromJson(passportData.toString(), Passport.class);
            form.setPassportVisa(passport);
        }
        JSONObject suggested = json.optJSONObject("passportSuggested");
        if (suggested != null) {
            Passport passport = gson.fromJson(suggested.toString(), Passport.class);
            form.setSuggestPassport(passport);
        }
        JSONObject scanned = json.optJSONObject("passportScanned");
        if (scanned != null) {
            Passport passport = gson.fromJson(scanned.toString(), Passport.class);
            form.setScanPassport(passport);
        }
    }

    private void readPersonalDetails(ApplicationForm form, JSONObject json) {
        JSONObject details = json.optJSONObject("personalInformation");
        if (details != null) {
            form.setPersonalDetails(gson.fromJson(details.toString(), PersonalDetails.class));
        }
    }

    /**
     * Reads a single sea service record, separate from the list built by
     * readSeaServiceExperienceData; both go through parseSeaServiceExperience.
     */
    private void readSeaServiceExperience(ApplicationForm form, JSONObject json) {
        JSONObject data = json.optJSONObject("seaServiceExperience");
        if (data != null) {
            SeaServiceExperience experience = parseSeaServiceExperience(data);
            form.setSeaServiceExperience(experience);
        }
    }

    /**
     * Collects the default certificates first and the other certificates after them into one list,
     * skipping entries that fail to parse. How the list is used depends on form.getType(), which
     * parse sets before this reader runs.
     */
    private void readCertificates(ApplicationForm form, JSONObject json) {
        JSONObject certificatesData = json.optJSONObject("certificatesData");
        if (certificatesData != null) {
            RealmList<Certificate> certificateList = new RealmList<>();
            JSONArray defaultCerts = certificatesData.optJSONArray("certificates_default_certificates");
            if (defaultCerts != null) {
                for (int i = 0; i < defaultCerts.length(); i++) {
                    JSONObject certData = defaultCerts.optJSONObject(i);
                    if (certData != null) {
                        try {
                            Certificate cert = gson.fromJson(certData.toString(), Certificate.class);
                            certificateList.add(cert);
                        }catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }
            }
            JSONArray otherCerts = certificatesData.optJSONArray("certificates_other_certificates");
            if (otherCerts != null) {
                for (int i = 0; i < otherCerts.length(); i++) {
                    JSONObject certData = otherCerts.optJSONObject(i);
                    if (certData != null) {
                        try {
                            Certificate cert = gson.fromJson(certData.toString(), Certificate.class);
                            certificateList.add(cert);
                        }catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }
            }
            // Full applications keep the whole list, keyed by authority against
            // featured_certificate_authorities, and the factory builds a Certificate that holds
            // only an authority.
            if ("full_application".equals(form.getType())) {
                RealmList<Certificate> mergedCertificates = new RealmList<>();
                mergedCertificates.addAll(resources.prioritize(
                        certificateList,
                        R.array.featured_certificate_authorities,
                        (Certificate c)->c.getAuthority(),
                        (String authority)->{
                    Certificate cert = new Certificate();
                    cert.setAuthority(authority);
                    return cert;
                }));
                form.setCertificates(mergedCertificates);
            } else {
                // Any other type stores an empty list and at most one single certificate. Example:
                // two default entries and one other entry give a list of three, and the element at
                // index 2 is stored.
                form.setCertificates(new RealmList<Certificate>());
                // the last parsed certificate comes from the other certificates
                if (otherCerts != null && otherCerts.length() > 0 && certificateList.size() > 0) {
                    Certificate cert = certificateList.get(certificateList.size() - 1);
                    form.setCertificate(cert);
                }
            }
        }
    }

    /**
     * Builds one book for each nationality that has a nested object, then keys the books by
     * country against featured_seamans_book_countries. The other_books array is appended after
     * that merge, so those books are never matched against the countries array.
     */
    private void readSeamansBooks(ApplicationForm form, JSONObject json) {
        JSONObject booksData = json.optJSONObject("seamansBookData");
        if (booksData != null) {
            RealmList<SeamansBook> seamansBooks = new RealmList<>();
            String[] values = resources.getNationalities();
            for (String value: values) {
                // Example: a nationality string "Abc" gives the key seamansBookData_abc.
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                JSONObject bookData = booksData.optJSONObject("seamansBookData_"+value.toLowerCase(Locale.ROOT));
                if (bookData != null) {
                    SeamansBook book = gson.fromJson(bookData.toString(), SeamansBook.class);
                    seamansBooks.add(book);
                }
            }
            RealmList<SeamansBook> seamansBookList = new RealmList<>();
            seamansBookList.addAll(resources.prioritize(
                    seamansBooks,
                    R.array.featured_seamans_book_countries,
                    (SeamansBook book)-> book.getCountry(),
                    (String country) -> {
                SeamansBook book = new SeamansBook();
                book.setCountry(country);
                return book;
            }));
            JSONArray otherBooks = booksData.optJSONArray("seamansBookData_other_books");
            if (otherBooks != null) {
                for (int i = 0; i < otherBooks.length(); i++) {
                    JSONObject bookData = otherBooks.optJSONObject(i);
                    if (bookData != null) {
                        SeamansBook seamansBook = gson.fromJson(bookData.toString(), SeamansBook.class);
                        seamansBookList.add(seamansBook);
                    }
                }
            }
            form.setSeamansBooks(seamansBookList);
        }
    }

    private void readQuickVersion(ApplicationForm form, JSONObject obj) {
        JSONObject quickVersionData = obj.optJSONObject("quickVersion");
        if (quickVersionData != null) {
            QuickVersion quickVersion = gson.fromJson(quickVersionData.toString(), QuickVersion.class);
            form.setQuickVersion(quickVersion);
        }
    }

    /**
     * Sets the top-level fields first, then runs every section reader. Drafts get a fixed id
     * chosen by their type, while setId is never called for other forms, and the server's id goes
     * to referenceId.
     */
    public ApplicationForm parse(JSONObject src) {
        ApplicationForm form = new ApplicationForm();
        form.setType(src.optString("type"));
        if (src.optBoolean("isDraft")) {
            // optString returns an empty string, not null, for a missing type, so this comparison
            // does not throw. Any type other than full_application, including no type at all, gets
            // the quick id.
            if (form.getType().equals("full_application")) {
                form.setId("abcd-full");
            } else {
                form.setId("abcd-quick");
            }
        }
        form.setReferenceId(src.optString("id"));
        form.setPlatformVersion(src.optString("platform_version"));
        form.setPlatform(src.optString("platform"));
        String createDate = src.optString("create_date");
        if (createDate != null) {
            Date submitDate = null;
            // An unparsable create_date is ignored and the submit date stays unset.
            try {
                submitDate = FormatUtils.parseDateOrTimestamp(createDate);
            }catch (ParseException e) {
                //ignore
            }
            if (submitDate != null) {
                form.setSubmitDate(submitDate.getTime());
            }
        }

        // readCertificates must stay after setType because it reads the form's type; no other
        // reader reads form state. Readers without their own try let Gson exceptions propagate out
        // of parse.
        readCertificatesOfCompetency(form, src);
        readAppliedPosition(form, src);
        readPersonalDetails(form, src);
        readContactInformation(form, src);
        readPassports(form, src);
        readNextOfKin(form, src);
        readFamilyData(form, src);
        readEducation(form, src);
        readCertificatesData(form, src);
        readCertificates(form, src);
        readCourses(form, src);
        readDangerousCargoCertificates(form, src);
        readSeamansBooks(form, src);
        readSeaServiceExperience(form, src);
        readSeaServiceExperienceData(form, src);
        readGeneralQuestions(form, src);
        readExperienceMatrix(form, src);
        readQuickVersion(form, src);
        return form;
    }

    /**
     * The vessel size arrives as JSON text inside seaServiceExperience_vesselSize, so it is parsed
     * on its own first, and a JsonSyntaxException leaves it null. The full record is then read
     * with Gson, and its vessel size is overwritten with that result.
     */
    private SeaServiceExperience parseSeaServiceExperience(JSONObject data) {
        String vesselSizeData = data.optString("seaServiceExperience_vesselSize");
        VesselSize vesselSize = null;
        try {
            vesselSize = gson.fromJson(vesselSizeData, VesselSize.class);
        } catch (JsonSyntaxException e) {
            // vessel size stays null when it can't be parsed
        }
        SeaServiceExperience experience = gson.fromJson(data.toString(), SeaServiceExperience.class);
        experience.setVesselSize(vesselSize);
        return experience;
    }

    /**
     * Supplies nationalities and the merge step, which lets the second constructor work without an
     * Android Context.
     */
    public interface ResourceProvider {
        <T> List<T> prioritize(List<T> list, int resources, FormUtils.KeyExtractor<T> keyExtractor, FormUtils.ValueFactory<T> factory);
        String[] getNationalities();
    }
}
