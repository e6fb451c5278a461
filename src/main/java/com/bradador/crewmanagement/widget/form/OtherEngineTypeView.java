/*
 * Full-screen form holding one multi-line text input for an engine type, limited to 500
 * characters. The done action publishes on doneSubject and then navigates back;
 * OtherEngineTypeActivity subscribes to it to read the text. The Flow key is a single shared
 * instance for this screen.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.SeaServiceRemarkPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class OtherEngineTypeView extends FormView implements SeaServiceRemarkPresenter.SeaServiceRemarkView {

    private MultiLineTextField remarksInputView;

    private final FlowableProcessor<Singleton> doneSubject = PublishProcessor.create();

    public OtherEngineTypeView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        remarksInputView = new MultiLineTextField(getContext());
        // Text input with sentence capitalisation and multi-line entry.
        remarksInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        // The limit of 500 also turns on the character counter.
        remarksInputView.setMaxLength(true, 500);
        formContainer.addView(remarksInputView);
    }

    public Flowable<Singleton> getDoneEvents() {
        return doneSubject;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_form;
    }

    @Override
    public void onNextClicked() {
        // Published before navigateBack, so synchronous subscribers read the text while the view
        // is still in place.
        doneSubject.onNext(Singleton.INSTANCE);
        navigateBack();
    }

    /**
     * The toolbar's done button: the typed engine type is handed back as the "other" value.
     */
    @Override
    public void showAddOther() {
        onNextClicked();
    }

    @Override
    public TextFieldPresenter.TextFieldView getRemarksInputView() {
        return remarksInputView;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {

        static Key create() {
            return new AutoValue_OtherEngineTypeView_Key();
        }

    }

    /**
     * AutoValue generates the key class. Because it has no properties, every generated instance
     * compares equal to this shared one.
     */
    public static final Key KEY = Key.create();

}
