/*
 * Backs the quick apply remarks step. A single text field presenter is bound to the view's remarks
 * input and mapped to the quickApplication_Remarks form key. The toolbar's type 2 button calls
 * save(true). The type 3 button works only when a model exists and canSave allows it: it updates
 * the model from the fields, submits it through submitService and moves on with onNextClicked once
 * that succeeds. buildModel creates the quick application form and keeps the reference id of any
 * form passed in.
 */
package com.bradador.crewmanagement.g.quickapply;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.quick.RemarksView;

import com.akaita.java.rxjava2debug.RxJava2Debug;

import java.util.Map;

import timber.log.Timber;

public class RemarksPresenter extends FormPresenter<RemarksPresenter.View> {

    /**
     * One child presenter used in both maps below: fieldValues maps it to the form field id, and
     * childPresenters pairs it with its input view.
     */
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> remarksKey = new TextFieldPresenter<>();

    public RemarksPresenter(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();
        MvpView container = view.getContainer();

        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbarView.setTitle(view.getContext().getString(R.string.quick_apply));
            toolbarView.setButton(0, 2, true);
            // Slot 1 gets type 3, which the click handler below treats as submit and continue.
            toolbarView.setButton(1, 3, true);
            toolbarView.setVisibility(android.view.View.VISIBLE);

            // A click reports the type given as the second argument above
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(index -> {
                if (index == 2) {
                    save(true);
                } else if (index == 3 && getModel() != null && canSave()) {
                    // Runs before the submit so the submitted model holds the current input.
                    updateModel();

                    addDisposable(submitService.fetchForm(getModel())
                            .compose(Schedulers.singleDefault())
                            .subscribe(x -> {
                                view.onNextClicked();
                            }, e -> {
                                // Errors are logged with the enhanced stack trace, and the screen
                                // stays.
                                Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
                            })
                    );
                }
            }));
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // Filled on the first call; later calls return the same map, so the entry is added only
        // once.
        if (fieldValues.isEmpty()) {
            fieldValues.put(remarksKey, "quickApplication_Remarks");
        }
        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, MvpView> getChildPresenters() {
        // Waits for a view, because the input view comes from it. A call before attach returns the
        // empty map, and the entry is added on a later call.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(remarksKey, getView().getRemarksInputView());
        }
        return childPresenters;
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        // A null form gives a null reference id; the remarks field is built from the passed form
        // with the hint string.
        return new Form.Builder()
                .setFormId("abcd-quick")
                .setReferenceId(form == null ? null : form.getReferenceId())
                .setType("quick_application")
                .addField(FormUtils.buildTextField("quickApplication_Remarks", context.getString(R.string.quick_remark_hint), form))
                .build();
    }

    public interface View extends FormView {
        TextFieldPresenter.TextFieldView getRemarksInputView();
    }

    public static final class Factory implements ViewFactory<RemarksPresenter, View> {

        @Override
        public boolean matches(Object arguments) {
            return arguments instanceof RemarksView.Key;
        }

        @Override
        public View createView(Context context) {
            return new RemarksView(context);
        }

        @Override
        public RemarksPresenter createPresenter(Context context) {
            return new RemarksPresenter(context);
        }
    }

}
