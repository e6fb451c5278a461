/*
 * Checkable list of competency certificates labelled by their names, which also places two form
 * fields first in formContainer: the highest competency certificate and the date of passing. These
 * fields are exposed to CompetencyCertificatesPresenter through the getters. initView also
 * relabels the layout's featured section, other section and add button. Changing an item opens
 * CertificateDetailsView through Flow with the item's name, and inserting one opens it with a null
 * payload.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.review.full.CompetencyCertificatesPresenter;
import com.bradador.crewmanagement.widget.CheckableListView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;

import flow.ClassKey;
import flow.Flow;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CertificateListView extends CheckableListView<String> implements
        CompetencyCertificatesPresenter.CompetencyCertificatesView {

    /**
     * Shared default key, built with no arguments and so carrying no data.
     */
    public static final Key DEFAULT_KEY = Key.create();
    private TextInputFieldView highestCompetencyCertificateField;
    private DatePickerField dateOfPassingField;

    public CertificateListView(final Context context) {
        super(context);
    }

    // Items of this list are certificate names; forward to the typed overload.
    @Override
    public void notifyItemChanged(final String e, final List<Integer> indexes) {
        openDetail(e, indexes);
    }

    @Override
    protected void initView() {
        super.initView();
        {
            // Runs after super.initView(). view_full_list must contain these section ids, each
            // with an R.id.text child, or this lookup fails with a null pointer.
            TextView text = (TextView) findViewById(R.id.section_featured).findViewById(R.id.text);
            text.setText(R.string.full_competency_certificates_authority_section);
        }
        {
            TextView text = (TextView) findViewById(R.id.section_other).findViewById(R.id.text);
            text.setText(R.string.full_competency_certificates_other_section);
        }
        {
            TextView text = (TextView) findViewById(R.id.action_add).findViewById(R.id.text);
            text.setText(R.string.full_competency_certificates_add);
        }
        // Built only in initView, so both getters return null until initView has run.
        highestCompetencyCertificateField = new TextInputFieldView(getContext());
        dateOfPassingField = new DatePickerField(getContext());

        // Sentence caps for the certificate name; the date field needs no input type.
        highestCompetencyCertificateField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Both are inserted at position 0, so the highest certificate field ends up first, then
        // date of passing, then the views added by super.initView().
        formContainer.addView(dateOfPassingField, 0);
        formContainer.addView(highestCompetencyCertificateField, 0);
    }

    @Override
    protected String toLabel(final String e) {
        // Labels pass through formatTitle, which returns the name unchanged here; overriding
        // formatTitle changes how rows read.
        return formatTitle((String) e);
    }

    @Override
    public FieldPresenter.FieldView<Date> getDateOfPassingView() {
        return dateOfPassingField;
    }

    @Override
    public TextFieldPresenter.TextFieldView getHighestCompetencyCertificateView() {
        return highestCompetencyCertificateField;
    }

    /**
     * A typed overload, not an override. notifyItemChanged above forwards here.
     */
    public void openDetail(final String e, final List<Integer> indexes) {
        // Navigates with the certificate name as payload and the given indexes.
        Flow.get(this).set(CertificateDetailsView.Key.create(e, indexes));
    }

    @Override
    public void notifyItemInserted(final List indexes) {
        // A null payload marks a new entry, matching how the cargo list handles insertion.
        Flow.get(this).set(CertificateDetailsView.Key.create(null, indexes));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_list;
    }

    /**
     * Identity hook used by toLabel; it is protected so a subclass can reshape labels.
     */
    protected String formatTitle(final String s) {
        return s;
    }

    /**
     * Ignores the flag, so the two form fields keep their editability.
     */
    @Override
    public void setPrimaryKeyEditable(boolean editable) {
    }

    public static abstract class Key extends ClassKey implements Parcelable {
        /**
         * Public, unlike the cargo list's package-private create, so code outside this package can
         * build the key.
         */
        public static Key create() {
            return new AutoValue_CertificateListView_Key();
        }
    }
}
