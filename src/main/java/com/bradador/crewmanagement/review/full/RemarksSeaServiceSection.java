/*
 * Review section that shows the applicant's free-text remarks about sea service as a hint under a
 * titled heading. buildModel adjusts the view's fields and then delegates to
 * FormUtils.buildFullRemarksSection. bindModel runs after the base binding, sets the title and
 * copies the stored remarks value into the hint.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;

public class RemarksSeaServiceSection extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {

    public RemarksSeaServiceSection(Context context) {
        super(context);
    }

    @Override
    protected Form buildModel(Context context, Form dst) {
        if (getView() != null) {
            getView().removeField(0);
            getView().showField("fullApplication_Remarks", (String)null);
            getView().removeField(1);
        }
        // When a model already exists it is passed in place of dst, so the section is built onto
        // the existing form rather than the fresh one.
        return FormUtils.buildFullRemarksSection(context, getModel() != null ? getModel() : dst);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null && getModel() != null) {
            getView().setTitle(getView().getContext().getString(R.string.full_review_experience_sea_service_experience_remark));
            // The remarks field is read by its plain, unindexed name and cast to String for
            // display.
            getView().showHint("fullApplication_Remarks", (String)FormUtils.readFieldValue(getModel(), "fullApplication_Remarks"));
        }
    }

    public RemarksSeaServiceSection(Context context, String key) {
        super(context, key);
    }
}
