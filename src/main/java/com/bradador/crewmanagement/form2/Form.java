/*
 * Keeps a map of fields keyed by id, plus the form id, type, reference id and submit date, and
 * turns them into an ApplicationForm. Fields come from the Builder, whose map becomes this form's
 * map, or later from addField, or from mergeFields, which copies values from another Form into
 * matching fields and their indexed copies. toApplicationForm is lazy: each subscription opens a
 * Realm, collects documents for StringFields, copies the other values, emits the result and closes
 * the Realm. Iteration walks the map's values.
 */
package com.bradador.crewmanagement.form2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form.DocumentRepository;
import com.bradador.crewmanagement.form.RealmInitializer;
import com.bradador.crewmanagement.form.RealmProviderFactory;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.FormUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.realm.Realm;

import timber.log.Timber;

public final class Form implements Iterable<Field2> {
    private final String formId;
    /**
     * Keyed by each field's getId. This is the Builder's map itself, not a copy.
     */
    private final Map<String, Field2> fields;
    private Date submitDate;
    private String referenceId;
    private String formType;

    private Form(String formId, Date submitDate, String referenceId, String type, Map<String, Field2> fields) {
        this.formId = formId;
        this.submitDate = submitDate;
        this.referenceId = referenceId;
        this.formType = type;
        this.fields = fields;
    }

    public <T extends Field2> T getField(String id) {
        // Unchecked cast: a field of the wrong type surfaces as a ClassCastException only where
        // the caller uses the result. An unknown id gives null.
        return (T) fields.get(id);
    }

    public <V> V getFieldValue(String id) {
        return (V) getTypedFieldValue(id, ValueField.class);
    }

    /**
     * An unknown id is logged and yields null. A field that is not a clazz instance
     * throws IllegalArgumentException. getFieldValue passes ValueField.class, so it throws only
     * for fields without a value, such as display fields.
     */
    public <T extends ValueField<V>, V> V getTypedFieldValue(String id, Class<T> clazz) {
        Field2 field = fields.get(id);
        if (field == null) {
            Timber.d("field(%s) doesn't exist", id);
            return null;
        }
        if (clazz.isInstance(field)) {
            return ((ValueField<V>) field).getValue();
        } else {
            throw new IllegalArgumentException(String.format("field is of type: %1$s, not instance of %2$s)", field.getClass().getName(), clazz.getName()));
        }
    }

    public Collection<Field2> getFields() {
        // Returns the map's values view, so later addField and mergeFields changes show through
        // it.
        return fields.values();
    }

    public void addField(Field2 field) {
        // Replaces any field already stored under the same id.
        fields.put(field.getId(), field);
    }

    public void mergeFields(Form inputForm) {
        // Replacements are gathered here and written after the loop, because indexed ids can be
        // new keys, and adding them to fields while iterating its values would change the map
        // mid-iteration.
        final Map<String, Field2> updateFields = new androidx.collection.ArrayMap<>();
        for (Field2 field : this) {
            if (field instanceof ValueField) {
                final Field2 inputField = inputForm.getField(field.getId());
                if (inputField != null) {
                    if (field instanceof StringField) {
                        // For a StringField, the replacement comes from the input form's field,
                        // not this one, and keeps that field's value and default.
                        final StringField documentInputField = ((StringField) inputField);

                        updateFields.put(
                                field.getId(),
                                documentInputField.withValueAndDefault(documentInputField.getValue(), documentInputField.getDefaultValue()));

                        Timber.d("update DocumentInputField in Form :  %s %s",
                                field.getId(), documentInputField.getDefaultValue());
                    } else {
                        // Other value fields keep their own properties and take only the input
                        // field's value through withValue.
                        updateFields.put(
                                field.getId(),
                                ((ValueField) field).withValue(((ValueField) inputField).getValue()));
                    }
                }
                if (field instanceof StringField) {
                    // indexed copies of the field are stored as separate entries
                    int idx = 0;
                    // Tries indexed ids at 0, 1, 2, … through FormUtils.withIndex and stops at the
                    // first missing one. idx is raised before use, so idx - 1 is the index being
                    // tried, and idx == 1 means index 0 was absent, which is the only case that
                    // logs a warning. Each copy found is stored as this field carrying the copy's
                    // value.
                    do {
                        final String id = field.getId();
                        idx++;
                        final String indexedId = FormUtils.withIndex(id, idx - 1);
                        final Field2 indexedField = inputForm.getField(indexedId);
                        if (indexedField == null) {
                            if (idx == 1) {
                                Timber.w("document field not found : %s ", field.getId());
                            }
                            break;
                        }
                        final Object value = ((ValueField<?>) indexedField).getValue();
                        Timber.d("update DocumentInputField in Form :  %s %s", indexedId, value);
                        updateFields.put(indexedId, ((ValueField) field).withValue(((ValueField) indexedField).getValue()));
                    }
                    while (true);
                }
            }
        }
        // Overwrites or adds each collected entry; fields not collected stay as they were.
        for (Map.Entry<String, Field2> entry : updateFields.entrySet()) {
            fields.put(entry.getKey(), entry.getValue());
        }
    }

