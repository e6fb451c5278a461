/*
 * Realm's proxy for an application form implements these accessors, one realmGet$ and one
 * realmSet$ per stored field, so the model's reads and writes of that field go through the stored
 * object. Plain values are String or boxed Long, nested parts use their own model types, and
 * repeated parts use RealmList. A quick version and a full version object both sit on the same
 * form.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.AppliedPosition;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.data.model.CertificatesOfCompetency;
import com.bradador.crewmanagement.data.model.ContactInformation;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.data.model.Education;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.FamilyDatum;
import com.bradador.crewmanagement.data.model.FullVersion;
import com.bradador.crewmanagement.data.model.GeneralQuestion;
import com.bradador.crewmanagement.data.model.HighestCompetencyCertificate;
import com.bradador.crewmanagement.data.model.NextOfKin;
import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.data.model.QuickVersion;
import com.bradador.crewmanagement.data.model.Reference;
import com.bradador.crewmanagement.data.model.SeaServiceExperience;
import com.bradador.crewmanagement.data.model.SeamansBook;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;

public interface com_bradador_crewmanagement_data_model_ApplicationFormRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$referenceId();
    public void realmSet$referenceId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The submit date is a boxed Long, so the stored value can be null rather than zero.
     */
    public Long realmGet$submitDate();
    public void realmSet$submitDate(Long value);
    /**
     * The quick and full versions are separate nested objects on one form; nothing in these
     * accessors links one to the other.
     */
    public QuickVersion realmGet$quickVersion();
    public void realmSet$quickVersion(QuickVersion value);
    public FullVersion realmGet$fullVersion();
    public void realmSet$fullVersion(FullVersion value);
    public ContactInformation realmGet$contactInformation();
    public void realmSet$contactInformation(ContactInformation value);
    public AppliedPosition realmGet$appliedPosition();
    public void realmSet$appliedPosition(AppliedPosition value);
    public PersonalDetails realmGet$personalDetails();
    public void realmSet$personalDetails(PersonalDetails value);
    /**
     * Three fields share the Passport type: passportVisa, scanPassport and suggestPassport each
     * have their own accessor pair and their own Passport link.
     */
    public Passport realmGet$passportVisa();
    public void realmSet$passportVisa(Passport value);
    public Passport realmGet$scanPassport();
    public void realmSet$scanPassport(Passport value);
    public Passport realmGet$suggestPassport();
    public void realmSet$suggestPassport(Passport value);
    /**
     * Each list-valued part is read and set as a whole RealmList through its pair of accessors.
     */
    public RealmList<FamilyDatum> realmGet$familyData();
    public void realmSet$familyData(RealmList<FamilyDatum> value);
    public NextOfKin realmGet$nextOfKin();
    public void realmSet$nextOfKin(NextOfKin value);
    public Education realmGet$education();
    public void realmSet$education(Education value);
    /**
     * certificate holds one Certificate, while certificates further down holds a RealmList of
     * them; the form keeps both.
     */
    public Certificate realmGet$certificate();
    public void realmSet$certificate(Certificate value);
    public RealmList<Course> realmGet$courses();
    public void realmSet$courses(RealmList<Course> value);
    public RealmList<Certificate> realmGet$certificates();
    public void realmSet$certificates(RealmList<Certificate> value);
    public HighestCompetencyCertificate realmGet$highestCompetencyCertificate();
    public void realmSet$highestCompetencyCertificate(HighestCompetencyCertificate value);
    /**
     * In the same way, seaServiceExperience holds a single entry and seaServiceExperiences holds a
     * list of them.
     */
    public SeaServiceExperience realmGet$seaServiceExperience();
    public void realmSet$seaServiceExperience(SeaServiceExperience value);
    public RealmList<SeaServiceExperience> realmGet$seaServiceExperiences();
    public void realmSet$seaServiceExperiences(RealmList<SeaServiceExperience> value);
    public CertificatesOfCompetency realmGet$certificatesOfCompetency();
    public void realmSet$certificatesOfCompetency(CertificatesOfCompetency value);
    public RealmList<DangerousCargoCertificate> realmGet$dangerousCargoCertificates();
    public void realmSet$dangerousCargoCertificates(RealmList<DangerousCargoCertificate> value);
    public Reference realmGet$reference();
    public void realmSet$reference(Reference value);
    public GeneralQuestion realmGet$generalQuestion();
    public void realmSet$generalQuestion(GeneralQuestion value);
    /**
     * These are Section objects from the experienceMatrix package, kept apart from the
     * ExperienceMatrix entries in matrices.
     */
    public RealmList<Section> realmGet$experienceMatrixSections();
    public void realmSet$experienceMatrixSections(RealmList<Section> value);
    public RealmList<ExperienceMatrix> realmGet$matrices();
    public void realmSet$matrices(RealmList<ExperienceMatrix> value);
    public RealmList<SeamansBook> realmGet$seamansBooks();
    public void realmSet$seamansBooks(RealmList<SeamansBook> value);
}
