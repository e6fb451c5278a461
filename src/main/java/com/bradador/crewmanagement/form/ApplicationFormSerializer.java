/*
 * Builds one JSONObject from an ApplicationForm. toJson writes a few top-level fields, then calls
 * one put method per form section. Each put method serializes its model objects with an
 * Expose-filtered Gson and reshapes the result with extra keys. A FormConfig, by default read from
 * the ui_configuration raw resource, decides which certificates, courses, dangerous-cargo items
 * and seaman's books count as defaults, and it supplies the title arrays used to derive ids.
 * Several put methods write ids and document wrappers back onto the form's objects, and fresh
 * random UUIDs are made on every call, so two serializations of one form differ.
 */
package com.bradador.crewmanagement.form;

import android.content.Context;
import android.text.TextUtils;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form.request.RawReaderComponent;
import com.bradador.crewmanagement.form.request.RawReaderModule;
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
import com.bradador.crewmanagement.data.model.Visa;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.ProxyState;
import com.bradador.crewmanagement.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Serializes an {@link ApplicationForm} into a JSON document.
 */
public class ApplicationFormSerializer implements Converter<JSONObject> {

    /**
     * Writes only fields marked with Gson's Expose annotation, and Long values go through
     * DateLongSerializer. Every put method uses it except putExperienceMatrix.
     */
    private final Gson gson;

    /**
     * Answers which items are defaults and supplies the title arrays used to build ids.
     */
    private final FormConfig config;

    /**
     * Builds an AndroidFormConfig from the application context. That constructor reads and parses
     * the ui_configuration raw resource on the calling thread.
     */
    public ApplicationFormSerializer(Context context) {
        this(new AndroidFormConfig(context.getApplicationContext()));
    }

    /**
     * Accepts any FormConfig, so the default and title rules can be supplied without a Context.
     */
    public ApplicationFormSerializer(FormConfig config) {
        this.config = config;
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.registerTypeAdapter(Long.class, new DateLongSerializer());
        gson = builder.create();
    }

    private void putAppliedPosition(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        AppliedPosition appliedPosition = form.getAppliedPosition();
        if (appliedPosition != null) {
            String json = gson.toJson(appliedPosition);
            JSONObject appliedPositionJson = new JSONObject(json);
            jsonDocument.put("appliedPosition", appliedPositionJson);
        }
    }

    /**
     * Writes dangerousCargoCertificatesData only when the form has at least one certificate and
     * config yields a title array; otherwise the key is absent.
     */
    private void putDangerousCargoCertificates(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        List<DangerousCargoCertificate> dangerousCargoCertificates = form.getDangerousCargoCertificates();
        if (dangerousCargoCertificates.isEmpty()) {
            return;
        }
        // Non-default ids need these titles, so when they are missing the whole section is
        // skipped, default items included.
        JSONArray titles = config.getDangerousCargoTitles();
        if (titles == null) {
            return;
        }
        JSONObject dangerousCargoCertificatesData = new JSONObject();
        JSONArray dangerousCargoCertificatesCertificates = new JSONArray();
        for (DangerousCargoCertificate c : dangerousCargoCertificates) {
            // Items with a null or empty title are dropped before any id is set.
            if (c.getTitle() == null || TextUtils.isEmpty(c.getTitle())) {
                continue;
            }
            // A default item's id is its lower-cased title, so a title Abc gives abc. Any other
            // title is mapped to an id from the configured titles by StringUtils.idForTitle. The
            // id is set on the form's own object before Gson runs, so the serialized copy can
            // carry it.
            boolean isDefault = config.isDefaultDangerousCargo(c);
            if (isDefault) {
                c.setId(c.getTitle().toLowerCase(Locale.US));
            } else {
                c.setId(StringUtils.idForTitle(titles, c.getTitle()));
            }
            String json = gson.toJson(c);
            JSONObject jsonCertificate = new JSONObject(json);
            // Default items with at most two fields are left out.
            if (isDefault && jsonCertificate.names().length() <= 2) {
                continue;
            }
            dangerousCargoCertificatesCertificates.put(jsonCertificate);
        }
        dangerousCargoCertificatesData.put("dangerous_cargo_certificates_certificates", dangerousCargoCertificatesCertificates);
        jsonDocument.put("dangerousCargoCertificatesData", dangerousCargoCertificatesData);
    }

