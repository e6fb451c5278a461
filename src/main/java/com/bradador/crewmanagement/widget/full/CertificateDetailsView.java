/*
 * Detail form for one certificate entry, with issuing authority, grade, number, issue date, place
 * of issue, valid-until and attached documents. The getters expose the text and date fields
 * through the CertificatePresenter details contract. A separate StringValuePresenter serves the
 * documents field. setIndex stores the entry index and sets a key built from a fixed prefix and
 * that index. onAttachedToWindow attaches the presenter, and a subscription detaches it when the
 * documents field detaches. The nested Key makes all detail keys equal, regardless of payload.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.text.InputType;

import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.review.full.CertificatePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.DetailsView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.DocumentFieldView;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CertificateDetailsView extends DetailsView implements
        CertificatePresenter.CertificateDetailsContract {

    private TextInputFieldView issuingAuthorityField;
    private TextInputFieldView gradeField;
    private TextInputFieldView certificateNumberField;
    private DatePickerField dateOfIssueField;
    private TextInputFieldView placeOfIssueField;
    private DatePickerField validUntilField;
    private DocumentFieldView documentsField;

    /**
     * Entry position in the certificate list, used only to build the document key.
     */
    private int index;
    /**
     * Holds the per-entry document key for documentsField; its value comes from setIndex and its
     * view is attached in onAttachedToWindow.
     */
    private StringValuePresenter<StringValuePresenter.StringValueView> presenter = new StringValuePresenter<>();

    public CertificateDetailsView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        issuingAuthorityField = new TextInputFieldView(getContext());
        gradeField = new TextInputFieldView(getContext());
        certificateNumberField = new TextInputFieldView(getContext());
        dateOfIssueField = new DatePickerField(getContext());
        placeOfIssueField = new TextInputFieldView(getContext());
        validUntilField = new DatePickerField(getContext());

        // Free-text fields get sentence capitalisation; grade and certificate number share the
        // setting.
        issuingAuthorityField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        gradeField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        certificateNumberField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The postal-address variation suits a place name, and caps keep the first letter upper
        // case.
        placeOfIssueField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        documentsField = new DocumentFieldView(getContext());

        // Each insert goes to position 0, so the order is reversed. The form reads issuing
        // authority, grade, number, date of issue, place of issue, valid until, then documents,
        // above anything super.initView() added.
        formContainer.addView(documentsField, 0);
        formContainer.addView(validUntilField, 0);
        formContainer.addView(placeOfIssueField, 0);
        formContainer.addView(dateOfIssueField, 0);
        formContainer.addView(certificateNumberField, 0);
        formContainer.addView(gradeField, 0);
        formContainer.addView(issuingAuthorityField, 0);
    }

    /**
     * Ignores the flag, so field editability stays as initView left it.
     */
    @Override
    public void setPrimaryKeyEditable(boolean editable) {
    }

    @Override
    public TextFieldPresenter.TextFieldView getCertificateNumberView() {
        return certificateNumberField;
    }

    @Override
    public FieldPresenter.FieldView<Date> getDateOfIssueView() {
        return dateOfIssueField;
    }

    @Override
    public TextFieldPresenter.TextFieldView getGradeView() {
        return gradeField;
    }

    @Override
    public TextFieldPresenter.TextFieldView getIssuingAuthorityView() {
        return issuingAuthorityField;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPlaceOfIssueView() {
        return placeOfIssueField;
    }

    @Override
    public FieldPresenter.FieldView<Date> getValidUntilView() {
        return validUntilField;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach follows the documents field's detached events; attach repeats each time this view
        // is attached, after the subscription is registered.
        addSubscription(documentsField.getDetachedEvents().subscribe(e -> presenter.onDetach()));
        presenter.attach(documentsField);
    }

    @Override
    public void setIndex(final int index) {
        this.index = index;
        // The key pairs a fixed prefix with this entry's index through FormUtils.withIndex, so
        // each list position addresses its own documents.
        presenter.setCurrentValue(FormUtils.withIndex("certificates_document_private", this.index));

    }

    @Override
    public void setIssuingAuthorityViewVisibility(final boolean visible) {
        // GONE collapses the top slot, so the grade field moves up when the issuing authority is
        // hidden.
        issuingAuthorityField.setVisibility(visible? VISIBLE : GONE);
    }

    public static abstract class Key extends DetailsView.Key {
        /**
         * CertificateListView passes the certificate name for an existing entry and null for a new
         * one, together with the indexes it received.
         */
        public static Key create(Serializable payload, List<Integer> pageIndexes) {
            return new AutoValue_CertificateDetailsView_Key(payload, pageIndexes);
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof Key;
        }

        @Override
        public final int hashCode() {
            return Key.class.hashCode();
        }
    }
}
