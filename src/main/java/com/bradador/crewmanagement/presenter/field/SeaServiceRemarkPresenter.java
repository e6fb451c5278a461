package com.bradador.crewmanagement.presenter.field;

import android.app.Activity;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;

/**
 * Component of the sea service experience remark.
 */
public class SeaServiceRemarkPresenter extends BasePresenter<SeaServiceRemarkPresenter.SeaServiceRemarkView> {

    /** The text input field. */
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> remarkInput =
        new TextFieldPresenter<>();


    @Override
    public void onDetach() {
        // The child input is detached and paused before this presenter, and resumed after it, so
        // it only runs inside this presenter's lifecycle.
        remarkInput.onDetach();
        super.onDetach();
    }

    @Override
    public void onPause() {
        remarkInput.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        remarkInput.onResume();
    }

    /**
     * Replaces the remark input's model with a new text field holding the given value. Does
     * nothing without a view, because the title comes from the view's resources.
     */
    public void addOther(String model) {
        if (getView() == null) return;
        TextField.Builder builder = TextField.newBuilder();
        builder.setId("seaServiceExperience_engineType");
        builder.setTitle(getView().getContext().getString(R.string.engine_type_add_other));
        builder.setValue(model);
        remarkInput.setModel(builder.build());
    }

    /**
     * Called to attach the view to the component.
     * @param view
     *     The view to attach.
     */
    @Override
    public void attach(SeaServiceRemarkView view) {
        super.attach(view);

        // set up the toolbar
        Activity activity = view.getActivity();
        // Without an activity the toolbar is left alone, but the remark input is still attached.
        if (activity != null) {
            // Requires the activity to hold a ToolbarView under R.id.toolbarView.
            ToolbarView toolbar = (ToolbarView) activity.findViewById(R.id.toolbarView);
            toolbar.setTitle(view.getContext().getString(
                R.string.full_experience_sea_service_experience_remark));
            // The ids 2 and 4 given here are the ones matched in the click handler below.
            toolbar.setButton(0, 2, true);
            toolbar.setButton(1, 4, true);
            toolbar.setVisibility(View.VISIBLE);

            addDisposable(toolbar.getButtonClicks().subscribe(id -> {
                if (id == 2) {
                    view.navigateBack();
                } else if (id == 4) {
                    view.showAddOther();
                }
            }));
        }

        // set up the remarks field
        remarkInput.attach(view.getRemarksInputView());
    }

    /**
     * Defines the structure of the remark views.
     */
    public interface SeaServiceRemarkView extends MvpView {

        /**
         * Returns the text input field view.
         */
        TextFieldPresenter.TextFieldView getRemarksInputView();

        /**
         * Shows the "add other" field.
         */
        void showAddOther();
    }
}