    private void putCertificatesOfCompetency(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        CertificatesOfCompetency certificatesOfCompetency = form.getCertificatesOfCompetency();
        if (certificatesOfCompetency != null) {
            String json = gson.toJson(certificatesOfCompetency);
            jsonDocument.put("certificatesOfCompetency", new JSONObject(json));
        }
    }

    /**
     * Gathers the single certificate and then the certificate list into one list, and splits it
     * into default and other arrays. certificatesData is always written, with both arrays present
     * even when they are empty or config has no authority titles.
     */
    private void putCertificates(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        List<Certificate> certificates = new ArrayList<>();
        HighestCompetencyCertificate highestCert = form.getHighestCompetencyCertificate();
        JSONObject certificatesData = new JSONObject();
        if (form.getCertificate() != null) {
            certificates.add(form.getCertificate());
        }
        if (form.getCertificates() != null ) {
            for (Certificate certificate : form.getCertificates()) {
                certificates.add(certificate);
            }
        }
        JSONArray titles = config.getCertificateAuthorities();
        JSONArray defaultCertificates = new JSONArray();
        JSONArray otherCertificates = new JSONArray();
        if (titles != null && !certificates.isEmpty()) {
            for (Certificate c : certificates) {
                // A certificate without an authority is skipped, because both id paths are built
                // from it.
                if (c.getAuthority() == null) {
                    continue;
                }
                String json = gson.toJson(c);
                JSONObject jsonCertificate = new JSONObject(json);
                // A default certificate keeps its authority string as certificates_certificateID.
                // Any other certificate gets the id mapped from the authority titles.
                if (config.isDefaultCertificate(c)) {
                    jsonCertificate.put("certificates_certificateID", c.getAuthority());
                    defaultCertificates.put(jsonCertificate);
                } else {
                    jsonCertificate.put("certificates_certificateID", StringUtils.idForTitle(titles, c.getAuthority()));
                    otherCertificates.put(jsonCertificate);
                }
            }
        }
        certificatesData.put("certificates_default_certificates", defaultCertificates);
        certificatesData.put("certificates_other_certificates", otherCertificates);
        // Under org.json, putting null removes the key. certificates_highest and certificates_year
        // are therefore absent unless a highest certificate supplies non-null values.
        certificatesData.put("certificates_highest", null);
        certificatesData.put("certificates_year", null);
        if (highestCert != null) {
            certificatesData.put("certificates_highest", highestCert.getName());
            Long dateOfIssue = highestCert.getDateOfIssue();
            // The issue date is read as epoch milliseconds and formatted by
            // FormatUtils.formatTimestamp. A null date leaves the key absent.
            certificatesData.put("certificates_year", dateOfIssue != null ? FormatUtils.formatTimestamp(new Date(dateOfIssue)) : null);
        }
        jsonDocument.put("certificatesData", certificatesData);
    }

    private void putContactInformation(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        ContactInformation contactInformation = form.getContactInformation();
        if (contactInformation != null) {
            String json = gson.toJson(contactInformation);
            JSONObject jsonContactInformation = new JSONObject(json);
            // These phone fields are set after Gson runs and replace any value Gson wrote under
            // the same key. A null getter leaves that key absent.
            jsonContactInformation.put("regionCode_phoneHome_permanent", contactInformation.getRegionCodePhoneHomePermanent());
            jsonContactInformation.put("regionCode_phoneMobile_permanent", contactInformation.getRegionCodePhoneMobilePermanent());
            jsonContactInformation.put("contactInformation_phoneHome_permanent", contactInformation.getPhoneHomePermanent());
            jsonContactInformation.put("contactInformation_phoneMobile_permanent", contactInformation.getPhoneMobilePermanent());
            jsonContactInformation.put("regionCode_phoneHome_local", contactInformation.getRegionCodePhoneHomeLocal());
            jsonContactInformation.put("regionCode_phoneMobile_local", contactInformation.getRegionCodePhoneMobileLocal());
            jsonContactInformation.put("contactInformation_phoneHome_local", contactInformation.getPhoneHomeLocal());
            jsonContactInformation.put("contactInformation_phoneMobile_local", contactInformation.getPhoneMobileLocal());
            jsonDocument.put("contactInformation", jsonContactInformation);
        }
    }

