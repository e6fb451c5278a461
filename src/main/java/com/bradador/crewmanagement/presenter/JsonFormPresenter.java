/*
 * Renders a document as a list of fields laid out by subclasses. The model is built locally from
 * the document type, and the server version then replaces it without merging. Each bind clears the
 * view and asks the subclass to bind every counted field. A packaged JSON configuration can be
 * read into uiConfig and handed to onConfigLoaded together with the stored application form. When
 * no field binds, the empty state is shown unless the constructor turned it off.
 */
package com.bradador.crewmanagement.presenter;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.RawReaderComponent;
import com.bradador.crewmanagement.form.request.RawReaderModule;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.FormUtils;

import org.json.JSONArray;
import org.json.JSONException;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public abstract class JsonFormPresenter<V extends JsonFormPresenter.JsonFormView> extends DocumentPresenter<V> {

    public interface JsonFormView extends DocumentPresenter.ReviewFieldsContract {
        void clearFields();
        void showSection(String title);
        void showLabeledSection(String title, String subTitle);
        void showInfoField(String name, String raw, String docName, String docUrl);
        void highlightField(int id);
        void setListEmpty(boolean empty);
    }

    protected JSONArray uiConfig;
    /**
     * Only the boolean constructor can turn this off; when it is off, the empty list state is
     * never set.
     */
    private boolean showEmptyState = true;

    protected JsonFormPresenter(Context context, boolean showEmptyState) {
        super(context);
        this.showEmptyState = showEmptyState;
    }

    protected JsonFormPresenter(Context context, String documentType) {
        super(context, documentType);
    }

    protected JsonFormPresenter(Context context) {
        super(context);
    }

    @Override
    protected Form buildModel(Context context, Form myForm) {
        // The incoming form is ignored. Each call returns a new form of the full_application type
        // carrying documentType, which is null with the one-argument and boolean constructors.
        return FormUtils.newApplicationBuilderWithValue("full_application", documentType).build();
    }

    @Override
    protected boolean shouldMerge() {
        // The server form becomes the model unchanged.
        return false;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() == null) {
            return;
        }
        getView().clearFields();
        bindFields();
    }

    protected abstract int getHeaderCount();

    /**
     * The field count comes from the stored application form, while values come from the model.
     * Indexes at or past getHeaderCount are flagged true, so with 2 headers, index 2 onward is
     * flagged. Any successful bind clears the empty flag, and the flag is set only when none bind.
     */
    protected void bindFields() {
        boolean filled = false;

        int headerCount = getHeaderCount();
        int fieldsCount = countFields(form);
        for (int i = 0; i < fieldsCount; i++) {
            if (bindField(getModel(), i, i >= headerCount)) {
                getView().setListEmpty(false);
                filled = true;
            }
        }
        if (!filled) {
            if (showEmptyState) {
                getView().setListEmpty(true);
            }
        }
        Timber.d("%s - dataloading finished", getClass().getSimpleName());
    }

    protected abstract void onConfigLoaded(ApplicationForm form);

    protected abstract int countFields(ApplicationForm form);

    protected abstract boolean bindField(Form form, int index, boolean app);

    /**
     * Does nothing until a fetch has stored the application form. blockingGet reads the raw
     * resource on the calling thread. A JSON parse error is reported and logged and skips
     * onConfigLoaded, while the final log line runs either way.
     */
    protected void loadUiConfig() {
        try {
            if (form == null) {
                return;
            }
            RawReaderComponent.RawReaderComponentBuilder builder = RawReaderComponent.builder();
            Context context = getView().getContext();
            builder.setModule(new RawReaderModule(context));

            String data = builder.build()
                    .rawReader()
                    .readRawResource(R.raw.ui_configuration)
                    .blockingGet();

            uiConfig = new JSONArray(data);

            onConfigLoaded(form);
        } catch (JSONException e) {
            CrashReporter.logError(e);
            Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
        }
        Timber.d("%s - dataloading finished -- using applicationForm ", getClass().getSimpleName());
    }
}
