/*
 * Converts between a stored ApplicationForm record and the field-based Form that the screens show,
 * in both directions, and looks records up by form id or reference id. fetchProfile loads the
 * record that matches a template and then calls one add method per section. Each add method
 * appends rebuilt fields to one shared Form.Builder: titles, placeholders and options come from
 * the template field with the same id, and values come from the record or, when there is no
 * record, from template defaults. Repeating groups get indexed ids from FormUtils.withIndex, and
 * attached files become one StringField per Document. fetchForm walks a built Form the other way:
 * it copies value fields into the record by id, resolves StringField values to Documents through
 * DocumentRepository, and saves the record. fetchProfile calls fetchForm only when none of its
 * flag-returning add methods returns true.
 */
package com.bradador.crewmanagement.form.request;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.data.model.SeamansBook;
import com.bradador.crewmanagement.form2.CheckboxField;
import com.bradador.crewmanagement.form2.CompositeField;
import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.MultiChoiceField;
import com.bradador.crewmanagement.form2.MultiValueField;
import com.bradador.crewmanagement.form2.NumberField;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.form2.StringField;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.form2.ValueField;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form.DocumentRepository;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.ProxyState;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Serves as both the ProfileSource and the FormSource. The three overrides share no state except
 * the Context; each call opens its own repositories, so calls do not depend on each other's order.
 */
public final class ApplicationFormMapper implements ProfileSource, FormSource {

    /**
     * Used to open ApplicationFormRepository and DocumentRepository and to load experience
     * matrices. The add methods also read fallback labels and fixed option arrays through it, such
     * as blood groups, countries and featured lists.
     */
    private final Context context;

    /**
     * Nothing is opened here. Each public method opens the repositories it needs when it is
     * called.
     */
    public ApplicationFormMapper(Context context) {
        this.context = context;
    }

    /**
     * Emits a FormBundle that pairs the rebuilt Form with the stored record, or with null when no
     * record matches. The lookup uses the template's reference id whenever it is non-null and uses
     * the form id only otherwise. A template whose reference id matches nothing therefore yields a
     * template-based form, even if some record has the template's form id.
     */
    @Override
    public Single<FormBundle> fetchProfile(final Form template) {

        // The raw Function cast lets the lookup's untyped Single of Maybe pass to the next
        // flatMap. This is why the next lambda receives a raw Maybe and has to cast its content to
        // ApplicationForm.
        return ApplicationFormRepository.open(context)
                .flatMap((Function) ((Function<ApplicationFormRepository, SingleSource>) applicationFormRepository -> template.getReferenceId() != null
                        ? applicationFormRepository.getFormByReferenceId(template.getReferenceId())
                        : applicationFormRepository.getFormById(template.getFormId())))
                .flatMap((Function<Maybe, SingleSource<? extends FormBundle>>) maybe -> {

                    // Both ids are logged because either one may have driven the lookup above,
                    // depending on whether the reference id was null.
                    if (!maybe.isPresent()) {
                        Timber.d("Form with ID '%s' '%s' not found", template.getFormId(), template.getReferenceId());
                    } else {
                        Timber.d("Form with ID '%s' '%s' found", template.getFormId(), template.getReferenceId());
                    }

                    // A missing record becomes null here. Every add method below checks this null
                    // and then falls back to template defaults, or adds nothing for the repeating
                    // sections that need a record.
                    final ApplicationForm applicationForm = maybe.isPresent()
                            ? (ApplicationForm) maybe.get()
                            : null;

                    // A fresh builder, so the built form contains only the fields that the add
                    // methods below put into it. Fields of the template that no add method
                    // rebuilds do not carry over.
                    final Form.Builder copy = new Form.Builder();

                    // With no record, the identity comes from the template and the submit date is
                    // cleared. With a record, the record's own id and reference id win, and these
                    // can differ from the template's when the lookup went by reference id.
                    if (applicationForm == null) {
                        Timber.d("Application Form id not found --> using template instead");
                        copy.setFormId(template.getFormId());
                        copy.setReferenceId(template.getReferenceId());
                        // The cast selects the Date-typed setSubmitDate for the null argument.
                        copy.setSubmitDate((Date) null);
                        copy.setType(template.getType());
                    } else {
                        Timber.d("Application Form id found %s %s", applicationForm.getId(), applicationForm.getReferenceId());
                        copy.setFormId(applicationForm.getId());
                        copy.setReferenceId(applicationForm.getReferenceId());
                        // The record keeps the submit date as milliseconds in a Long and it is
                        // rebuilt here as a Date. fetchForm converts it back with getTime(), so
                        // the two stay symmetric, and null maps to null both ways.
                        copy.setSubmitDate(applicationForm.getSubmitDate() != null ? new Date(applicationForm.getSubmitDate().longValue()) : null);
                        copy.setType(applicationForm.getType());
                    }

                    {
                        // None of these section methods returns a flag, so they add fields but
                        // never affect whether the built form is written back below. Each one
                        // reads only the record and the template.
                        addCertificatesCompetencyCountry(copy, applicationForm, template);
                        addQuickApplicationDetails(copy, applicationForm, template);
                        addFullApplicationRemarks(copy, applicationForm, template);
                        addAppliedPosition(copy, applicationForm, template);
                        addPersonalDetails(copy, applicationForm, template);
                        addContactInformation(copy, applicationForm, template);
                        addPassportDetails(copy, applicationForm, template);
                        addNextOfKin(copy, applicationForm, template);
                        addFamilyMembers(copy, applicationForm, template);
                        addEducation(copy, applicationForm, template);
                        addHighestCertificateCompetency(copy, applicationForm, template);
                        addSeaServiceSummary(copy, applicationForm, template);
                        addSeaServiceExperiences(copy, applicationForm, template);
                        addGeneralQuestions(copy, applicationForm, template);
                        addReferences(copy, applicationForm, template);
                    }

                    // every section is added; the flags only decide whether the built form gets stored
                    boolean prefilled = addSeamansBooks(copy, applicationForm, template);
                    // The add call sits on the left of || so it always runs. Written the other way
                    // round, a true prefilled would short-circuit the call and that section's
                    // fields would be missing from the form.
                    prefilled = addCertificates(copy, applicationForm, template) || prefilled;
                    prefilled = addCourses(copy, applicationForm, template) || prefilled;
                    prefilled = addDangerousCargoCertificates(copy, applicationForm, template) || prefilled;
                    // Trace with no record: the seaman's books, certificates, courses and
                    // dangerous cargo steps each return false, but addExperienceMatrices returns
                    // true for a null record, so prefilled ends true and nothing is saved. With a
                    // record that has matrices but none of the four lists, all five return false.
                    prefilled = addExperienceMatrices(copy, applicationForm, template) || prefilled;

                    // Building here freezes the fields in the order the add methods appended them.
                    // The same Form object is both returned in the bundle and, in one case, handed
                    // to fetchForm.
                    final Form form = copy.build();

                    // Only when prefilled stays false is the built form, including default
                    // featured groups such as the preset seaman's book nationalities, written back
                    // through fetchForm. The subscription is fire-and-forget: success is ignored,
                    // errors are only logged, and the returned bundle does not wait for the save
                    // to finish.
                    if (!prefilled) {
                        fetchForm(form).subscribe(result -> {
                        }, error -> Timber.e(error));
                    }

                    // applicationForm is still null when no record matched, so consumers of the
                    // bundle must handle a null record next to a usable form.
                    return Single.just(new FormBundle(form, applicationForm));
                });
    }

    /**
     * Looks referenceId up through getFormByReferenceId, so the argument is matched against stored
     * reference ids.
     */
    public Single<ApplicationForm> findFormByReferenceId(final String referenceId) {
        // Unlike fetchProfile, a missing record is an error here: the Single fails with
        // NoSuchElementException carrying the reference id. Callers must therefore handle onError
        // rather than test the result for null.
        return ApplicationFormRepository.open(context)
                .flatMap((Function<ApplicationFormRepository, SingleSource<? extends ApplicationForm>>) applicationFormRepository ->
                        applicationFormRepository.getFormByReferenceId(referenceId)
                                .flatMap((Function) ((Function<Maybe, SingleSource>) maybe -> {

                                    // Logging happens before the record is unwrapped, so a miss is
                                    // recorded both in the log and as the error below.
                                    if (!maybe.isPresent()) {
                                        Timber.d("Form with ID '%s' not found", referenceId);
                                    } else {
                                        Timber.d("Form with ID '%s' found", referenceId);
                                    }

                                    final ApplicationForm applicationForm = maybe.isPresent()
                                            ? (ApplicationForm) maybe.get()
                                            : null;

                                    // The error is returned as a failed Single instead of being
                                    // thrown, so it travels down the stream to the subscriber's
                                    // error handler.
                                    if (applicationForm == null) {
                                        return Single.error(new NoSuchElementException("Form with ID '" + referenceId + "' not found"));
                                    }

                                    Timber.d("Application Form id found %s %s", applicationForm.getId(), applicationForm.getReferenceId());

                                    // The record is emitted as it came from the repository; no
                                    // fields are copied or rebuilt on this path.
                                    return Single.just(applicationForm);
                                })));
    }

    /**
     * Looks formId up through getFormById, so the argument is matched against stored form
     * ids.
     */
    public Single<ApplicationForm> findFormById(final String formId) {
        // Same shape as findFormByReferenceId but keyed on the stored form id. The raw Function
        // cast around the inner flatMap lets the untyped Maybe from getFormById be unwrapped to an
        // ApplicationForm.
        return ApplicationFormRepository.open(context)
                .flatMap((Function<ApplicationFormRepository, SingleSource<? extends ApplicationForm>>) applicationFormRepository ->
                        applicationFormRepository.getFormById(formId)
                                .flatMap((Function) ((Function<Maybe, SingleSource>) maybe -> {

                                    // The log message uses the same wording as the reference-id
                                    // variant, so a log line alone does not show which kind of id
                                    // was looked up.
                                    if (!maybe.isPresent()) {
                                        Timber.d("Form with ID '%s' not found", formId);
                                    } else {
                                        Timber.d("Form with ID '%s' found", formId);
                                    }

                                    final ApplicationForm applicationForm = maybe.isPresent()
                                            ? (ApplicationForm) maybe.get()
                                            : null;

                                    // A miss fails the Single with NoSuchElementException naming
                                    // the form id, just as the reference-id lookup does for its
                                    // id.
                                    if (applicationForm == null) {
                                        return Single.error(new NoSuchElementException("Form with ID '" + formId + "' not found"));
                                    }

                                    Timber.d("Application Form id found %s %s", applicationForm.getId(), applicationForm.getReferenceId());

                                    return Single.just(applicationForm);
                                })));
    }

