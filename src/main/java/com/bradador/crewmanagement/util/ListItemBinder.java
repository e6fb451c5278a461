/*
 * Binds a form key to a DocumentUploadView: it sets the item's display name and adds every
 * document stored under that key. The name comes from a string array or from a form field, using
 * the index that FormUtils.parseSuffix reads from the key. Documents are found in the form
 * directly, or through indexed sub-keys when the key has no field, and each one is loaded
 * asynchronously from the DocumentRepository.
 */
package com.bradador.crewmanagement.util;

import com.bradador.crewmanagement.form.DocumentRepository;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.StringField;
import com.bradador.crewmanagement.form2.ValueField;
import com.bradador.crewmanagement.document.DocumentUploadPresenter.DocumentUploadView;

import timber.log.Timber;

/**
 * Binder class for lists of document keys.
 *
 */
public class ListItemBinder implements BindableItem {

    /**
     * The form key being bound; the constructor casts the supplied value, so a non-String value
     * fails with ClassCastException there.
     */
    private String value;
    /**
     * Zero means no string array, so names come only from the form.
     */
    private int arrayResId;
    private String keyPrefix;

    public ListItemBinder(Object fieldValue, int arrayResId, String keyPrefix) {
        value = (String) fieldValue;
        this.arrayResId = arrayResId;
        this.keyPrefix = keyPrefix;
    }

    /**
     * With an index from parseSuffix, the name is taken from the array when the index fits inside
     * it, otherwise from the form field keyed by keyPrefix with that index; with no index the name
     * is left unchanged.
     */
    private void applyItemName(DocumentUploadView view, Form form) {
        Integer itemId = FormUtils.parseSuffix(value.toString());

        if (itemId != null) {

            String[] array = null;
            if (arrayResId != 0) {
                array = view.getContext().getResources().getStringArray(arrayResId);
            }

            if (array != null && itemId < array.length) {
                view.setItemName(array[itemId]);
            }
            else if (form != null) {
                // Find name in form fields, if exists
                view.setItemName((String) form.getFieldValue(FormUtils.withIndex(keyPrefix, itemId)));
            }
        }
    }

    /**
     * The view is cleared before the null-form check, so a null form leaves it empty rather than
     * showing stale items.
     */
    public void bind(DocumentUploadView view, Form f) {
        if (view == null || value == null) {
            return;
        }

        // Clears stored UI state - selection
        view.clear();

        if (f == null) {
            return;
        }
        applyItemName(view, f);

        ValueField<?> documentField = f.getField(value.toString());
        Integer itemId = FormUtils.parseSuffix(value.toString());
        // A field under the exact key is bound alone; only when it is missing and the key yields
        // an index are sub-keys searched.
        if (documentField == null) {

            if (itemId != null) {

                // Walks withIndex(value, 0), then 1, and so on, stopping at the first missing
                // field, so documents after a gap in the numbering are not bound.
                int i = 0;
                while (true) {
                    String nextKey = FormUtils.withIndex(value, i++);
                    ValueField<?> nestedField = f.getField(nextKey);
                    if (nestedField == null) {
                        // End of nested fields
                        break;
                    }
                    else {
                        bindDocument(view, f, nestedField);
                    }
                }
            }

        } else {

            // Just bind that
            bindDocument(view, f, documentField);
        }
    }

    /**
     * Creates a repository, looks up the document by form id and the field's effective value on
     * Schedulers.singleDefault, then adds it to the view; the field must be a StringField, and
     * lookup errors are only logged.
     */
    private void bindDocument(DocumentUploadView view, Form f, ValueField<?> documentField) {

        DocumentRepository.create(view.getContext()).map((repo) -> {
            return repo.findDocument(f.getFormId(), ((StringField) documentField).getEffectiveValue());
        }).compose(Schedulers.singleDefault())
                .subscribe((document) -> {
                    String fileInfo = FormUtils.formatFileSize(view.getContext(), document);
                    view.addItem(document, document.getTitle(), fileInfo, false);
                }, (e) -> {
                    Timber.e(e);
                });
    }
}