    /**
     * Same shape as putDangerousCargoCertificates, written under courseData.course_courses. Only a
     * null title is skipped here, so an empty title still goes through the default check.
     */
    private void putCourses(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        List<Course> courses = form.getCourses();
        if (courses.isEmpty()) {
            return;
        }
        JSONArray titles = config.getCourseTitles();
        if (titles == null) {
            return;
        }
        JSONObject coursesData = new JSONObject();
        JSONArray coursesCoursse = new JSONArray();
        for (Course course : courses) {
            if (course.getTitle() == null) {
                continue;
            }
            boolean isDefault = config.isDefaultCourse(course);
            if (isDefault) {
                course.setId(course.getTitle().toLowerCase(Locale.US));
            } else {
                course.setId(StringUtils.idForTitle(titles, course.getTitle()));
            }
            String json = gson.toJson(course);
            JSONObject courseJson = new JSONObject(json);
            // Default items with at most two fields are left out.
            if (isDefault && courseJson.names().length() <= 2) {
                continue;
            }
            coursesCoursse.put(courseJson);
        }
        coursesData.put("course_courses", coursesCoursse);
        jsonDocument.put("courseData", coursesData);
    }

    /**
     * Changes the form's Education. Its document lists are swapped for submitted wrappers built
     * from the form fields education_degree_document_private and
     * education_training_document_private. Gson omits null fields by default, so the nulled lists
     * do not appear in qualification.
     */
    private void putEducation(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        Education education = form.getEducation();
        if (education != null) {
            education.setEducationDocumentSubmittedWrapper(FormUtils.toSubmittedWrapper((List) form.getField("education_degree_document_private")));
            education.setDocumentsEducation(null);
            education.setTrainingDocumentSubmittedWrapper(FormUtils.toSubmittedWrapper((List) form.getField("education_training_document_private")));
            education.setDocumentsTraining(null);
            String json = gson.toJson(education);
            jsonDocument.put("qualification", new JSONObject(json));
        }
    }

    /**
     * Uses a plain Gson rather than the Expose-filtered one, so every field of each Section is
     * written. A null section list writes nothing.
     */
    private void putExperienceMatrix(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        Gson sectionGson = new Gson();
        io.realm.RealmList<Section> sections = form.getExperienceMatrixSections();
        if (sections == null) {
            return;
        }
        JSONObject matrixData = new JSONObject();
        String json = sectionGson.toJson(sections, new SectionListToken(this).getType());
        // A parse failure is logged and swallowed, so experienceMatrix is still written, without
        // sections, and toJson carries on.
        try {
            matrixData.put("sections", new JSONArray(json));
        } catch (JSONException e) {
            CrashReporter.logError(e);
            Timber.e(e);
        }
        jsonDocument.put("experienceMatrix", matrixData);
    }

    /**
     * An empty family list writes nothing. Each member gets a new upper-case random UUID as
     * familyData_memberID on every call. Each Visa's id is overwritten with another UUID before it
     * is serialized, so these ids change between serializations.
     */
    private void putFamilyData(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        List<FamilyDatum> familyData = form.getFamilyData();
        if (familyData.isEmpty()) {
            return;
        }
        JSONArray membersJson = new JSONArray();
        for (FamilyDatum familyDatum : familyData) {
            String json = gson.toJson(familyDatum);
            JSONObject familyDatumJsonObject = new JSONObject(json);
            familyDatumJsonObject.put("familyData_memberID", UUID.randomUUID().toString().toUpperCase(Locale.US));
            JSONArray visas = new JSONArray();
            for (Visa visa : familyDatum.getVisas()) {
                visa.setId(UUID.randomUUID().toString().toUpperCase(Locale.US));
                String visaJson = gson.toJson(visa);
                visas.put(new JSONObject(visaJson));
            }
            familyDatumJsonObject.put("familyData_visas", visas);
            membersJson.put(familyDatumJsonObject);
        }
        JSONObject familyDataJson = new JSONObject();
        familyDataJson.put("familyData_members", membersJson);
        jsonDocument.put("familyData", familyDataJson);
    }

