/*
 * Stores ApplicationForm and Document objects through ApplicationFormRepository and reads them
 * back from the in-memory Realm. The form helper builds one form with every nested kind the tests
 * check: personal details, a certificate with its document, a family member with a visa, sea
 * service with a vessel size, a nested experience matrix and a matrix section with a check mark.
 * The first test checks each nested value after a round trip, lookups by id, reference id and
 * document path, and that deleting a form takes only its own documents. The other tests check that
 * saving a known id replaces the stored form and that deleteSampleForm removes only the
 * "abcd-full" form.
 */
package com.bradador.crewmanagement.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.FamilyDatum;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.data.model.SeaServiceExperience;
import com.bradador.crewmanagement.data.model.VesselSize;
import com.bradador.crewmanagement.data.model.Visa;
import com.bradador.crewmanagement.data.model.experienceMatrix.CheckMark;
import com.bradador.crewmanagement.data.model.experienceMatrix.Question;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;
import com.bradador.crewmanagement.util.Maybe;

import io.reactivex.Single;
import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Forms and documents kept through the repositories in the in-memory Realm. The store lives as
 * long as the process, so each test uses its own form ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationFormRepositoryTest {

    private ApplicationFormRepository repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh repository is opened before each test, blocking until the Realm is ready.
        repository = ApplicationFormRepository.open(context).blockingGet();
    }

    @Test
    public void savedFormIsReadBackByIdAndReferenceIdAndDeletedWithItsDocuments() {
        run(repository.saveObject(form("form-1", "REF-1", "Anna")));
        // One document belongs to form-1 with both paths. The one below belongs to form-2 with
        // only a local path, to show deletion stays within one form.
        run(repository.saveObject(document("form-1", "/local/visa.jpg", "https://files.test/visa.jpg")));
        run(repository.saveObject(document("form-2", "/local/other.jpg", null)));

        ApplicationForm byId = run(repository.getFormById("form-1")).get();
        assertEquals("REF-1", byId.getReferenceId());
        assertEquals("Anna", byId.getPersonalDetails().realmGet$firstName());
        assertEquals("Coast Guard", byId.getCertificates().get(0).getAuthority());
        // The certificate's document is read back through the certificate, showing nested lists
        // survive the save.
        assertEquals("/local/cert.pdf", byId.getCertificates().get(0).realmGet$documents().get(0).getLocalPath());
        FamilyDatum child = byId.getFamilyData().get(0);
        // Long.valueOf makes both arguments objects, so the Object overload of assertEquals
        // compares them against the boxed getter.
        assertEquals(Long.valueOf(946684800000L), child.realmGet$dateOfBirth());
        assertEquals("V-99", child.realmGet$visas().get(0).realmGet$visaNumber());
        SeaServiceExperience service = byId.getSeaServiceExperiences().get(0);
        assertEquals("Ocean Line", service.getCompanyName());
        // The vessel size set to 52000 in the form helper is read back as an int.
        assertEquals(52000, service.getVesselSize().getSize());
        ExperienceMatrix matrix = byId.getExperienceMatrices().get(0);
        assertEquals("tanker", matrix.getItems().get(0).getId());
        // The inner matrix "tanker" keeps both of its string values, "crude" and "lpg".
        assertEquals(2, matrix.getItems().get(0).getValues().size());
        Question question = byId.getExperienceMatrixSections().get(0).getQuestions().get(0);
        // The single check mark was set true in the form helper.
        assertTrue(question.realmGet$checkMarks().get(0).realmGet$value());

        ApplicationForm byReference = run(repository.getFormByReferenceId("REF-1")).get();
        assertEquals("form-1", byReference.getId());

        DocumentRepository documents = DocumentRepository.of(repository.getRealm());
        // findDocument also matches on the remote path: the URL finds the visa document and gives
        // back its local path.
        assertEquals("/local/visa.jpg", documents.findDocument("form-1", "https://files.test/visa.jpg").getLocalPath());

        run(repository.deleteFormAndDocuments("form-1"));
        assertFalse(run(repository.getFormById("form-1")).isPresent());
        // After the delete, form-1's visa document is gone by its local path too.
        assertNull(documents.findDocument("form-1", "/local/visa.jpg"));
        // form-2's document survives, so the delete is scoped to the given form id.
        assertEquals("form-2", documents.findDocument("form-2", "/local/other.jpg").realmGet$formId());
    }

    @Test
    public void savingAFormWithAKnownIdReplacesItInsteadOfAddingAnother() {
        run(repository.saveObject(form("form-3", "REF-3", "Ben")));
        // Same id with a new reference id and first name.
        run(repository.saveObject(form("form-3", "REF-3B", "Bert")));

        // The old reference id no longer matches anything, so the second save replaced the form
        // instead of adding a copy.
        assertFalse(run(repository.getFormByReferenceId("REF-3")).isPresent());
        ApplicationForm form = run(repository.getFormById("form-3")).get();
        assertEquals("REF-3B", form.getReferenceId());
        assertEquals("Bert", form.getPersonalDetails().realmGet$firstName());
        // Still one certificate, so nested lists are replaced on the second save and not appended.
        assertEquals(1, form.getCertificates().size());
    }

    @Test
    public void deleteSampleFormRemovesOnlyTheSampleForm() {
        run(repository.saveObject(form("abcd-full", "REF-SAMPLE", "Sam")));
        run(repository.saveObject(form("form-4", "REF-4", "Cleo")));

        // "abcd-full" is the id deleteSampleForm is expected to remove. form-4 is there to show
        // other forms stay.
        run(repository.deleteSampleForm());

        assertFalse(run(repository.getFormById("abcd-full")).isPresent());
        assertTrue(run(repository.getFormById("form-4")).isPresent());
    }

    /** Runs on the repositories' scheduler, where the app uses its Realm. */
    private static <T> T run(Single<T> single) {
        return single.subscribeOn(BaseRealmRepository.ioScheduler).blockingGet();
    }

    /**
     * Builds the same nested graph for any id. Only the id, reference id and first name vary,
     * which is what the replace test compares.
     */
    private static ApplicationForm form(String id, String referenceId, String firstName) {
        ApplicationForm form = new ApplicationForm();
        form.setId(id);
        form.setReferenceId(referenceId);

        PersonalDetails personalDetails = new PersonalDetails();
        personalDetails.realmSet$firstName(firstName);
        form.setPersonalDetails(personalDetails);

        // The certificate carries a document for the same form id, with a local path and no remote
        // path.
        Certificate certificate = new Certificate();
        certificate.setAuthority("Coast Guard");
        form.setCertificates(new RealmList<>(certificate));
        // setCertificates rebuilds each certificate's documents from its wrapper, so they come after.
        certificate.realmSet$documents(new RealmList<>(document(id, "/local/cert.pdf", null)));

        Visa visa = new Visa();
        visa.realmSet$visaNumber("V-99");
        FamilyDatum child = new FamilyDatum();
        // The birth date is stored as a millisecond Long, and the first test compares it back
        // exactly.
        child.realmSet$dateOfBirth(946684800000L);
        child.realmSet$visas(new RealmList<>(visa));
        form.setFamilyData(new RealmList<>(child));

        VesselSize vesselSize = new VesselSize();
        vesselSize.setSize(52000);
        SeaServiceExperience service = new SeaServiceExperience();
        service.realmSet$companyName("Ocean Line");
        service.setVesselSize(vesselSize);
        form.setSeaServiceExperiences(new RealmList<>(service));

        // Two levels: the outer matrix "vessels" holds an item matrix "tanker" with the string
        // values. The first test reads them back through getExperienceMatrices and getItems.
        ExperienceMatrix cargo = new ExperienceMatrix();
        cargo.setId("tanker");
        cargo.setValues(new RealmList<>("crude", "lpg"));
        ExperienceMatrix matrix = new ExperienceMatrix();
        matrix.setId("vessels");
        matrix.setItems(new RealmList<>(cargo));
        form.setMatrices(new RealmList<>(matrix));

        // A section holds a question that holds one true check mark, the deepest nesting the round
        // trip covers.
        CheckMark checkMark = new CheckMark();
        checkMark.setValue(true);
        Question question = new Question();
        question.setCheckMarks(new RealmList<>(checkMark));
        Section section = new Section();
        section.setQuestions(new RealmList<>(question));
        form.setExperienceMatrixSections(new RealmList<>(section));
        return form;
    }

    /**
     * remotePath may be null, as for form-2's document and the certificate's document.
     */
    private static Document document(String formId, String localPath, String remotePath) {
        Document document = new Document();
        document.setFormId(formId);
        document.setLocalPath(localPath);
        document.setRemotePath(remotePath);
        return document;
    }
}