    /**
     * Writes a built Form back into the stored ApplicationForm with the same id, or into a new one
     * when none exists. Id, reference id, type and submit date are copied from the form, and every
     * other value field is copied by its id. A null form completes with Singleton.INSTANCE and writes nothing.
     */
    @Override
    public Single<Singleton> fetchForm(final Form form) {
        // All three sources must succeed before the zipper runs. If opening either repository or
        // loading the matrices fails, the whole call fails, even for a null form. Experience
        // matrices are loaded on every call, whether or not the record will need them.
        return Single.zip(ApplicationFormRepository.open(context), DocumentRepository.create(context),
                FormUtils.loadExperienceMatrices(context), (applicationFormRepository, documentRepository, matrices) -> {
                    // A null form is checked only after all three sources are ready. It then
                    // completes with Singleton.INSTANCE through the same identity flatMap as a
                    // real save.
                    if (form == null) {
                        return Single.just(Singleton.INSTANCE);
                    }

                    // The lookup is awaited with blockingGet inside the zipper, so the thread
                    // running the zipper waits for it. The raw cast to Maybe matches the untyped
                    // Single that getFormById returns.
                    Maybe<ApplicationForm> maybe = (Maybe) applicationFormRepository.getFormById(form.getFormId()).blockingGet();

                    final ApplicationForm applicationForm;
                    // The record is found by the form's id only, never by reference id. A form
                    // whose id has no stored record produces a new ApplicationForm rather than
                    // updating one that matches by reference.
                    if (maybe.isPresent()) {
                        applicationForm = maybe.get();
                    } else {
                        applicationForm = new ApplicationForm();
                    }

                    // For a new record this logs whatever the fresh object holds before the
                    // identity setters below run.
                    Timber.d("Application Form id found %s %s", applicationForm.getId(), applicationForm.getReferenceId());

                    // Id, reference id and type are overwritten from the form, whether the record
                    // was found or new, so the record ends up carrying the form's identity.
                    applicationForm.setId(form.getFormId());
                    applicationForm.setReferenceId(form.getReferenceId());
                    applicationForm.setType(form.getType());
                    // The reverse of fetchProfile's conversion: a Date becomes its millisecond
                    // count in a Long, and a null submit date clears the stored one.
                    applicationForm.setSubmitDate(form.getSubmitDate() == null ? null : Long.valueOf(form.getSubmitDate().getTime()));

                    // Loaded matrix definitions are added only when the record has none; an
                    // existing non-empty list is left as it is. Once this record is saved, a later
                    // fetchProfile sees non-empty matrices and addExperienceMatrices reads its
                    // answers from the record.
                    if (applicationForm.getExperienceMatrices().isEmpty()) {
                        applicationForm.getExperienceMatrices().addAll(matrices);
                    }

                    // document fields are grouped by their id without the index
                    Map<String, List<Document>> documents = new androidx.collection.ArrayMap<>();
                    // Only ValueField items are copied. Any other Field2 kind in the form is
                    // skipped and leaves the record unchanged.
                    for (Field2 item : form) {
                        if (item instanceof ValueField) {
                            ValueField valueField = (ValueField) item;
                            // Every StringField takes this branch, including the single profile
                            // picture field. So no StringField value is ever written through
                            // setField; its effective value is used only as the key that
                            // findDocument looks up under this form's id.
                            if (valueField instanceof StringField) {
                                String key = FormUtils.stripLastSuffix(valueField.getId());
                                List<Document> list;
                                // The list is fetched or created and then always put back, so a
                                // key whose documents were all not found still maps to an empty
                                // list. That empty list is passed to setField below like any other
                                // group.
                                if (documents.containsKey(key)) {
                                    list = documents.get(key);
                                } else {
                                    list = new ArrayList<>();
                                }

                                // Documents are matched by form id and the field's effective
                                // value. A value that is a file path with no Document stored under
                                // this form is logged and dropped instead of failing the save.
                                Document document = documentRepository.findDocument(form.getFormId(), ((StringField) valueField).getEffectiveValue());
                                if (document != null) {
                                    list.add(document);
                                } else {
                                    Timber.e("document in realm not found");
                                }
                                documents.put(key, list);
                                // The continue keeps a document field from also being stored as a
                                // plain value under its indexed id.
                                continue;
                            }
                            // Every other value field is copied by id with its raw value, null
                            // included. For example, a cleared DateField passes null to setField
                            // for its id, and an answer typed into a TextField replaces the stored
                            // string.
                            applicationForm.setField(valueField.getId(), valueField.getValue());
                        }
                    }

                    // Each group sets one record key to the list gathered for it. Two StringFields
                    // indexed 0 and 1 under the same base id, with both documents found, produce
                    // one setField call with a two-element list.
                    if (!documents.isEmpty()) {
                        for (Map.Entry<String, List<Document>> entry : documents.entrySet()) {
                            applicationForm.setField(entry.getKey(), entry.getValue());
                        }
                    }

                    // The zipper returns the save Single itself rather than its result. This is
                    // why the chain ends with compose onto the repository's io scheduler and then
                    // an identity flatMap that subscribes to the save and emits its result.
                    return applicationFormRepository.saveObject(applicationForm);
                })
                .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                .flatMap((Function) ((Function<Single, SingleSource>) observable -> observable));
    }

    /**
     * The identity step that fetchForm applies to its zipped result: the inner save is returned
     * unchanged, so flattening it yields the save's own result.
     */
    static <T> Single<T> toSingle(Single<T> single) {
        return single;
    }

    /**
     * Saves the given record directly, without the field copying, document lookup or matrix
     * seeding that fetchForm performs. A record passed here must already hold its final fields.
     */
    @Override
    public Single<Singleton> saveForm(final ApplicationForm form) {
        return ApplicationFormRepository.open(context)
                .flatMap((Function<ApplicationFormRepository, SingleSource<? extends Singleton>>) applicationFormRepository -> applicationFormRepository.saveObject(form));
    }