    /**
     * Wraps the maritime-accident and salary documents into submitted wrappers and nulls the
     * lists, as putEducation does. References are attached only when a general question exists,
     * and a null Reference leaves the references key out.
     */
    private void putGeneralQuestions(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        GeneralQuestion generalQuestion = form.getGeneralQuestion();
        if (generalQuestion != null) {
            generalQuestion.setAccidentDocumentSubmittedWrapper(FormUtils.toSubmittedWrapper(generalQuestion.getMaritimeAccidentDocuments()));
            generalQuestion.setMaritimeAccidentDocuments(null);
            generalQuestion.setLastSalaryDocumentSubmittedWrapper(FormUtils.toSubmittedWrapper(generalQuestion.getSalaryDocuments()));
            generalQuestion.setSalaryDocuments(null);
            String json = gson.toJson(generalQuestion);
            JSONObject jsonGeneralQuestions = new JSONObject(json);
            Reference reference = form.getReference();
            if (reference != null) {
                JSONArray items = new JSONArray();
                for (ReferenceItem item : reference.getItems()) {
                    String itemJson = gson.toJson(item);
                    items.put(new JSONObject(itemJson));
                }
                jsonGeneralQuestions.put("references", items);
            }
            jsonDocument.put("generalQuestions", jsonGeneralQuestions);
        }
    }

    /**
     * Name and phone fields are set after Gson runs and replace same-named keys. Null values leave
     * those keys absent.
     */
    private void putNextOfKin(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        NextOfKin nextOfKin = form.getNextOfKin();
        if (nextOfKin != null) {
            String json = gson.toJson(nextOfKin);
            JSONObject jsonNextOfKin = new JSONObject(json);
            jsonNextOfKin.put("nextOfKin_name", nextOfKin.getName());
            jsonNextOfKin.put("nextOfKin_regionCode_phoneHome", nextOfKin.getRegionCodePhoneHome());
            jsonNextOfKin.put("nextOfKin_regionCode_phoneMobile", nextOfKin.getRegionCodePhoneMobile());
            jsonNextOfKin.put("nextOfKin_phoneHome", nextOfKin.getPhoneHome());
            jsonNextOfKin.put("nextOfKin_phoneMobile", nextOfKin.getPhoneMobile());
            jsonDocument.put("nextOfKin", jsonNextOfKin);
        }
    }

    /**
     * Handles three independent passports; each one is written under its own key only when it is
     * present.
     */
    private void putPassports(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        Passport passportVisa = form.getPassportVisa();
        if (passportVisa != null) {
            String json = gson.toJson(passportVisa);
            jsonDocument.put("passportVisa", new JSONObject(json));
        }

        Passport passportScanned = form.getScanPassport();
        if (passportScanned != null) {
            String json = gson.toJson(passportScanned);
            jsonDocument.put("passportScanned", new JSONObject(json));
        }

        Passport passportSuggested = form.getSuggestPassport();
        if (passportSuggested != null) {
            String json = gson.toJson(passportSuggested);
            jsonDocument.put("passportSuggested", new JSONObject(json));
        }
    }

    private void putPersonalDetails(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        PersonalDetails personalDetails = form.getPersonalDetails();
        if (personalDetails != null) {
            String json = gson.toJson(personalDetails);
            jsonDocument.put("personalInformation", new JSONObject(json));
        }
    }

    /**
     * A null experience makes seaServiceExperienceToJson return null, and putting null removes the
     * key, so seaServiceExperience is then absent.
     */
    private void putSeaServiceExperience(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        JSONObject seaServiceExperienceJson = seaServiceExperienceToJson(form.getSeaServiceExperience());
        jsonDocument.put("seaServiceExperience", seaServiceExperienceJson);
    }

