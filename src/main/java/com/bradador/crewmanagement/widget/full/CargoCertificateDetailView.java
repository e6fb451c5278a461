/*
 * Detail form for one dangerous cargo certificate entry. initView builds the title, level, number,
 * limitation, issue date, place of issue, valid-until and documents fields, and the getters expose
 * them through the CargoCertificatePresenter screen contract. The documents field is served
 * separately by a StringValuePresenter. setIndex gives that presenter a key made from a fixed
 * prefix and the entry index, and onAttachedToWindow attaches it. A subscription detaches it when
 * the documents field reports that it has detached. Every instance of the nested Key compares
 * equal to every other, so one key value stands for this screen whatever entry it carries.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.text.InputType;

import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.review.full.CargoCertificatePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.DetailsView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.DocumentFieldView;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CargoCertificateDetailView extends DetailsView implements CargoCertificatePresenter.CargoCertificateScreen {

    private TextInputFieldView titleField;
    private ChoiceInputFieldView levelField;
    private TextInputFieldView numberField;
    private TextInputFieldView limitationField;
    private DatePickerField dateOfIssueField;
    private TextInputFieldView placeOfIssueField;
    private DatePickerField validUntilField;
    private DocumentFieldView documentsField;

    /**
     * Position of this entry in its list; it is read only in setIndex, to build the document key.
     */
    private int index;
    /**
     * Binds documentsField to a string value: setIndex supplies the value and onAttachedToWindow
     * attaches the field as its view.
     */
    private StringValuePresenter<StringValuePresenter.StringValueView> presenter = new StringValuePresenter<>();

    public CargoCertificateDetailView(final Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        titleField = new TextInputFieldView(getContext());
        levelField = new ChoiceInputFieldView(getContext());
        levelField.setSectionEnabled(false);
        numberField = new TextInputFieldView(getContext());
        limitationField = new TextInputFieldView(getContext());
        dateOfIssueField = new DatePickerField(getContext());
        placeOfIssueField = new TextInputFieldView(getContext());
        validUntilField = new DatePickerField(getContext());

        // Sentence capitalisation for free-text entry; number and limitation below get the same
        // setting.
        titleField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        numberField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        limitationField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The postal-address variation is combined with sentence caps, so the keyboard suits a
        // place name while still capitalising.
        placeOfIssueField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        documentsField = new DocumentFieldView(getContext());

        // Every view is inserted at position 0, so the final order is the reverse of these calls.
        // The order is title, level, number, limitation, date of issue, place of issue, valid
        // until, documents. Anything super.initView() added ends up below them.
        formContainer.addView(documentsField, 0);
        formContainer.addView(validUntilField, 0);
        formContainer.addView(placeOfIssueField, 0);
        formContainer.addView(dateOfIssueField, 0);
        formContainer.addView(limitationField, 0);
        formContainer.addView(numberField, 0);
        formContainer.addView(levelField, 0);
        formContainer.addView(titleField, 0);
    }

    @Override
    public FieldPresenter.FieldView<Date> getDateOfIssueView() {
        return dateOfIssueField;
    }

    @Override
    public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getLevelView() {
        return levelField;
    }

    @Override
    public TextFieldPresenter.TextFieldView getLimitationView() {
        return limitationField;
    }

    /**
     * Ignores the flag; no field here changes editability through this call.
     */
    @Override
    public void setPrimaryKeyEditable(boolean editable) {
    }

    @Override
    public TextFieldPresenter.TextFieldView getNumberView() {
        return numberField;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPlaceOfIssueView() {
        return placeOfIssueField;
    }

    @Override
    public TextFieldPresenter.TextFieldView getTitleView() {
        return titleField;
    }

    @Override
    public FieldPresenter.FieldView<Date> getValidUntilView() {
        return validUntilField;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter detaches on the documents field's own detached events, not on this view's
        // detach. Attach runs on every attach of this view, and the subscription is registered
        // through addSubscription before the attach.
        addSubscription(documentsField.getDetachedEvents().subscribe(e -> presenter.onDetach()));
        presenter.attach(documentsField);
    }

    @Override
    public void setIndex(final int index) {
        this.index = index;
        // Documents are addressed per entry: the fixed prefix is joined with this index through
        // FormUtils.withIndex, so the value depends on the entry's position in the list.
        presenter.setCurrentValue(FormUtils.withIndex("dangerous_cargo_certificates_document_private", this.index));
    }

    @Override
    public void setTitleOfEndorsementViewVisibility(final boolean visible) {
        // GONE rather than INVISIBLE, so a hidden title leaves no blank slot at the top of the
        // form, where initView placed it.
        titleField.setVisibility(visible? VISIBLE : GONE);
    }

    public static abstract class Key extends DetailsView.Key {
        /**
         * CargoCertificateListView passes the item string as payload for an existing entry and
         * null for a new one, with the page indexes from its notify calls.
         */
        public static Key create(Serializable payload, List<Integer> pageIndexes) {
            return new AutoValue_CargoCertificateDetailView_Key(payload, pageIndexes);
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
