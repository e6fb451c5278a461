/*
 * Appends one Document to a list field of an ApplicationForm and persists both, acting as an
 * RxJava Function applied to an opened ApplicationFormRepository. Each repository call blocks the
 * calling thread until it completes. A missing form is created with the given id, and an absent
 * field starts a new RealmList. The form is saved before the document, and apply returns the
 * document.
 */
package com.bradador.crewmanagement.network;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.util.Maybe;

import io.reactivex.functions.Function;

import io.realm.RealmList;

import java.util.List;

public final class DocumentAttacher implements Function {
    private final String formId;
    private final String fieldName;
    private final Document document;

    public DocumentAttacher(String formId, String fieldName, Document document) {
        this.formId = formId;
        this.fieldName = fieldName;
        this.document = document;
    }

    @Override
    public final Object apply(Object obj) {
        ApplicationFormRepository repository = (ApplicationFormRepository) obj;
        Maybe<ApplicationForm> maybeForm = repository.getFormById(formId).blockingGet();
        ApplicationForm form;
        if (!maybeForm.isPresent()) {
            form = new ApplicationForm();
            form.setId(formId);
        } else {
            form = maybeForm.get();
        }
        // A field holding anything other than a List throws ClassCastException here.
        List<Document> forms = (List<Document>) form.getField(fieldName);
        if (forms == null) {
            forms = new RealmList<Document>();
        }
        forms.add(document);
        form.setField(fieldName, forms);
        repository.saveObject(form).blockingGet();
        repository.saveObject(document).blockingGet();
        return document;
    }
}