    /**
     * Always writes seaServiceExperienceData, possibly empty. The list is copied first, null
     * entries are skipped, and the experience array is added only when the list is non-empty.
     * Remarks come from the form's full-version remark when it is present.
     */
    private void putSeaServiceExperiences(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        JSONObject seaServiceExperienceData = new JSONObject();
        List<SeaServiceExperience> serviceExperiences = new ArrayList<>();
        serviceExperiences.addAll(form.getSeaServiceExperiences());
        if (!serviceExperiences.isEmpty()) {
            JSONArray experiences = new JSONArray();
            for (SeaServiceExperience seaServiceExperience : serviceExperiences) {
                if (seaServiceExperience == null) {
                    continue;
                }
                JSONObject jsonServiceExperience = seaServiceExperienceToJson(seaServiceExperience);
                experiences.put(jsonServiceExperience);
            }
            seaServiceExperienceData.put("seaServiceExperience_experience", experiences);
        }
        FullVersion fullVersion = form.getFullVersionRemark();
        if (fullVersion != null) {
            seaServiceExperienceData.put("seaServiceExperience_remarks", fullVersion.getRemarks());
        }
        jsonDocument.put("seaServiceExperienceData", seaServiceExperienceData);
    }

    /**
     * Takes the Gson output and adds three explicit keys. The vessel size is serialized to JSON
     * text and stored as a string value, not as a nested object. The id is a new random UUID on
     * each call.
     */
    private JSONObject seaServiceExperienceToJson(SeaServiceExperience seaServiceExperience) throws JSONException {
        if (seaServiceExperience == null) {
            return null;
        }
        String json = gson.toJson(seaServiceExperience);
        JSONObject jsonServiceExperience = new JSONObject(json);
        String vesselString = (seaServiceExperience.getVesselSize() != null) ?
                gson.toJson(seaServiceExperience.getVesselSize()) : null;
        jsonServiceExperience.put("seaServiceExperience_id", UUID.randomUUID().toString().toUpperCase(Locale.US));
        jsonServiceExperience.put("seaServiceExperience_vesselSize", vesselString);
        jsonServiceExperience.put("seaServiceExperience_companyName", seaServiceExperience.getCompanyName());
        return jsonServiceExperience;
    }

    private void putQuickVersion(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        QuickVersion quickVersion = form.getQuickVersion();
        if (quickVersion != null) {
            String json = gson.toJson(quickVersion);
            jsonDocument.put("quickVersion", new JSONObject(json));
        }
    }

    /**
     * An empty list writes nothing. Books without a country are skipped, and each kept book gets a
     * new random bookId.
     */
    private void putSeamansBooks(ApplicationForm form, JSONObject jsonDocument) throws JSONException {
        List<SeamansBook> seamansBookList = form.getSeamansBooks();
        if (seamansBookList.isEmpty()) {
            return;
        }
        JSONObject seamansData = new JSONObject();
        JSONArray list2 = new JSONArray();
        for (int i = 0; i < seamansBookList.size(); i++) {
            SeamansBook book = seamansBookList.get(i);
            if (book.getCountry() == null) {
                continue;
            }
            book.setBookId(UUID.randomUUID().toString().toUpperCase(Locale.US));

            String json = gson.toJson(book);
            JSONObject jsonBook = new JSONObject(json);
            // A default book is stored under seamansBookData_ plus its lower-cased translated
            // nationality, so a translation Xyz gives seamansBookData_xyz. When two default books
            // share a nationality, only the later one is kept. All other books go to
            // seamansBookData_other_books, which is always written.
            if (config.isDefaultSeamansBook(book)) {
                seamansData.put("seamansBookData_"
                        + config.translate(book.getCountry()).toLowerCase(Locale.US), jsonBook);
            } else {
                list2.put(jsonBook);
            }
        }
        seamansData.put("seamansBookData_other_books", list2);
        jsonDocument.put("seamansBookData", seamansData);
    }