    @SuppressLint("HardwareIds")
    public Single<ApplicationForm> toApplicationForm(final Context context) {
        // Nothing runs until subscription, and each subscription repeats every step with a fresh
        // Realm. An exception thrown in this lambda reaches the subscriber as onError through
        // Single.create.
        return Single.create((SingleOnSubscribe<ApplicationForm>) emitter -> {
            final RealmProviderFactory.RealmProviderBuilder providerBuilder = RealmProviderFactory.builder();
            providerBuilder.withInitializer(new RealmInitializer(context));

            // The finally block below closes this Realm on every path, including exceptions.
            Realm realm = providerBuilder.build().getRealm();
            try {

            final DocumentRepository documentRepository = new DocumentRepository(realm);

            final ApplicationForm applicationForm = new ApplicationForm();

            applicationForm.setDeviceId(FormUtils.getAndroidId(context));
            // The package's versionName becomes the platform version. If the package is not found,
            // the error is reported and logged, and the platform version is left unset.
            try {
                final PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                applicationForm.setPlatformVersion(info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                CrashReporter.logError(e);
                Timber.e(e);
            }
            applicationForm.setId(formId);
            applicationForm.setType(formType);
            // A form without a submit date gets the time of subscription, in milliseconds.
            applicationForm.setSubmitDate(submitDate == null ? System.currentTimeMillis() : submitDate.getTime());
            applicationForm.setReferenceId(referenceId);
            // StringField documents are grouped under the field id with its last suffix stripped,
            // so indexed copies of one field share one list.
            final Map<String, List<Document>> attachmentFields = new androidx.collection.ArrayMap<>();
            for (Field2 field : Form.this) {
                if (field instanceof ValueField) {
                    final ValueField valueField = (ValueField) field;
                    if (valueField instanceof StringField) {
                        final String id = FormUtils.stripLastSuffix(field.getId());
                        final List<Document> attachment;
                        if (attachmentFields.containsKey(id)) {
                            attachment = attachmentFields.get(id);
                        } else {
                            attachment = new ArrayList<>();
                        }
                        // The lookup uses the form id and the field's effective value. When no
                        // document is found, the key is still stored, so such a field yields an
                        // empty list.
                        Document document = documentRepository.findDocument(formId, ((StringField) field).getEffectiveValue());
                        if (document != null) {
                            attachment.add(document);
                        }

                        attachmentFields.put(id, attachment);
                    } else {
                        // Other value fields are copied as they are, under their full id.
                        applicationForm.setField(field.getId(), valueField.getValue());
                    }
                }
            }
            // Attachment lists are written after all other fields, one entry per stripped id.
            for (Map.Entry<String, List<Document>> entry : attachmentFields.entrySet()) {
                applicationForm.setField(entry.getKey(), entry.getValue());
            }
            // A subscriber that has already disposed receives nothing, but the Realm is still
            // closed by the finally block.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(applicationForm);
            }
            } finally {
                realm.close();
            }
        });
    }

    public String getFormId() {
        return formId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Date getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(Date submitDate) {
        this.submitDate = submitDate;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getType() {
        return formType;
    }


    @Override
    public Iterator<Field2> iterator() {
        return getFields().iterator();
    }

    public static class Builder {
        private final Map<String, Field2> fields = new androidx.collection.ArrayMap<>();
        private String formId;
        private Date submitDate;
        private String referenceId;
        private String type;


        public Builder setFormId(String formId) {
            this.formId = formId;
            return this;
        }

        public Builder setReferenceId(String referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setSubmitDate(Date submitDate) {
            this.submitDate = submitDate;
            return this;
        }

        /**
         * A duplicate id keeps the first field and logs an error. Form.addField, by
         * contrast, replaces.
         */
        public Builder addField(Field2 field) {
            if (fields.containsKey(field.getId())) {
                Timber.e("Field " + field.getId() + " already exists");
            } else {
                fields.put(field.getId(), field);
            }
            return this;
        }

        public Form build() {
            // Hands over its own map, so fields added to this Builder after build also appear in
            // the Form, and a second build shares the same map.
            return new Form(formId, submitDate, referenceId, type, fields);
        }
    }
}