    /**
     * Builds the one select for the certificate-of-competency country. As with most single fields,
     * a record's value is used whenever a record exists, even if that value is null; the template
     * default applies only when there is no record at all. With no template field, options become
     * an empty list and featured options stay null.
     */
    private void addCertificatesCompetencyCountry(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        {
            // Each template lookup casts to the field type this method expects. A template that
            // declares a different field type under the same id throws ClassCastException here and
            // ends the whole fetchProfile.
            final SelectField definition = (SelectField) template.getField("certificatesCompetency_Country");
            final SelectField field = SelectField.newBuilder()
                    .setId("certificatesCompetency_Country")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("certificatesCompetency_Country"))
                    .build();

            copy.addField(field);
        }
    }

    /**
     * Adds the quick-application INDOS number, remarks, nearest office and years of experience.
     * The text and select fields fall back to the template default only when the record is
     * missing; the number field uses a different rule, shown below.
     */
    private void addQuickApplicationDetails(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        {
            // The record's value is cast to String, so the record must hold a String or null under
            // this id.
            final TextField definition = (TextField) template.getField("quickApplication_INDOSNumber");
            final TextField field = TextField.newBuilder()
                    .setId("quickApplication_INDOSNumber")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("quickApplication_INDOSNumber"))
                    .build();

            copy.addField(field);
        }

        {
            // Remarks for the quick application are kept under their own id, separate from
            // fullApplication_Remarks, which addFullApplicationRemarks adds.
            final TextField definition = (TextField) template.getField("quickApplication_Remarks");
            final TextField field = TextField.newBuilder()
                    .setId("quickApplication_Remarks")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("quickApplication_Remarks"))
                    .build();

            copy.addField(field);
        }

        {
            // Nearest office for the quick application is kept under its own id, apart from
            // appliedPosition_nearestOffice. Both take featured options from the template.
            final SelectField definition = (SelectField) template.getField("quickApplication_nearestOffice");
            final SelectField field = SelectField.newBuilder()
                    .setId("quickApplication_nearestOffice")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("quickApplication_nearestOffice"))
                    .build();

            copy.addField(field);
        }
        {
            // Number fields read the record first and fall back to the template default whenever
            // that value is null, not only when the record is missing. A record without this
            // answer and a template default of 5 yields 5, whereas a TextField in the same
            // situation yields null.
            final NumberField definition = (NumberField) template.getField("quickApplication_YearsOfExperience");
            final Float value = applicationForm == null ? null : (Float) applicationForm.getField("quickApplication_YearsOfExperience");

            final NumberField field = NumberField.newBuilder()
                    .setId("quickApplication_YearsOfExperience")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                    .build();

            copy.addField(field);
        }


    }

    /**
     * Adds the rank, lower-rank willingness, availability date and nearest office of the position
     * applied for. Each field uses the record's value when a record exists and the template
     * default otherwise.
     */
    private void addAppliedPosition(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        {
            // The rank select takes its options from the template but sets no featured options,
            // unlike the nearest-office select below.
            final SelectField definition = (SelectField) template.getField("appliedPosition_rank");
            final SelectField field = SelectField.newBuilder()
                    .setId("appliedPosition_rank")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("appliedPosition_rank"))
                    .build();

            copy.addField(field);
        }

        {
            // Without a template field, the subtitle and hint fall back to the localized yes and
            // no labels, so the checkbox still shows both choices. The passport and
            // general-question checkboxes instead leave these null.
            final CheckboxField definition = (CheckboxField) template.getField("appliedPosition_lowerRank");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("appliedPosition_lowerRank")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? this.context.getString(R.string.label_yes) : definition.getSubtitle())
                    .setHint(definition == null ? this.context.getString(R.string.label_no) : definition.getHint())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Boolean) applicationForm.getField("appliedPosition_lowerRank"))
                    .build();

            copy.addField(field);
        }

        {
            // The cast requires the record to hold a java.util.Date or null under this id. A
            // stored Long would throw ClassCastException.
            final DateField definition = (DateField) template.getField("appliedPosition_availableFrom");
            final DateField field = DateField.newBuilder()
                    .setId("appliedPosition_availableFrom")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("appliedPosition_availableFrom"))
                    .build();

            copy.addField(field);
        }

        {
            // Same pattern as the quick-application nearest office, but stored under the
            // applied-position id.
            final SelectField definition = (SelectField) template.getField("appliedPosition_nearestOffice");
            final SelectField field = SelectField.newBuilder()
                    .setId("appliedPosition_nearestOffice")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("appliedPosition_nearestOffice"))
                    .build();

            copy.addField(field);
        }
    }

    /**
     * Adds the personal section; the record is called form in this method. Besides plain fields,
     * it handles the profile picture, whose stored value is a list of Document, and an indexed
     * list of yellow-fever documents.
     */
    private void addPersonalDetails(Form.Builder copy, ApplicationForm form, Form template) {
        {
            final StringField definition = (StringField) template.getField("personalDetails_profilePicture");
            // The profile picture is stored as a List of Document, not as a string, so the record
            // must hold a list or null under this id.
            List<Document> documents = form == null ? null : (List<Document>) form.getField("personalDetails_profilePicture");

            // Logs the remote path of the first document, or the template description when there
            // is none. With neither a document nor a template field, the logged message is null.
            Timber.d(documents == null || documents.isEmpty() ? definition == null ? null : definition.getDescription() : documents.get(0).getRemotePath());

            // Only the first document is used: its local path becomes the value and its remote
            // path the default value. With no documents, the value is the template description and
            // the default value is null. fetchForm later passes this field's effective value to
            // findDocument.
            final StringField field = StringField.newBuilder()
                    .setId("personalDetails_profilePicture")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDescription(definition == null ? null : definition.getDescription())
                    .setValue(documents == null || documents.isEmpty() ? definition == null ? null : definition.getDescription() : documents.get(0).getLocalPath())
                    .setDefaultValue(documents == null || documents.isEmpty() ? null : documents.get(0).getRemotePath())
                    .build();

            copy.addField(field);
        }

        {
            // The three name parts are separate TextFields, each taking the record's string when a
            // record exists and the template default otherwise.
            final TextField definition = (TextField) template.getField("personalDetails_firstName");
            final TextField field = TextField.newBuilder()
                    .setId("personalDetails_firstName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_firstName"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("personalDetails_middleName");
            final TextField field = TextField.newBuilder()
                    .setId("personalDetails_middleName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_middleName"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("personalDetails_lastName");

            final TextField field = TextField.newBuilder()
                    .setId("personalDetails_lastName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_lastName"))
                    .build();

            copy.addField(field);
        }

        {
            // Unlike most country selects here, featured options fall back to an empty list rather
            // than null when the template lacks this field.
            final SelectField definition = (SelectField) template.getField("personalDetails_nationality");
            final SelectField field = SelectField.newBuilder()
                    .setId("personalDetails_nationality")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? Collections.<String>emptyList() : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_nationality"))
                    .build();

            copy.addField(field);
        }

        {
            // The date of birth must be stored as a Date, matching what a DateField holds when
            // fetchForm copies it back by id.
            final DateField definition = (DateField) template.getField("personalDetails_dateOfBirth");
            final DateField field = DateField.newBuilder()
                    .setId("personalDetails_dateOfBirth")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) form.getField("personalDetails_dateOfBirth"))
                    .build();

            copy.addField(field);
        }

        {
            // Place of birth is free text, not a select, so it gets no options from the template.
            final TextField definition = (TextField) template.getField("personalDetails_placeOfBirth");
            final TextField field = TextField.newBuilder()
                    .setId("personalDetails_placeOfBirth")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_placeOfBirth"))
                    .build();

            copy.addField(field);
        }

        {
            // Height uses the number-field rule: a null stored value falls back to the template
            // default even when a record exists.
            final NumberField definition = (NumberField) template.getField("personalDetails_height");
            final Float value = form == null ? null : (Float) form.getField("personalDetails_height");

            final NumberField field = NumberField.newBuilder()
                    .setId("personalDetails_height")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                    .build();

            copy.addField(field);
        }

        {
            // Weight follows the same null-to-default rule as height, reading a Float from the
            // record.
            final NumberField definition = (NumberField) template.getField("personalDetails_weight");
            final Float value = form == null ? null : (Float) form.getField("personalDetails_weight");

            final NumberField field = NumberField.newBuilder()
                    .setId("personalDetails_weight")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                    .build();

            copy.addField(field);
        }

        {
            // The options always come from the app's blood group array, whatever options the
            // template declares. The template supplies only title, placeholder and default value.
            final SelectField definition = (SelectField) template.getField("personalDetails_bloodGroup");
            final SelectField field = SelectField.newBuilder()
                    .setId("personalDetails_bloodGroup")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(Arrays.asList(context.getResources().getStringArray(R.array.blood_groups)))
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_bloodGroup"))
                    .build();

            copy.addField(field);
        }

        {
            // Like blood group, boiler suit sizes come from a fixed resource array, and the
            // template contributes no options.
            final SelectField definition = (SelectField) template.getField("personalDetails_boilerSuitSize");
            final SelectField field = SelectField.newBuilder()
                    .setId("personalDetails_boilerSuitSize")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(Arrays.asList(context.getResources().getStringArray(R.array.boiler_suit_sizes)))
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_boilerSuitSize"))
                    .build();

            copy.addField(field);
        }

        {
            // Shoe size is a number field, so a missing stored value falls back to the template
            // default.
            final NumberField definition = (NumberField) template.getField("personalDetails_shoeSize");
            final Float value = form == null ? null : (Float) form.getField("personalDetails_shoeSize");

            final NumberField field = NumberField.newBuilder()
                    .setId("personalDetails_shoeSize")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                    .build();

            copy.addField(field);
        }

        {
            // Smoker, vegetarian and union membership are Boolean checkboxes with yes and no
            // fallback labels. With a record, a missing answer stays null rather than false.
            final CheckboxField definition = (CheckboxField) template.getField("personalDetails_smoker");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("personalDetails_smoker")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? this.context.getString(R.string.label_yes) : definition.getSubtitle())
                    .setHint(definition == null ? this.context.getString(R.string.label_no) : definition.getHint())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Boolean) form.getField("personalDetails_smoker"))
                    .build();

            copy.addField(field);
        }

        {
            final CheckboxField definition = (CheckboxField) template.getField("personalDetails_vegetarian");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("personalDetails_vegetarian")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? this.context.getString(R.string.label_yes) : definition.getSubtitle())
                    .setHint(definition == null ? this.context.getString(R.string.label_no) : definition.getHint())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Boolean) form.getField("personalDetails_vegetarian"))
                    .build();

            copy.addField(field);
        }

        {
            final CheckboxField definition = (CheckboxField) template.getField("personalDetails_UnionMembership");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("personalDetails_UnionMembership")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? this.context.getString(R.string.label_yes) : definition.getSubtitle())
                    .setHint(definition == null ? this.context.getString(R.string.label_no) : definition.getHint())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Boolean) form.getField("personalDetails_UnionMembership"))
                    .build();

            copy.addField(field);
        }

        {
            // This INDOS number uses its own id, separate from quickApplication_INDOSNumber, so
            // the two are read and stored independently.
            final TextField definition = (TextField) template.getField("personalDetails_indosNumber");
            final TextField field = TextField.newBuilder()
                    .setId("personalDetails_indosNumber")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_indosNumber"))
                    .build();

            copy.addField(field);
        }

        {
            // Issue and expiry dates of the yellow fever vaccination are separate DateFields, and
            // nothing here checks that the expiry comes after the issue date.
            final DateField definition = (DateField) template.getField("personalDetails_YellowFeverVaccination_DateOfIssue");
            final DateField field = DateField.newBuilder()
                    .setId("personalDetails_YellowFeverVaccination_DateOfIssue")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) form.getField("personalDetails_YellowFeverVaccination_DateOfIssue"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("personalDetails_YellowFeverVaccination_DateOfExpiry");
            final DateField field = DateField.newBuilder()
                    .setId("personalDetails_YellowFeverVaccination_DateOfExpiry")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) form.getField("personalDetails_YellowFeverVaccination_DateOfExpiry"))
                    .build();

            copy.addField(field);
        }

        {
            // The batch or lot number is free text read as a String from the record.
            final TextField definition = (TextField) template.getField("personalDetails_YellowFeverVaccination_BATCH_LOTNumber");
            final TextField field = TextField.newBuilder()
                    .setId("personalDetails_YellowFeverVaccination_BATCH_LOTNumber")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("personalDetails_YellowFeverVaccination_BATCH_LOTNumber"))
                    .build();

            copy.addField(field);
        }

        {
            // Each stored Document becomes its own StringField with id withIndex(base, i); two
            // documents give indexes 0 and 1. When there is no record or no list under this id, no
            // field is added at all, so the template field for this id never reaches the built
            // form.
            final StringField template_field = (StringField) template.getField("personalDetails_YellowFeverVaccination_Document_private");
            final List<Document> values = form == null ? null : (List<Document>) form.getField("personalDetails_YellowFeverVaccination_Document_private");

            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    final Document document = values.get(i);

                    // A null entry in the list still produces a field, showing the template
                    // description as its value and no default value. A present document shows its
                    // local path, with its remote path as the default value.
                    StringField field = StringField.newBuilder()
                            .setId(FormUtils.withIndex("personalDetails_YellowFeverVaccination_Document_private", i))
                            .setTitle(template_field == null ? null : template_field.getTitle())
                            .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                            .setDescription(template_field == null ? null : template_field.getDescription())
                            .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                            .setDefaultValue(document == null ? null : document.getRemotePath())
                            .build();

                    copy.addField(field);
                }
            }
        }


    }

    /**
     * Adds the degree and training parts of education, each with an indexed document list. The
     * plain fields use the record-present rule; the year of passing uses the number-field rule.
     */
    private void addEducation(Form.Builder copy, ApplicationForm form, Form template) {

        {
            // Degree name, school and grade are plain TextFields taking the stored string when a
            // record exists.
            final TextField definition = (TextField) template.getField("education_degree");
            final TextField field = TextField.newBuilder()
                    .setId("education_degree")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("education_degree"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("education_degreeSchool");
            final TextField field = TextField.newBuilder()
                    .setId("education_degreeSchool")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("education_degreeSchool"))
                    .build();

            copy.addField(field);
        }

        {
            // The year of passing is a NumberField holding a Float. A null stored year falls back
            // to the template default, for example a default of 2010 shows when the record has no
            // year.
            final NumberField definition = (NumberField) template.getField("education_yearOfPassing");
            final Float value = form == null ? null : (Float) form.getField("education_yearOfPassing");

            final NumberField field = NumberField.newBuilder()
                    .setId("education_yearOfPassing")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("education_degreeGrade");
            final TextField field = TextField.newBuilder()
                    .setId("education_degreeGrade")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("education_degreeGrade"))
                    .build();

            copy.addField(field);
        }

        {
            // Degree documents expand into one StringField per stored Document, indexed from 0. An
            // absent list adds none.
            final StringField template_field = (StringField) template.getField("education_degree_document_private");
            final List<Document> values = form == null ? null : (List<Document>) form.getField("education_degree_document_private");

            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    final Document document = values.get(i);

                    StringField field = StringField.newBuilder()
                            .setId(FormUtils.withIndex("education_degree_document_private", i))
                            .setTitle(template_field == null ? null : template_field.getTitle())
                            .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                            .setDescription(template_field == null ? null : template_field.getDescription())
                            .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                            .setDefaultValue(document == null ? null : document.getRemotePath())
                            .build();

                    copy.addField(field);
                }
            }
        }

        {
            // The training fields mirror the degree fields but with their own ids, so the two
            // qualifications are stored independently.
            final TextField definition = (TextField) template.getField("education_training");
            final TextField field = TextField.newBuilder()
                    .setId("education_training")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("education_training"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("education_trainingInstitute");
            final TextField field = TextField.newBuilder()
                    .setId("education_trainingInstitute")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("education_trainingInstitute"))
                    .build();

            copy.addField(field);
        }

        {
            // Training from and to are independent DateFields; a stored Date is shown as is and
            // nothing checks their order.
            final DateField definition = (DateField) template.getField("education_trainingFrom");
            final DateField field = DateField.newBuilder()
                    .setId("education_trainingFrom")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) form.getField("education_trainingFrom"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("education_trainingTo");
            final DateField field = DateField.newBuilder()
                    .setId("education_trainingTo")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) form.getField("education_trainingTo"))
                    .build();

            copy.addField(field);
        }

        {
            // The training grade is free text and takes the stored value or, with no record, the
            // template default.
            final TextField definition = (TextField) template.getField("education_trainingGrade");
            final TextField field = TextField.newBuilder()
                    .setId("education_trainingGrade")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("education_trainingGrade"))
                    .build();

            copy.addField(field);
        }

        {
            // Training documents use the same one-field-per-Document expansion as degree
            // documents, under their own base id.
            final StringField template_field = (StringField) template.getField("education_training_document_private");
            final List<Document> values = form == null ? null : (List<Document>) form.getField("education_training_document_private");

            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    final Document document = values.get(i);

                    StringField field = StringField.newBuilder()
                            .setId(FormUtils.withIndex("education_training_document_private", i))
                            .setTitle(template_field == null ? null : template_field.getTitle())
                            .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                            .setDescription(template_field == null ? null : template_field.getDescription())
                            .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                            .setDefaultValue(document == null ? null : document.getRemotePath())
                            .build();

                    copy.addField(field);
                }
            }
        }

    }

    /**
     * Adds unindexed summary fields for sea service. addSeaServiceExperiences adds indexed
     * per-entry fields with the same base names, so the summary and the entries are stored under
     * different ids.
     */
    private void addSeaServiceSummary(Form.Builder copy, ApplicationForm form, Form template) {

        {
            SelectField definition = null;
            definition = (SelectField) template.getField("seaServiceExperience_vesselType");

            // A missing template field is replaced by a bare SelectField with empty options, so
            // the builder below can call getters on definition without null checks. Title,
            // placeholder and default then come out of that empty field.
            if (definition == null) {
                definition = SelectField.newBuilder()
                        .setId("seaServiceExperience_vesselType")
                        .setOptions(Collections.<String>emptyList())
                        .build();
            }

            // With a record, the stored vessel type is used even when it is null; without one, the
            // value is the definition's default, which for the placeholder definition comes from
            // an otherwise empty SelectField.
            final SelectField field = SelectField.newBuilder()
                    .setId("seaServiceExperience_vesselType")
                    .setTitle(definition.getTitle())
                    .setPlaceholder(definition.getPlaceholder())
                    .setOptions(definition.getOptions())
                    .setFeaturedOptions(definition.getFeaturedOptions())
                    .setDefaultValue(definition.getDefaultValue())
                    .setValue(form == null ? definition.getDefaultValue() : (String) form.getField("seaServiceExperience_vesselType"))
                    .build();

            copy.addField(field);
        }

        {
            // The multi-choice field takes its choices from the template but reads its value as a
            // single String, so every selected choice must live in one stored string.
            final MultiChoiceField definition = (MultiChoiceField) template.getField("seaServiceExperience_engineType");
            final MultiChoiceField field = MultiChoiceField.newBuilder()
                    .setId("seaServiceExperience_engineType")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setChoices(definition == null ? Collections.<String>emptyList() : definition.getChoices())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("seaServiceExperience_engineType"))
                    .build();

            copy.addField(field);
        }

        {
            // Brake horsepower uses the number rule: a stored null falls back to the template
            // default.
            final NumberField definition = (NumberField) template.getField("seaServiceExperience_brakeHorsepower");
            final Float value = form == null ? null : (Float) form.getField("seaServiceExperience_brakeHorsepower");

            final NumberField field = NumberField.newBuilder()
                    .setId("seaServiceExperience_brakeHorsepower")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                    .build();

            copy.addField(field);
        }

        {
            // Vessel size also falls back to the default on a null stored Float.
            final NumberField definition = (NumberField) template.getField("seaServiceExperience_vesselSize");
            final Float value = form == null ? null : (Float) form.getField("seaServiceExperience_vesselSize");

            final NumberField field = NumberField.newBuilder()
                    .setId("seaServiceExperience_vesselSize")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                    .build();

            copy.addField(field);
        }

        {
            // The tonnage checkbox here falls back to yes and no labels, whereas the indexed
            // entries use DWT and GRT labels.
            final CheckboxField definition = (CheckboxField) template.getField("seaServiceExperience_dwt");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("seaServiceExperience_dwt")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? this.context.getString(R.string.label_yes) : definition.getSubtitle())
                    .setHint(definition == null ? this.context.getString(R.string.label_no) : definition.getHint())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (Boolean) form.getField("seaServiceExperience_dwt"))
                    .build();

            copy.addField(field);
        }

        {
            // No default value is set on this field. The template default reaches the form only as
            // the value, and only when there is no record.
            final TextField definition = (TextField) template.getField("seaServiceExperience_companyName");
            final TextField field = TextField.newBuilder()
                    .setId("seaServiceExperience_companyName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setValue(form == null ? (definition == null ? null : definition.getDefaultValue()) : (String) form.getField("seaServiceExperience_companyName"))
                    .build();

            copy.addField(field);
        }

    }

    /**
     * Adds the one free-text remarks field of the full application, stored apart from the
     * quick-application remarks.
     */
    private void addFullApplicationRemarks(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        {
            final TextField definition = (TextField) template.getField("fullApplication_Remarks");
            final TextField field = TextField.newBuilder()
                    .setId("fullApplication_Remarks")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("fullApplication_Remarks"))
                    .build();

            copy.addField(field);
        }
    }

    /**
     * Adds the email, the permanent and local addresses and the quick-apply phones. Home phones
     * are CompositeFields whose stored value is a List of String, while the permanent and
     * quick-apply mobiles are TextFields holding a String. The local mobile is a CompositeField,
     * so its stored value must be a list.
     */
    private void addContactInformation(Form.Builder copy, ApplicationForm applicationForm, Form template) {
        {
            // Email is plain text; no format is checked in this method.
            final TextField definition = (TextField) template.getField("contactInformation_email");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_email")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_email"))
                    .build();

            copy.addField(field);
        }

        {
            // The permanent address lines, city, postcode and state are separate TextFields, each
            // read as a String from the record.
            final TextField definition = (TextField) template.getField("contactInformation_street_first_permanent");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_street_first_permanent")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_street_first_permanent"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_street_second_permanent");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_street_second_permanent")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_street_second_permanent"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_city_permanent");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_city_permanent")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_city_permanent"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_postcode_permanent");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_postcode_permanent")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_postcode_permanent"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_state_permanent");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_state_permanent")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_state_permanent"))
                    .build();

            copy.addField(field);
        }

        {
            // The permanent country select takes both options and featured options from the
            // template, with an empty option list when the template lacks the field.
            final SelectField definition = (SelectField) template.getField("contactInformation_country_permanent");
            final SelectField field = SelectField.newBuilder()
                    .setId("contactInformation_country_permanent")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_country_permanent"))
                    .build();

            copy.addField(field);
        }

        {
            // Composite fields copy titles and placeholders for both of their parts. The value is
            // the stored list of strings, or the template's default values list when there is no
            // record; with a record, a missing list stays null.
            final CompositeField definition = (CompositeField) template.getField("contactInformation_phoneHome_permanent");
            final CompositeField field = CompositeField.newBuilder()
                    .setId("contactInformation_phoneHome_permanent")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setFirstPlaceholder(definition == null ? null : definition.getFirstPlaceholder())
                    .setFirstTitle(definition == null ? null : definition.getFirstTitle())
                    .setSecondTitle(definition == null ? null : definition.getSecondTitle())
                    .setSecondPlaceholder(definition == null ? null : definition.getSecondPlaceholder())
                    .setDefaultValues(definition == null ? null : definition.getDefaultValues())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValues()) : (List<String>) applicationForm.getField("contactInformation_phoneHome_permanent"))
                    .build();

            copy.addField(field);
        }

        {
            // The permanent mobile is a single TextField, unlike the two-part home phone above, so
            // its stored value is a String.
            final TextField definition = (TextField) template.getField("contactInformation_phoneMobile_permanent");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_phoneMobile_permanent")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_phoneMobile_permanent"))
                    .build();

            copy.addField(field);
        }

        {
            // The quick-apply phones have their own ids, so their values are kept apart from the
            // permanent and local phones even when they hold the same number.
            final CompositeField definition = (CompositeField) template.getField("contactInformation_phoneHome_quickapply");
            final CompositeField field = CompositeField.newBuilder()
                    .setId("contactInformation_phoneHome_quickapply")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setFirstPlaceholder(definition == null ? null : definition.getFirstPlaceholder())
                    .setFirstTitle(definition == null ? null : definition.getFirstTitle())
                    .setSecondTitle(definition == null ? null : definition.getSecondTitle())
                    .setSecondPlaceholder(definition == null ? null : definition.getSecondPlaceholder())
                    .setDefaultValues(definition == null ? null : definition.getDefaultValues())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValues()) : (List<String>) applicationForm.getField("contactInformation_phoneHome_quickapply"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_phoneMobile_quickapply");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_phoneMobile_quickapply")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_phoneMobile_quickapply"))
                    .build();

            copy.addField(field);
        }

        {
            // The local address repeats the permanent address layout with "_local" ids and a
            // separate country select.
            final TextField definition = (TextField) template.getField("contactInformation_street_first_local");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_street_first_local")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_street_first_local"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_street_second_local");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_street_second_local")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_street_second_local"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_city_local");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_city_local")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_city_local"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_postcode_local");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_postcode_local")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_postcode_local"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("contactInformation_state_local");
            final TextField field = TextField.newBuilder()
                    .setId("contactInformation_state_local")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_state_local"))
                    .build();

            copy.addField(field);
        }

        {
            // The local country uses the template's options and featured options under its own id.
            final SelectField definition = (SelectField) template.getField("contactInformation_country_local");
            final SelectField field = SelectField.newBuilder()
                    .setId("contactInformation_country_local")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("contactInformation_country_local"))
                    .build();

            copy.addField(field);
        }

        {
            // Local home and mobile phones are both two-part CompositeFields, each reading a List
            // of String from the record.
            final CompositeField definition = (CompositeField) template.getField("contactInformation_phoneHome_local");
            final CompositeField field = CompositeField.newBuilder()
                    .setId("contactInformation_phoneHome_local")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setFirstPlaceholder(definition == null ? null : definition.getFirstPlaceholder())
                    .setFirstTitle(definition == null ? null : definition.getFirstTitle())
                    .setSecondTitle(definition == null ? null : definition.getSecondTitle())
                    .setSecondPlaceholder(definition == null ? null : definition.getSecondPlaceholder())
                    .setDefaultValues(definition == null ? null : definition.getDefaultValues())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValues()) : (List<String>) applicationForm.getField("contactInformation_phoneHome_local"))
                    .build();

            copy.addField(field);
        }

        {
            // Unlike the permanent mobile, the local mobile is a CompositeField, so a String
            // stored under this id would fail the List cast.
            final CompositeField definition = (CompositeField) template.getField("contactInformation_phoneMobile_local");
            final CompositeField field = CompositeField.newBuilder()
                    .setId("contactInformation_phoneMobile_local")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setFirstPlaceholder(definition == null ? null : definition.getFirstPlaceholder())
                    .setFirstTitle(definition == null ? null : definition.getFirstTitle())
                    .setSecondTitle(definition == null ? null : definition.getSecondTitle())
                    .setSecondPlaceholder(definition == null ? null : definition.getSecondPlaceholder())
                    .setDefaultValues(definition == null ? null : definition.getDefaultValues())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValues()) : (List<String>) applicationForm.getField("contactInformation_phoneMobile_local"))
                    .build();

            copy.addField(field);
        }
    }

    /**
     * Adds the next-of-kin contact and an alternate contact, followed by one shared address and
     * two phones. All values follow the record-present rule.
     */
    private void addNextOfKin(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        {
            final TextField definition = (TextField) template.getField("nextOfKin_name");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_name")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_name"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("nextOfKin_relationship");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_relationship")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_relationship"))
                    .build();

            copy.addField(field);
        }

        {
            // The next-of-kin date of birth must be stored as a Date.
            final DateField definition = (DateField) template.getField("nextOfKin_dateOfBirth");
            final DateField field = DateField.newBuilder()
                    .setId("nextOfKin_dateOfBirth")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("nextOfKin_dateOfBirth"))
                    .build();

            copy.addField(field);
        }

        {
            // The alternate contact gets only a name and a relationship; the address and phones
            // below have no alternate counterparts.
            final TextField definition = (TextField) template.getField("nextOfKin_name_alternate");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_name_alternate")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_name_alternate"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("nextOfKin_relationship_alternate");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_relationship_alternate")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_relationship_alternate"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("nextOfKin_street_first");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_street_first")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_street_first"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("nextOfKin_street_second");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_street_second")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_street_second"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("nextOfKin_city");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_city")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_city"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("nextOfKin_postcode");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_postcode")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_postcode"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("nextOfKin_state");
            final TextField field = TextField.newBuilder()
                    .setId("nextOfKin_state")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_state"))
                    .build();

            copy.addField(field);
        }

        {
            // The next-of-kin country select falls back to empty options without a template field,
            // and featured options stay null.
            final SelectField definition = (SelectField) template.getField("nextOfKin_country");
            final SelectField field = SelectField.newBuilder()
                    .setId("nextOfKin_country")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("nextOfKin_country"))
                    .build();

            copy.addField(field);
        }

        {
            // Both next-of-kin phones are CompositeFields, read as lists of strings.
            final CompositeField definition = (CompositeField) template.getField("nextOfKin_phoneHome");
            final CompositeField field = CompositeField.newBuilder()
                    .setId("nextOfKin_phoneHome")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setFirstPlaceholder(definition == null ? null : definition.getFirstPlaceholder())
                    .setFirstTitle(definition == null ? null : definition.getFirstTitle())
                    .setSecondTitle(definition == null ? null : definition.getSecondTitle())
                    .setSecondPlaceholder(definition == null ? null : definition.getSecondPlaceholder())
                    .setDefaultValues(definition == null ? null : definition.getDefaultValues())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValues()) : (List<String>) applicationForm.getField("nextOfKin_phoneHome"))
                    .build();

            copy.addField(field);
        }

        {
            final CompositeField definition = (CompositeField) template.getField("nextOfKin_phoneMobile");
            final CompositeField field = CompositeField.newBuilder()
                    .setId("nextOfKin_phoneMobile")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setFirstPlaceholder(definition == null ? null : definition.getFirstPlaceholder())
                    .setFirstTitle(definition == null ? null : definition.getFirstTitle())
                    .setSecondTitle(definition == null ? null : definition.getSecondTitle())
                    .setSecondPlaceholder(definition == null ? null : definition.getSecondPlaceholder())
                    .setDefaultValues(definition == null ? null : definition.getDefaultValues())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValues()) : (List<String>) applicationForm.getField("nextOfKin_phoneMobile"))
                    .build();

            copy.addField(field);
        }

    }

    /**
     * Adds exactly two reference blocks. The numbers 1 and 2 are part of each id rather than
     * applied through FormUtils.withIndex, so there is no loop and the count never depends on the
     * record.
     */
    private void addReferences(Form.Builder copy, ApplicationForm applicationForm, Form template) {
        {
            // Company, person and address are TextFields for the first reference.
            final TextField definition = (TextField) template.getField("references1_companyName");
            final TextField field = TextField.newBuilder()
                    .setId("references1_companyName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("references1_companyName"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("references1_personName");
            final TextField field = TextField.newBuilder()
                    .setId("references1_personName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("references1_personName"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("references1_address");
            final TextField field = TextField.newBuilder()
                    .setId("references1_address")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("references1_address"))
                    .build();

            copy.addField(field);
        }

        {
            // The country select of reference 1 takes options and featured options from the
            // template.
            final SelectField definition = (SelectField) template.getField("references1_country");
            final SelectField field = SelectField.newBuilder()
                    .setId("references1_country")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("references1_country"))
                    .build();

            copy.addField(field);
        }

        {
            // The reference phone is a two-part CompositeField holding a List of String.
            final CompositeField definition = (CompositeField) template.getField("references1_phone");
            final CompositeField field = CompositeField.newBuilder()
                    .setId("references1_phone")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setFirstPlaceholder(definition == null ? null : definition.getFirstPlaceholder())
                    .setFirstTitle(definition == null ? null : definition.getFirstTitle())
                    .setSecondTitle(definition == null ? null : definition.getSecondTitle())
                    .setSecondPlaceholder(definition == null ? null : definition.getSecondPlaceholder())
                    .setDefaultValues(definition == null ? null : definition.getDefaultValues())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValues()) : (List<String>) applicationForm.getField("references1_phone"))
                    .build();

            copy.addField(field);
        }

        {
            // Reference 2 repeats the five fields of reference 1 under "references2_" ids.
            final TextField definition = (TextField) template.getField("references2_companyName");
            final TextField field = TextField.newBuilder()
                    .setId("references2_companyName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("references2_companyName"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("references2_personName");
            final TextField field = TextField.newBuilder()
                    .setId("references2_personName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("references2_personName"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("references2_address");
            final TextField field = TextField.newBuilder()
                    .setId("references2_address")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("references2_address"))
                    .build();

            copy.addField(field);
        }

        {
            final SelectField definition = (SelectField) template.getField("references2_country");
            final SelectField field = SelectField.newBuilder()
                    .setId("references2_country")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("references2_country"))
                    .build();

            copy.addField(field);
        }

        {
            // The phone of reference 2 mirrors that of reference 1.
            final CompositeField definition = (CompositeField) template.getField("references2_phone");
            final CompositeField field = CompositeField.newBuilder()
                    .setId("references2_phone")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setFirstPlaceholder(definition == null ? null : definition.getFirstPlaceholder())
                    .setFirstTitle(definition == null ? null : definition.getFirstTitle())
                    .setSecondTitle(definition == null ? null : definition.getSecondTitle())
                    .setSecondPlaceholder(definition == null ? null : definition.getSecondPlaceholder())
                    .setDefaultValues(definition == null ? null : definition.getDefaultValues())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValues()) : (List<String>) applicationForm.getField("references2_phone"))
                    .build();

            copy.addField(field);
        }

    }

    /**
     * Adds passport data, two visa checkboxes each with an expiry date and an indexed document
     * list, and two parallel groups of scan result and scan suggestion fields.
     */
    private void addPassportDetails(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        {
            final TextField definition = (TextField) template.getField("passport_number");
            final TextField field = TextField.newBuilder()
                    .setId("passport_number")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("passport_number"))
                    .build();

            copy.addField(field);
        }

        {
            // Passport checkboxes give no yes or no fallback labels: without a template field, the
            // subtitle and hint are null.
            final CheckboxField definition = (CheckboxField) template.getField("passport_ecnr");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("passport_ecnr")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? null : definition.getSubtitle())
                    .setHint(definition == null ? null : definition.getHint())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Boolean) applicationForm.getField("passport_ecnr"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("passport_place_of_issue");
            final TextField field = TextField.newBuilder()
                    .setId("passport_place_of_issue")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("passport_place_of_issue"))
                    .build();

            copy.addField(field);
        }

        {
            // Issue and expiry dates are read as Date objects from the record.
            final DateField definition = (DateField) template.getField("passport_date_of_issue");
            final DateField field = DateField.newBuilder()
                    .setId("passport_date_of_issue")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("passport_date_of_issue"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("passport_date_of_expiry");
            final DateField field = DateField.newBuilder()
                    .setId("passport_date_of_expiry")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("passport_date_of_expiry"))
                    .build();

            copy.addField(field);
        }

        {
            // The US visa is a Boolean checkbox; its expiry date and documents follow as separate
            // fields, and nothing links their presence to the checkbox value.
            final CheckboxField definition = (CheckboxField) template.getField("passport_US_Visa_CD");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("passport_US_Visa_CD")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? null : definition.getSubtitle())
                    .setHint(definition == null ? null : definition.getHint())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Boolean) applicationForm.getField("passport_US_Visa_CD"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("passport_US_Visa_CD_date_of_expiry");
            final DateField field = DateField.newBuilder()
                    .setId("passport_US_Visa_CD_date_of_expiry")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("passport_US_Visa_CD_date_of_expiry"))
                    .build();

            copy.addField(field);
        }

        {
            // US visa documents expand into one StringField per stored Document, indexed from 0.
            // With no list, none are added.
            final StringField template_field = (StringField) template.getField("passport_US_Visa_CD_documents");
            final List<Document> values = applicationForm == null ? null : (List<Document>) applicationForm.getField("passport_US_Visa_CD_documents");

            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    final Document document = values.get(i);

                    StringField field = StringField.newBuilder()
                            .setId(FormUtils.withIndex("passport_US_Visa_CD_documents", i))
                            .setTitle(template_field == null ? null : template_field.getTitle())
                            .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                            .setDescription(template_field == null ? null : template_field.getDescription())
                            .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                            .setDefaultValue(document == null ? null : document.getRemotePath())
                            .build();

                    copy.addField(field);
                }
            }
        }

        {
            // The Australian crew visa repeats the US visa layout: checkbox, expiry date and an
            // indexed document list.
            final CheckboxField definition = (CheckboxField) template.getField("passport_Australian_Maritime_Crew_Visa");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("passport_Australian_Maritime_Crew_Visa")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? null : definition.getSubtitle())
                    .setHint(definition == null ? null : definition.getHint())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Boolean) applicationForm.getField("passport_Australian_Maritime_Crew_Visa"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("passport_Australian_Maritime_Crew_Visa_date_of_expiry");
            final DateField field = DateField.newBuilder()
                    .setId("passport_Australian_Maritime_Crew_Visa_date_of_expiry")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("passport_Australian_Maritime_Crew_Visa_date_of_expiry"))
                    .build();

            copy.addField(field);
        }

        {
            // These documents use their own base id, so fetchForm groups them separately from the
            // US visa documents.
            final StringField template_field = (StringField) template.getField("passport_Australian_Maritime_Crew_Visa_documents");
            final List<Document> values = applicationForm == null ? null : (List<Document>) applicationForm.getField("passport_Australian_Maritime_Crew_Visa_documents");

            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    final Document document = values.get(i);

                    StringField field = StringField.newBuilder()
                            .setId(FormUtils.withIndex("passport_Australian_Maritime_Crew_Visa_documents", i))
                            .setTitle(template_field == null ? null : template_field.getTitle())
                            .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                            .setDescription(template_field == null ? null : template_field.getDescription())
                            .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                            .setDefaultValue(document == null ? null : document.getRemotePath())
                            .build();

                    copy.addField(field);
                }
            }
        }

        {
            // In the scan result group, nationality is a TextField; in the scan suggestion group
            // below, it is a SelectField with option lists.
            final TextField definition = (TextField) template.getField("passport_scan_result_nationality");
            final TextField field = TextField.newBuilder()
                    .setId("passport_scan_result_nationality")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("passport_scan_result_nationality"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("passport_scan_result_number");
            final TextField field = TextField.newBuilder()
                    .setId("passport_scan_result_number")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("passport_scan_result_number"))
                    .build();

            copy.addField(field);
        }

        {
            // Scan result dates are DateFields read as Date from the record.
            final DateField definition = (DateField) template.getField("passport_scan_result_date_of_issue");
            final DateField field = DateField.newBuilder()
                    .setId("passport_scan_result_date_of_issue")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("passport_scan_result_date_of_issue"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("passport_scan_result_place_of_issue");
            final TextField field = TextField.newBuilder()
                    .setId("passport_scan_result_place_of_issue")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("passport_scan_result_place_of_issue"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("passport_scan_result_date_of_expiry");
            final DateField field = DateField.newBuilder()
                    .setId("passport_scan_result_date_of_expiry")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("passport_scan_result_date_of_expiry"))
                    .build();

            copy.addField(field);
        }

        {
            // The suggested nationality falls back to empty lists for both options and featured
            // options without a template field.
            final SelectField definition = (SelectField) template.getField("passport_scan_suggest_nationality");
            final SelectField field = SelectField.newBuilder()
                    .setId("passport_scan_suggest_nationality")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                    .setFeaturedOptions(definition == null ? Collections.<String>emptyList() : definition.getFeaturedOptions())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("passport_scan_suggest_nationality"))
                    .build();

            copy.addField(field);
        }

        {
            // Suggested number, issue date, place and expiry mirror the scan result fields under
            // "suggest" ids.
            final TextField definition = (TextField) template.getField("passport_scan_suggest_number");
            final TextField field = TextField.newBuilder()
                    .setId("passport_scan_suggest_number")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("passport_scan_suggest_number"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("passport_scan_suggest_date_of_issue");
            final DateField field = DateField.newBuilder()
                    .setId("passport_scan_suggest_date_of_issue")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("passport_scan_suggest_date_of_issue"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("passport_scan_suggest_place_of_issue");
            final TextField field = TextField.newBuilder()
                    .setId("passport_scan_suggest_place_of_issue")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("passport_scan_suggest_place_of_issue"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("passport_scan_suggest_date_of_expiry");
            final DateField field = DateField.newBuilder()
                    .setId("passport_scan_suggest_date_of_expiry")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("passport_scan_suggest_date_of_expiry"))
                    .build();

            copy.addField(field);
        }


    }

    /**
     * Adds visa denial, maritime accident, sign-off and salary questions, each with its detail
     * fields and, for accident and salary, an indexed document list.
     */
    private void addGeneralQuestions(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        {
            // These yes or no questions set false as the field's default and use Boolean.FALSE as
            // the value when there is no record. With a record, a missing answer stays null rather
            // than false.
            final CheckboxField definition = (CheckboxField) template.getField("generalQuestionisDeniedVisa");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("generalQuestionisDeniedVisa")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? null : definition.getSubtitle())
                    .setHint(definition == null ? null : definition.getHint())
                    .setDefaultValue(false)
                    .setValue(applicationForm == null ? Boolean.FALSE : (Boolean) applicationForm.getField("generalQuestionisDeniedVisa"))
                    .build();

            copy.addField(field);
        }

        {
            // The detail text field is added whatever the answer above, so it is present even when
            // the checkbox is false.
            final TextField definition = (TextField) template.getField("generalQuestiondeniedVisaDetails");
            final TextField field = TextField.newBuilder()
                    .setId("generalQuestiondeniedVisaDetails")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("generalQuestiondeniedVisaDetails"))
                    .build();

            copy.addField(field);
        }

        {
            // The accident question uses the same false default as the visa question.
            final CheckboxField definition = (CheckboxField) template.getField("generalQuestionisAccident");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("generalQuestionisAccident")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? null : definition.getSubtitle())
                    .setHint(definition == null ? null : definition.getHint())
                    .setDefaultValue(false)
                    .setValue(applicationForm == null ? Boolean.FALSE : (Boolean) applicationForm.getField("generalQuestionisAccident"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("generalQuestionmaritimeAccidentDetails");
            final TextField field = TextField.newBuilder()
                    .setId("generalQuestionmaritimeAccidentDetails")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("generalQuestionmaritimeAccidentDetails"))
                    .build();

            copy.addField(field);
        }

        {
            // Accident documents expand into one StringField per stored Document.
            final StringField template_field = (StringField) template.getField("generalQuestionmaritimeAccidentDocument_private");
            final List<Document> values = applicationForm == null ? null : (List<Document>) applicationForm.getField("generalQuestionmaritimeAccidentDocument_private");

            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    final Document document = values.get(i);

                    StringField field = StringField.newBuilder()
                            .setId(FormUtils.withIndex("generalQuestionmaritimeAccidentDocument_private", i))
                            .setTitle(template_field == null ? null : template_field.getTitle())
                            .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                            .setDescription(template_field == null ? null : template_field.getDescription())
                            .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                            .setDefaultValue(document == null ? null : document.getRemotePath())
                            .build();

                    copy.addField(field);
                }
            }
        }

        {
            // The sign-off question is followed by the vessel name, date, place and reason fields,
            // all added regardless of its value.
            final CheckboxField definition = (CheckboxField) template.getField("generalQuestionisSignedOff");
            final CheckboxField field = CheckboxField.newBuilder()
                    .setId("generalQuestionisSignedOff")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setSubtitle(definition == null ? null : definition.getSubtitle())
                    .setHint(definition == null ? null : definition.getHint())
                    .setDefaultValue(false)
                    .setValue(applicationForm == null ? Boolean.FALSE : (Boolean) applicationForm.getField("generalQuestionisSignedOff"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("generalQuestionsignedOffVesselName");
            final TextField field = TextField.newBuilder()
                    .setId("generalQuestionsignedOffVesselName")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("generalQuestionsignedOffVesselName"))
                    .build();

            copy.addField(field);
        }

        {
            // The occurrence date must be stored as a Date.
            final DateField definition = (DateField) template.getField("generalQuestionsignedOffOccurrenceDate");
            final DateField field = DateField.newBuilder()
                    .setId("generalQuestionsignedOffOccurrenceDate")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("generalQuestionsignedOffOccurrenceDate"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("generalQuestionsignedOffOccurrencePlace");
            final TextField field = TextField.newBuilder()
                    .setId("generalQuestionsignedOffOccurrencePlace")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("generalQuestionsignedOffOccurrencePlace"))
                    .build();

            copy.addField(field);
        }

        {
            final TextField definition = (TextField) template.getField("generalQuestionsignedOffReason");
            final TextField field = TextField.newBuilder()
                    .setId("generalQuestionsignedOffReason")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("generalQuestionsignedOffReason"))
                    .build();

            copy.addField(field);
        }

        {
            // The latest salary is a NumberField; a stored null falls back to the template
            // default.
            final NumberField definition = (NumberField) template.getField("generalQuestionlatestSalary");
            final Float value = applicationForm == null ? null : (Float) applicationForm.getField("generalQuestionlatestSalary");

            final NumberField field = NumberField.newBuilder()
                    .setId("generalQuestionlatestSalary")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                    .build();

            copy.addField(field);
        }

        {
            // Salary documents are indexed like the other document lists and are omitted when the
            // record has none.
            final StringField template_field = (StringField) template.getField("generalQuestionsalaryDocument_private");
            final List<Document> values = applicationForm == null ? null : (List<Document>) applicationForm.getField("generalQuestionsalaryDocument_private");

            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    final Document document = values.get(i);

                    StringField field = StringField.newBuilder()
                            .setId(FormUtils.withIndex("generalQuestionsalaryDocument_private", i))
                            .setTitle(template_field == null ? null : template_field.getTitle())
                            .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                            .setDescription(template_field == null ? null : template_field.getDescription())
                            .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                            .setDefaultValue(document == null ? null : document.getRemotePath())
                            .build();

                    copy.addField(field);
                }
            }
        }
    }

    /**
     * Adds one group per family member, but only when a record exists and holds a value for the
     * first member's relationship; otherwise this section adds nothing. The count comes from
     * getFamilyData(), while values are read from the record's indexed fields. A family list of
     * three with stored fields for only two gives a third group of null values.
     */
    private void addFamilyMembers(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        // Checking index 0 of relationship is the gate. Family data stored without a relationship
        // for the first member produces no family fields at all.
        if (applicationForm != null && applicationForm.getField(FormUtils.withIndex("familyData_relationship", 0)) != null) {
            List<?> familyData = applicationForm.getFamilyData();
            for (int i=0; i<familyData.size(); ++i) {
                {
                    // Relationship is a checkbox whose field default is true only for the first
                    // member (i == 0) and false for all later members. The value itself comes
                    // straight from the record.
                    final CheckboxField definition = (CheckboxField) template.getField(FormUtils.withIndex("familyData_relationship", i));
                    final CheckboxField field = CheckboxField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_relationship",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setSubtitle(definition == null ? null : definition.getSubtitle())
                            .setHint(definition == null ? null : definition.getHint())
                            .setDefaultValue(i == 0)
                            .setValue((Boolean) applicationForm.getField(FormUtils.withIndex("familyData_relationship", i)))
                            .build();
                    copy.addField(field);
                }
                {
                    // Gender is a Boolean checkbox with a false default. Subtitle and hint stay
                    // null without a template field.
                    final CheckboxField definition = (CheckboxField) template.getField(FormUtils.withIndex("familyData_gender", i));
                    final CheckboxField field = CheckboxField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_gender",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setSubtitle(definition == null ? null : definition.getSubtitle())
                            .setHint(definition == null ? null : definition.getHint())
                            .setDefaultValue(false)
                            .setValue((Boolean) applicationForm.getField(FormUtils.withIndex("familyData_gender", i)))
                            .build();

                    copy.addField(field);
                }
                {
                    // Inside this loop the record is known to be non-null, so values are read
                    // directly, without the template-default fallback used by unindexed fields.
                    final TextField definition = (TextField) template.getField(FormUtils.withIndex("familyData_first_name",i));
                    final TextField field = TextField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_first_name",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("familyData_first_name", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    final TextField definition = (TextField) template.getField(FormUtils.withIndex("familyData_last_name",i));
                    final TextField field = TextField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_last_name",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("familyData_last_name", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    // Each member's date of birth is read as a Date from its indexed id.
                    final DateField definition = (DateField) template.getField(FormUtils.withIndex("familyData_date_of_birth",i));
                    final DateField field = DateField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_date_of_birth",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((Date) applicationForm.getField(FormUtils.withIndex("familyData_date_of_birth", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    final TextField definition = (TextField) template.getField(FormUtils.withIndex("familyData_place_of_issue",i));
                    final TextField field = TextField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_place_of_issue",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("familyData_place_of_issue", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    // The nationality of member i takes its options from the template field with
                    // the same indexed id, so the template must declare indexed ids for options to
                    // appear.
                    final SelectField definition = (SelectField) template.getField(FormUtils.withIndex("familyData_nationality",i));
                    final SelectField field = SelectField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_nationality",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                            .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("familyData_nationality", i)))
                            .build();

                    copy.addField(field);
                }
                {
                    // The passport number, issue and expiry dates and anniversary date each use
                    // the member index i.
                    final TextField definition = (TextField) template.getField(FormUtils.withIndex("familyData_passport_number",i));
                    final TextField field = TextField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_passport_number",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("familyData_passport_number", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    final DateField definition = (DateField) template.getField(FormUtils.withIndex("familyData_date_of_issue",i));
                    final DateField field = DateField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_date_of_issue",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((Date) applicationForm.getField(FormUtils.withIndex("familyData_date_of_issue", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    final DateField definition = (DateField) template.getField(FormUtils.withIndex("familyData_date_of_expiry",i));
                    final DateField field = DateField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_date_of_expiry",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((Date) applicationForm.getField(FormUtils.withIndex("familyData_date_of_expiry", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    final DateField definition = (DateField) template.getField(FormUtils.withIndex("familyData_anniversary_date",i));
                    final DateField field = DateField.newBuilder()
                            .setId(FormUtils.withIndex("familyData_anniversary_date",i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((Date) applicationForm.getField(FormUtils.withIndex("familyData_anniversary_date", i)))
                            .build();

                    copy.addField(field);
                }
                // Visas are added after each member's own fields, so a member's visa fields
                // directly follow that member.
                addFamilyVisas(copy, applicationForm, template, i);

            }
        }
    }

    /**
     * Adds the visas of one family member by probing indexed ids until one is missing. Each visa
     * gets an issuing country, an expiry date and a number.
     */
    private void addFamilyVisas(Form.Builder copy, ApplicationForm applicationForm, Form template, int memberIndex) {

        // The loop continues while the issuing-country field exists for the next visa index, so it
        // stops at the first gap. For a member with countries at visa indexes 0 and 1 but not 2,
        // two visa groups are added; a visa stored only at index 1 is never reached.
        for (int visaIndex = 0; applicationForm != null
                && applicationForm.getField(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_issuing_country", visaIndex), memberIndex)) != null; visaIndex++) {

            {
                // Ids apply the visa index first and the member index second. The same composition
                // must be used wherever these fields are stored and read.
                final SelectField definition = (SelectField) template.getField(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_issuing_country", visaIndex), memberIndex));
                final SelectField field = SelectField.newBuilder()
                        .setId(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_issuing_country", visaIndex), memberIndex))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                        .setFeaturedOptions(definition == null ? null : definition.getFeaturedOptions())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue((String) applicationForm.getField(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_issuing_country", visaIndex), memberIndex)))
                        .build();

                copy.addField(field);
            }

            {
                // The expiry date is read as a Date under the same double index as its country.
                final DateField definition = (DateField) template.getField(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_date_of_expiry", visaIndex), memberIndex));
                final DateField field = DateField.newBuilder()
                        .setId(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_date_of_expiry", visaIndex), memberIndex))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue((Date) applicationForm.getField(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_date_of_expiry", visaIndex), memberIndex)))
                        .build();

                copy.addField(field);
            }

            {
                // The visa number is free text with no fallback to the template default.
                final TextField definition = (TextField) template.getField(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_number", visaIndex), memberIndex));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_number", visaIndex), memberIndex))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue((String) applicationForm.getField(FormUtils.withIndex(FormUtils.withIndex("familyData_visa_number", visaIndex), memberIndex)))
                        .build();

                copy.addField(field);
            }
        }

    }

    /**
     * Adds one group per sea-service entry, only when a record exists with a vessel name at index
     * 0. The count is the size of getSeaServiceExperiences(), and values are read from the
     * record's indexed fields.
     */
    private void addSeaServiceExperiences(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        // The vessel name at index 0 is the gate. Entries stored without a first vessel name
        // produce no fields.
        if (applicationForm != null && applicationForm.getField(FormUtils.withIndex("seaServiceExperience_vesselName", 0)) != null) {
            List<?> list = applicationForm.getSeaServiceExperiences();
            for (int i = 0; i < list.size(); ++i) {
                {
                    // The fleet management checkbox falls back to yes and no labels without a
                    // template field.
                    final CheckboxField definition = (CheckboxField) template.getField(FormUtils.withIndex("seaServiceExperience_fleetManagementVessel", i));
                    final CheckboxField field = CheckboxField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_fleetManagementVessel", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setSubtitle(definition == null ? this.context.getString(R.string.label_yes) : definition.getSubtitle())
                            .setHint(definition == null ? this.context.getString(R.string.label_no) : definition.getHint())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((Boolean) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_fleetManagementVessel", i)))
                            .build();

                    copy.addField(field);
                }
                {
                    // Company name and vessel name fall back to localized labels for both title
                    // and placeholder, and they set no default value.
                    final TextField definition = (TextField) template.getField(FormUtils.withIndex("seaServiceExperience_companyName", i));
                    final TextField field = TextField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_companyName", i))
                            .setTitle(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_company_name) : definition.getTitle())
                            .setPlaceholder(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_company_name) : definition.getPlaceholder())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_companyName", i)))

                            .build();

                    copy.addField(field);
                }

                {
                    final TextField definition = (TextField) template.getField(FormUtils.withIndex("seaServiceExperience_vesselName", i));
                    final TextField field = TextField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_vesselName", i))
                            .setTitle(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_vessel_name) : definition.getTitle())
                            .setPlaceholder(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_vessel_name) : definition.getPlaceholder())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_vesselName", i)))
                            .build();

                    copy.addField(field);
                }


                {
                    // Flag, type and rank selects fall back to empty lists for both options and
                    // featured options.
                    final SelectField definition = (SelectField) template.getField(FormUtils.withIndex("seaServiceExperience_vesselFlag", i));
                    final SelectField field = SelectField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_vesselFlag", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                            .setFeaturedOptions(definition == null ? Collections.<String>emptyList() : definition.getFeaturedOptions())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_vesselFlag", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    final SelectField definition = (SelectField) template.getField(FormUtils.withIndex("seaServiceExperience_vesselType", i));
                    final SelectField field = SelectField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_vesselType", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                            .setFeaturedOptions(definition == null ? Collections.<String>emptyList() : definition.getFeaturedOptions())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_vesselType", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    final SelectField definition = (SelectField) template.getField(FormUtils.withIndex("seaServiceExperience_rankAtService", i));
                    final SelectField field = SelectField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_rankAtService", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setOptions(definition == null ? Collections.<String>emptyList() : definition.getOptions())
                            .setFeaturedOptions(definition == null ? Collections.<String>emptyList() : definition.getFeaturedOptions())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_rankAtService", i)))
                            .build();

                    copy.addField(field);
                }
                {
                    // The engine type falls back to a localized label for title and placeholder.
                    // Its choices come from the template, and it reads one String value.
                    final MultiChoiceField definition = (MultiChoiceField) template.getField(FormUtils.withIndex("seaServiceExperience_engineType", i));
                    final MultiChoiceField field = MultiChoiceField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_engineType", i))
                            .setTitle(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_engine_type) : definition.getTitle())
                            .setPlaceholder(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_engine_type) : definition.getPlaceholder())
                            .setChoices(definition == null ? Collections.<String>emptyList() : definition.getChoices())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_engineType", i)))
                            .build();

                    copy.addField(field);
                }

                {
                    // Unlike the other fields in this loop, brake horsepower and vessel size fall
                    // back to the template default when the stored value is null.
                    final NumberField definition = (NumberField) template.getField(FormUtils.withIndex("seaServiceExperience_brakeHorsepower", i));
                    final Float value = (Float) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_brakeHorsepower", i));

                    final NumberField field = NumberField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_brakeHorsepower", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                            .build();

                    copy.addField(field);
                }
                {
                    // Cargoes carried is free text with localized fallback labels and no default
                    // value.
                    final TextField definition = (TextField) template.getField(FormUtils.withIndex("seaServiceExperience_cargoesCarried", i));
                    final TextField field = TextField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_cargoesCarried", i))
                            .setTitle(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_cargoes_carried) : definition.getTitle())
                            .setPlaceholder(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_cargoes_carried) : definition.getPlaceholder())
                            .setValue((String) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_cargoesCarried", i)))

                            .build();

                    copy.addField(field);
                }
                {
                    final NumberField definition = (NumberField) template.getField(FormUtils.withIndex("seaServiceExperience_vesselSize", i));
                    final Float value = (Float) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_vesselSize", i));

                    final NumberField field = NumberField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_vesselSize", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue(value == null ? (definition == null ? null : definition.getDefaultValue()) : value)
                            .build();

                    copy.addField(field);
                }
                {
                    // Here the two labels fall back to the DWT and GRT tonnage strings rather than
                    // yes and no.
                    final CheckboxField definition = (CheckboxField) template.getField(FormUtils.withIndex("seaServiceExperience_dwt", i));
                    final CheckboxField field = CheckboxField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_dwt", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setSubtitle(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_tonnage_dwt) : definition.getSubtitle())
                            .setHint(definition == null ? this.context.getString(R.string.full_experience_sea_service_experience_tonnage_grt) : definition.getHint())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((Boolean) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_dwt", i)))
                            .build();

                    copy.addField(field);
                }
                {
                    // Join and end dates are independent DateFields, and nothing checks their
                    // order here.
                    final DateField definition = (DateField) template.getField(FormUtils.withIndex("seaServiceExperience_joinDate", i));
                    final DateField field = DateField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_joinDate", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((Date) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_joinDate", i)))
                            .build();

                    copy.addField(field);
                }
                {
                    final DateField definition = (DateField) template.getField(FormUtils.withIndex("seaServiceExperience_endDate", i));
                    final DateField field = DateField.newBuilder()
                            .setId(FormUtils.withIndex("seaServiceExperience_endDate", i))
                            .setTitle(definition == null ? null : definition.getTitle())
                            .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                            .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                            .setValue((Date) applicationForm.getField(FormUtils.withIndex("seaServiceExperience_endDate", i)))
                            .build();

                    copy.addField(field);


                }

            }

        }

    }

    /**
     * Adds one seaman's book group per stored book, or, when there are none, one group per
     * featured nationality. Returns true only when the groups came from stored books.
     */
    private boolean addSeamansBooks(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        // The featured nationality list sets the default group count, while countries and featured
        // countries fill the option lists of every country select.
        List<SeamansBook> values = applicationForm == null ? null : applicationForm.getSeamansBooks();
        List<String> defaultValues = Arrays.asList(context.getResources().getStringArray(R.array.featured_seamans_book_nationalities));
        List<String> allValues = Arrays.asList(context.getResources().getStringArray(R.array.countries));
        List<String> featuredValues = Arrays.asList(context.getResources().getStringArray(R.array.featured_countries));

        // A record with an empty list counts as not coming from the application, just like a
        // missing record.
        boolean fromApplication = values != null && !values.isEmpty();

        // With no stored books there is one group per featured nationality: three entries give
        // indexes 0, 1 and 2. With two stored books there are exactly two groups, whatever the
        // featured list holds.
        int size = fromApplication ? values.size() : defaultValues.size();

        for (int i = 0; i < size; i++) {
            // In featured mode value is null, and the country select below then uses the mapped
            // featured name instead of a stored country.
            SeamansBook value = fromApplication ? values.get(i) : null;
            // From stored books, the key to map is the stored country at index i; otherwise it is
            // the featured nationality at the same index.
            String defaultValue = fromApplication ? (String) applicationForm.getField(FormUtils.withIndex("seamansBook_country", i)) : defaultValues.get(i);

            // The value is mapped through localizedValue using the featured nationality and featured
            // country arrays. The result becomes the country only for groups that do not come from
            // a stored book.
            String formName = ProxyState.localizedValue(context, defaultValue, R.array.featured_seamans_book_nationalities, R.array.featured_seamans_book_countries);

            {
                // Options are the full country list and the featured countries from resources, not
                // from the template, and no default value is set.
                final SelectField definition = (SelectField) template.getField(FormUtils.withIndex("seamansBook_country", i));
                final SelectField field = SelectField.newBuilder()
                        .setId(FormUtils.withIndex("seamansBook_country", i))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setOptions(allValues)
                        .setFeaturedOptions(featuredValues)
                        .setValue(value == null ? formName : (String) applicationForm.getField(((FormUtils.withIndex("seamansBook_country", i)))))
                        .build();

                copy.addField(field);
            }


            {
                // When a record exists but has no books, the featured groups still read their
                // numbers and dates from the record's indexed fields, which may be null.
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("seamansBook_number", i));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("seamansBook_number", i))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("seamansBook_number", i)))
                        .build();

                copy.addField(field);
            }
            {
                // Dates of issue and expiry use the definition's default only when there is no
                // record.
                final DateField definition = (DateField) template.getField(FormUtils.withIndex("seamansBook_date_of_issue", i));
                final DateField field = DateField.newBuilder()
                        .setId(FormUtils.withIndex("seamansBook_date_of_issue", i))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField(FormUtils.withIndex("seamansBook_date_of_issue", i)))
                        .build();

                copy.addField(field);
            }
            {
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("seamansBook_place_of_issue", i));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("seamansBook_place_of_issue", i))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("seamansBook_place_of_issue", i)))
                        .build();

                copy.addField(field);
            }
            {
                final DateField definition = (DateField) template.getField(FormUtils.withIndex("seamansBook_date_of_expiry", i));
                final DateField field = DateField.newBuilder()
                        .setId(FormUtils.withIndex("seamansBook_date_of_expiry", i))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField(FormUtils.withIndex("seamansBook_date_of_expiry", i)))
                        .build();

                copy.addField(field);
            }
            {
                // Documents are indexed twice: the book index i first, then the document index j.
                // Book 0 with two files yields two fields whose ids differ only in j.
                final StringField template_field = (StringField) template.getField(FormUtils.withIndex("seamansBook_document_private", i));
                final List<Document> documents = applicationForm == null ? null : (List<Document>) applicationForm.getField(FormUtils.withIndex("seamansBook_document_private", i));

                if (documents != null) {
                    for (int j = 0; j < documents.size(); j++) {
                        final Document document = documents.get(j);

                        StringField field = StringField.newBuilder()
                                .setId(FormUtils.withIndex(FormUtils.withIndex("seamansBook_document_private", i), j))
                                .setTitle(template_field == null ? null : template_field.getTitle())
                                .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                                .setDescription(template_field == null ? null : template_field.getDescription())
                                .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                                .setDefaultValue(document == null ? null : document.getRemotePath())
                                .build();

                        copy.addField(field);
                    }
                }
            }


        }

        // Stored books make this true, and that alone is enough to keep fetchProfile from saving
        // the built form.
        return fromApplication;
    }


    /**
     * Adds the name and date of issue of the highest certificate of competency, using the
     * record-present rule.
     */
    private void addHighestCertificateCompetency(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        {
            final TextField definition = (TextField) template.getField("highestCertificatesCompetency_name");
            final TextField field = TextField.newBuilder()
                    .setId("highestCertificatesCompetency_name")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField("highestCertificatesCompetency_name"))
                    .build();

            copy.addField(field);
        }

        {
            final DateField definition = (DateField) template.getField("highestCertificatesCompetency_dateOfIssue");
            final DateField field = DateField.newBuilder()
                    .setId("highestCertificatesCompetency_dateOfIssue")
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField("highestCertificatesCompetency_dateOfIssue"))
                    .build();

            copy.addField(field);
        }

    }


    /**
     * Adds certificate groups for stored certificates, or one per featured issuing authority when
     * none are stored, and then one more group at index -1 when the record holds a single
     * certificate.
     */
    private boolean addCertificates(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        List<?> values = applicationForm == null ? null : applicationForm.getCertificates();
        List<String> defaultValues = Arrays.asList(context.getResources().getStringArray(R.array.featured_certificate_authorities));

        boolean fromApplication = values != null && !values.isEmpty();

        // With no stored certificates, the group count equals the number of featured authorities.
        int size = fromApplication ? values.size() : defaultValues.size();

        for (int j = 0; j < size; j++) {
            addCertificate(copy, applicationForm, template, j, defaultValues);
        }

        // index -1 stands for the single certificate kept outside the list
        if (applicationForm != null && applicationForm.getCertificate() != null) {
            // addCertificate reads a default authority only for j >= 0, so this group always takes
            // its issuing authority from the record.
            addCertificate(copy, applicationForm, template, -1, defaultValues);
        }

        // The -1 group does not affect the result; only the stored list decides it.
        return fromApplication;
    }

    /**
     * Adds one certificate group at index j. defaultValues are the featured issuing authorities,
     * and for any index they cover they take precedence over stored values.
     */
    private void addCertificate(Form.Builder copy, ApplicationForm applicationForm, Form template, int j, List<String> defaultValues) {

        {
            final TextField definition = (TextField) template.getField(FormUtils.withIndex("certificates_issuing_authority", j));
            // With three featured authorities and five stored certificates, indexes 0 to 2 show
            // the featured names whatever is stored, and only 3 and 4 show stored ones. When
            // defaultValue is null the record is read without a null check, so callers pass a
            // record whenever j lies outside the featured range.
            final String defaultValue = j >= 0 && j < defaultValues.size() ? defaultValues.get(j) : null;
            final TextField field = TextField.newBuilder()
                    .setId(FormUtils.withIndex("certificates_issuing_authority", j))
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(defaultValue == null ? (String) applicationForm.getField(FormUtils.withIndex("certificates_issuing_authority", j)) : defaultValue)
                    .build();

            copy.addField(field);
        }
        {
            // Grade, number and dates follow the record-present rule under the certificate's
            // index.
            final TextField definition = (TextField) template.getField(FormUtils.withIndex("certificates_grade", j));
            final TextField field = TextField.newBuilder()
                    .setId(FormUtils.withIndex("certificates_grade", j))
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("certificates_grade", j)))
                    .build();

            copy.addField(field);
        }
        {
            final TextField definition = (TextField) template.getField(FormUtils.withIndex("certificates_number", j));
            final TextField field = TextField.newBuilder()
                    .setId(FormUtils.withIndex("certificates_number", j))
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("certificates_number", j)))
                    .build();

            copy.addField(field);
        }
        {
            final DateField definition = (DateField) template.getField(FormUtils.withIndex("certificates_date_of_issue", j));
            final DateField field = DateField.newBuilder()
                    .setId(FormUtils.withIndex("certificates_date_of_issue", j))
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField(FormUtils.withIndex("certificates_date_of_issue", j)))
                    .build();

            copy.addField(field);
        }
        {
            // title and placeholder come from the course place-of-issue template
            final ValueField definition = (ValueField) template.getField(FormUtils.withIndex("course_place_of_issue", j));
            // A default place is taken only when the template field is a TextField. Any other
            // ValueField yields null.
            final String defaultPlace = definition instanceof TextField ? ((TextField) definition).getDefaultValue() : null;
            // The field is stored under the certificate id, sets no default value, and, with no
            // record, shows the default place derived above.
            final TextField field = TextField.newBuilder()
                    .setId(FormUtils.withIndex("certificates_place_of_issue", j))
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setValue(applicationForm == null ? (definition == null ? null : defaultPlace) : (String) applicationForm.getField(FormUtils.withIndex("certificates_place_of_issue", j)))
                    .build();

            copy.addField(field);
        }
        {
            final DateField definition = (DateField) template.getField(FormUtils.withIndex("certificates_valid_until", j));
            final DateField field = DateField.newBuilder()
                    .setId(FormUtils.withIndex("certificates_valid_until", j))
                    .setTitle(definition == null ? null : definition.getTitle())
                    .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                    .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                    .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField(FormUtils.withIndex("certificates_valid_until", j)))
                    .build();

            copy.addField(field);
        }
        {
            // Certificate documents are indexed twice, certificate j first and document i second.
            final StringField template_field = (StringField) template.getField(FormUtils.withIndex("certificates_document_private", j));
            final List<Document> documents_field = applicationForm == null ? null : (List<Document>) applicationForm.getField(FormUtils.withIndex("certificates_document_private", j));

            if (documents_field != null) {
                for (int i = 0; i < documents_field.size(); i++) {
                    final Document document = documents_field.get(i);
                    StringField field = StringField.newBuilder()
                            .setId(FormUtils.withIndex(FormUtils.withIndex("certificates_document_private", j), i))
                            .setTitle(template_field == null ? null : template_field.getTitle())
                            .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                            .setDescription(template_field == null ? null : template_field.getDescription())
                            .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                            .setDefaultValue(document == null ? null : document.getRemotePath())
                            .build();
                    copy.addField(field);
                }
            }
        }
    }


    /**
     * Adds course groups using the same featured-or-stored scheme as certificates, with no extra
     * single item.
     */
    private boolean addCourses(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        List<?> values = applicationForm == null ? null : applicationForm.getCourses();

        List<String> defaultValues = Arrays.asList(context.getResources().getStringArray(R.array.featured_courses));

        boolean fromApplication = values != null && !values.isEmpty();

        int size = fromApplication ? values.size() : defaultValues.size();

        for (int j = 0; j < size; j++) {
            // For indexes below the featured count, the featured course title overrides any stored
            // title: with four featured courses and six stored ones, only indexes 4 and 5 keep
            // their stored titles.
            String defaultValue = j < defaultValues.size() ? defaultValues.get(j) : null;

            {
                // When defaultValue is null the stored title is read directly. This happens only
                // in stored mode, where the record is non-null.
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("course_title", j));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("course_title", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(defaultValue == null ? (String) applicationForm.getField(FormUtils.withIndex("course_title", j)) : defaultValue)
                        .build();

                copy.addField(field);
            }

            {
                // Institution, number and date of issue follow the record-present rule under index
                // j.
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("course_training_institution", j));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("course_training_institution", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("course_training_institution", j)))
                        .build();

                copy.addField(field);
            }

            {
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("course_number", j));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("course_number", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("course_number", j)))
                        .build();

                copy.addField(field);
            }

            {
                final DateField definition = (DateField) template.getField(FormUtils.withIndex("course_date_of_issue", j));
                final DateField field = DateField.newBuilder()
                        .setId(FormUtils.withIndex("course_date_of_issue", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField(FormUtils.withIndex("course_date_of_issue", j)))
                        .build();

                copy.addField(field);
            }

            {
                // Without a template field, title and placeholder fall back to the seaman's book
                // country label. No default value is set.
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("course_place_of_issue", j));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("course_place_of_issue", j))
                        .setTitle(definition == null ? context.getString(R.string.full_seamans_book_country) : definition.getTitle())
                        .setPlaceholder(definition == null ? context.getString(R.string.full_seamans_book_country) : definition.getPlaceholder())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("course_place_of_issue", j)))
                        .build();

                copy.addField(field);
            }

            {
                // Course documents are indexed twice, course j first and document i second.
                final StringField template_field = (StringField) template.getField(FormUtils.withIndex("course_document_private", j));
                final List<Document> documents = applicationForm == null ? null : (List<Document>) applicationForm.getField(FormUtils.withIndex("course_document_private", j));

                if (documents != null) {
                    for (int i = 0; i < documents.size(); i++) {
                        final Document document = documents.get(i);

                        StringField field = StringField.newBuilder()
                                .setId(FormUtils.withIndex(FormUtils.withIndex("course_document_private", j), i))
                                .setTitle(template_field == null ? null : template_field.getTitle())
                                .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                                .setDescription(template_field == null ? null : template_field.getDescription())
                                .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                                .setDefaultValue(document == null ? null : document.getRemotePath())
                                .build();

                        copy.addField(field);
                    }
                }
            }
        }

        // True only when the record has stored courses.
        return fromApplication;
    }


    /**
     * Adds dangerous cargo certificate groups with the featured-or-stored scheme used for courses.
     */
    private boolean addDangerousCargoCertificates(Form.Builder copy, ApplicationForm applicationForm, Form template) {

        List<?> values = applicationForm == null ? null : applicationForm.getDangerousCargoCertificates();

        List<String> defaultValues = Arrays.asList(context.getResources().getStringArray(R.array.featured_cargo_certificate));

        boolean fromApplication = values != null && !values.isEmpty();

        int size = fromApplication ? values.size() : defaultValues.size();

        for (int j = 0; j < size; j++) {
            // Featured titles override stored titles for the indexes they cover, just as for
            // courses.
            String defaultValue = j < defaultValues.size() ? defaultValues.get(j) : null;

            {
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("dangerous_cargo_certificates_title", j));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("dangerous_cargo_certificates_title", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(defaultValue == null ? (String) applicationForm.getField(FormUtils.withIndex("dangerous_cargo_certificates_title", j)) : defaultValue)
                        .build();

                copy.addField(field);
            }

            {
                // Level options always come from the fixed resource array; the template
                // contributes only title, placeholder and default.
                final SelectField definition = (SelectField) template.getField(FormUtils.withIndex("dangerous_cargo_certificates_level", j));
                final SelectField field = SelectField.newBuilder()
                        .setId(FormUtils.withIndex("dangerous_cargo_certificates_level", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setOptions(Arrays.asList(context.getResources().getStringArray(R.array.dangerous_cargo_certificate_levels)))
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("dangerous_cargo_certificates_level", j)))
                        .build();

                copy.addField(field);
            }

            {
                // Number and limitation are free text read under index j.
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("dangerous_cargo_certificates_number", j));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("dangerous_cargo_certificates_number", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("dangerous_cargo_certificates_number", j)))
                        .build();
                copy.addField(field);
            }

            {
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("dangerous_cargo_certificates_limitation", j));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("dangerous_cargo_certificates_limitation", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("dangerous_cargo_certificates_limitation", j)))
                        .build();

                copy.addField(field);
            }

            {
                final DateField definition = (DateField) template.getField(FormUtils.withIndex("dangerous_cargo_certificates_date_of_issue", j));
                final DateField field = DateField.newBuilder()
                        .setId(FormUtils.withIndex("dangerous_cargo_certificates_date_of_issue", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField(FormUtils.withIndex("dangerous_cargo_certificates_date_of_issue", j)))
                        .build();

                copy.addField(field);
            }

            {
                // The place of issue falls back to the seaman's book country label without a
                // template field and sets no default value.
                final TextField definition = (TextField) template.getField(FormUtils.withIndex("dangerous_cargo_certificates_place_of_issue", j));
                final TextField field = TextField.newBuilder()
                        .setId(FormUtils.withIndex("dangerous_cargo_certificates_place_of_issue", j))
                        .setTitle(definition == null ? context.getString(R.string.full_seamans_book_country) : definition.getTitle())
                        .setPlaceholder(definition == null ? context.getString(R.string.full_seamans_book_country) : definition.getPlaceholder())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (String) applicationForm.getField(FormUtils.withIndex("dangerous_cargo_certificates_place_of_issue", j)))
                        .build();

                copy.addField(field);
            }

            {
                final DateField definition = (DateField) template.getField(FormUtils.withIndex("dangerous_cargo_certificates_valid_until", j));
                final DateField field = DateField.newBuilder()
                        .setId(FormUtils.withIndex("dangerous_cargo_certificates_valid_until", j))
                        .setTitle(definition == null ? null : definition.getTitle())
                        .setPlaceholder(definition == null ? null : definition.getPlaceholder())
                        .setDefaultValue(definition == null ? null : definition.getDefaultValue())
                        .setValue(applicationForm == null ? (definition == null ? null : definition.getDefaultValue()) : (Date) applicationForm.getField(FormUtils.withIndex("dangerous_cargo_certificates_valid_until", j)))
                        .build();

                copy.addField(field);
            }

            {
                // Documents of each cargo certificate are indexed twice, certificate j first and
                // document i second.
                final StringField template_field = (StringField) template.getField(FormUtils.withIndex("dangerous_cargo_certificates_document_private", j));
                final List<Document> documents = applicationForm == null ? null : (List<Document>) applicationForm.getField(FormUtils.withIndex("dangerous_cargo_certificates_document_private", j));

                if (documents != null) {
                    for (int i = 0; i < documents.size(); i++) {
                        final Document document = documents.get(i);

                        StringField field = StringField.newBuilder()
                                .setId(FormUtils.withIndex(FormUtils.withIndex("dangerous_cargo_certificates_document_private", j), i))
                                .setTitle(template_field == null ? null : template_field.getTitle())
                                .setPlaceholder(template_field == null ? null : template_field.getPlaceholder())
                                .setDescription(template_field == null ? null : template_field.getDescription())
                                .setValue(document == null ? (template_field == null ? null : template_field.getDescription()) : document.getLocalPath())
                                .setDefaultValue(document == null ? null : document.getRemotePath())
                                .build();

                        copy.addField(field);
                    }
                }
            }


        }

        // True only when the record has stored dangerous cargo certificates.
        return fromApplication;
    }


    /**
     * Adds one MultiValueField per row of the loaded experience matrices. Unlike the other flag
     * methods, it returns true when the record is missing or has no matrices.
     */
    private boolean addExperienceMatrices(Form.Builder copy, ApplicationForm applicationForm, Form template) {
        // fromApplication is true only for a record with a non-empty matrix list.
        boolean fromApplication = applicationForm != null ? !applicationForm.getExperienceMatrices().isEmpty() : false;

        // The definitions are loaded synchronously with blockingGet on whichever thread runs
        // fetchProfile's flatMap.
        List<ExperienceMatrix> experienceDefinition = (List<ExperienceMatrix>) FormUtils.loadExperienceMatrices(context).blockingGet();

        // Only third-level items become fields: each matrix holds categories and each category
        // holds rows. Two matrices with three categories of four rows each give 24 fields.
        for (ExperienceMatrix matrix : experienceDefinition) {
            for (ExperienceMatrix category : matrix.getItems()) {
                for (ExperienceMatrix r : category.getItems()) {
                    // The template field with the row's id supplies the fallback value only. Title
                    // and id come from the loaded row.
                    final MultiValueField definition = (MultiValueField) template.getField(r.getId());

                    // From a record with matrices, the stored list for the row id is used even if
                    // null; otherwise the template field's own value is copied.
                    final MultiValueField field = MultiValueField.newBuilder()
                            .setId(r.getId())
                            .setTitle(r.getTitle())
                            .setValue(fromApplication ? (List<String>) applicationForm.getField(r.getId()) :
                                    definition == null ? null : definition.getValue())
                            .build();

                    // Rows are added in definition order, matrix by matrix and category by
                    // category.
                    copy.addField(field);
                }
            }
        }

        // true when the stored form has no experience matrices of its own
        return !fromApplication;
    }

}