    /**
     * Writes the top-level metadata, then each section in turn. The first JSONException ends the
     * sequence and is logged and reported. The partly filled object is still returned, never null.
     * The form's objects are changed along the way.
     */
    public JSONObject toJson(ApplicationForm form) {
        JSONObject result = new JSONObject();

        try {
            result.put("device_id", form.getDeviceId());
            result.put("username", form.getUserName());
            result.put("platform_version", form.getPlatformVersion());
            result.put("platform", form.getPlatform());
            result.put("type", form.getType());
            result.put("isDraft", form.isDraft());
            if (form.getUserName() != null) {
                result.put("username", form.getUserName());
            }

            putCertificatesOfCompetency(form, result);
            putAppliedPosition(form, result);
            putPersonalDetails(form, result);
            putContactInformation(form, result);
            putPassports(form, result);
            putNextOfKin(form, result);
            putFamilyData(form, result);
            putEducation(form, result);
            putCertificates(form, result);
            putCourses(form, result);
            putDangerousCargoCertificates(form, result);
            putSeamansBooks(form, result);
            putSeaServiceExperience(form, result);
            putSeaServiceExperiences(form, result);
            putGeneralQuestions(form, result);
            putExperienceMatrix(form, result);
            putQuickVersion(form, result);
        } catch (JSONException exception) {
            Timber.e(exception);
            CrashReporter.logError(exception);
        }
        Timber.d(result.toString());
        return result;
    }

    /**
     * Default FormConfig backed by the parsed ui_configuration array. Each check and title lookup
     * passes that array to StringUtils, and nationality translation goes to ProxyState.
     */
    private static class AndroidFormConfig implements FormConfig {

        private final Context context;

        private final JSONArray uiConfiguration;

        public AndroidFormConfig(Context context) {
            this.context = context;

            // The raw resource is awaited with blockingGet, so construction blocks the calling
            // thread.
            String rawConfig = (String) RawReaderComponent.builder()
                    .setModule(new RawReaderModule(context))
                    .build()
                    .rawReader()
                    .readRawResource(R.raw.ui_configuration)
                    .blockingGet();
            try {
                uiConfiguration = new JSONArray(rawConfig);
            } catch (JSONException exception) {
                // A malformed configuration surfaces from the constructor as the original
                // JSONException, unchecked.
                throw sneakyThrow(exception);
            }
        }

        @Override
        public boolean isDefaultSeamansBook(SeamansBook book) {
            return StringUtils.isFeaturedNationality(book, context);
        }

        @Override
        public JSONArray getCertificateAuthorities() throws JSONException {
            return StringUtils.certificates(uiConfiguration);
        }

        @Override
        public JSONArray getDangerousCargoTitles() throws JSONException {
            return StringUtils.dangerousCargoCertificates(uiConfiguration);
        }

        @Override
        public String translate(String key) {
            return ProxyState.nationalityForCountry(context, key);
        }

        @Override
        public boolean isDefaultCertificate(Certificate certificate) throws JSONException {
            return StringUtils.hasCertificate(certificate, uiConfiguration);
        }

        @Override
        public JSONArray getCourseTitles() throws JSONException {
            return StringUtils.courses(uiConfiguration);
        }

        @Override
        public boolean isDefaultCourse(Course course) throws JSONException {
            return StringUtils.hasCourse(course, uiConfiguration);
        }

        @Override
        public boolean isDefaultDangerousCargo(DangerousCargoCertificate certificate) throws JSONException {
            return StringUtils.hasDangerousCargoCertificate(certificate, uiConfiguration);
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so it never fails. The RuntimeException return type lets a
            // caller write throw sneakyThrow(e) so the compiler sees the path end.
            throw (T) thrown;
        }
    }

    /**
     * Rules the serializer consults: which items are defaults, the title arrays used to build ids,
     * and how a seaman's book country maps to the nationality used in its key.
     */
    public interface FormConfig {

        boolean isDefaultSeamansBook(SeamansBook book);

        boolean isDefaultCertificate(Certificate certificate) throws JSONException;

        boolean isDefaultCourse(Course course) throws JSONException;

        boolean isDefaultDangerousCargo(DangerousCargoCertificate certificate) throws JSONException;

        JSONArray getCertificateAuthorities() throws JSONException;

        JSONArray getDangerousCargoTitles() throws JSONException;

        JSONArray getCourseTitles() throws JSONException;

        String translate(String key);
    }
}
