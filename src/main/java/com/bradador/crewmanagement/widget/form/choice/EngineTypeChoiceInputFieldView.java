/*
 * Shows an engine-type value in a read-only text field that opens a picker instead of a keyboard.
 * Tapping or focusing the field while it is enabled and visible emits on validationEvents, and
 * clearError starts EngineTypeChoiceActivity with the field id, title, choices and current value.
 * The picked value comes back through the app EventBus as a SelectionEvent. It is applied only
 * when its id matches this field's id; it is then set on the text field and emitted on
 * observeValueChanges. The bus listener is registered in initView and removed by onDispose when
 * the lifecycle owner is destroyed.
 */
package com.bradador.crewmanagement.widget.form.choice;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.MultiChoiceFieldPresenter;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.List;
import io.reactivex.Flowable;

public class EngineTypeChoiceInputFieldView extends BaseContainerView implements MultiChoiceFieldPresenter.ChoiceFieldView, LifecycleObserver {

    private String                        fieldId;
    private String                        title;
    private List<String>                  choices;
    private TextInputLayout               textInputLayout;
    private EditText                      editText;
    private String                        value;
    /**
     * Reads resultSubject when an event arrives, not when the lambda is built, so it can be
     * declared above that field. Events for other fields are ignored, as is every event while
     * fieldId is null.
     */
    private final Consumer<SelectionEvent>     selectionListener = selectionEvent -> {
                                                              if (fieldId != null && fieldId.equals(selectionEvent.id)) {
                                                                  setValue(selectionEvent.value);
                                                                  this.resultSubject.onNext(Maybe.of(selectionEvent.value));
                                                              }
                                                          };
    /**
     * A PublishProcessor delivers only to current subscribers, so values emitted before
     * observeValueChanges is subscribed are not replayed.
     */
    private final FlowableProcessor<Maybe<String>> resultSubject     = PublishProcessor.create();
    private final FlowableProcessor<Singleton>     focusSubject      = PublishProcessor.create();

    public EngineTypeChoiceInputFieldView(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Inflated with attachToRoot false and added as a child at the end of initView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_choice, this, false);
        textInputLayout = view.findViewById(R.id.textInputLayout);
        textInputLayout.setHintAnimationEnabled(false);
        editText = view.findViewById(R.id.editText);
        OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
            // A disabled or hidden field emits nothing.
            if (hasFocus && isEnabled() && getVisibility() == VISIBLE) {
                focusSubject.onNext(Singleton.INSTANCE);
            }
        };
        // Taps reuse the focus listener with hasFocus true, so tapping an already focused field
        // still emits.
        OnClickListener clickListener = v -> focusChangeListener.onFocusChange(v, true);
        textInputLayout.setOnClickListener(clickListener);
        editText.setOnClickListener(clickListener);
        textInputLayout.setOnFocusChangeListener(focusChangeListener);
        editText.setOnFocusChangeListener(focusChangeListener);
        // Keeps the soft keyboard from opening on focus, on API 21 and later where this method
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        }
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        // Without an owner, onDispose is not called on destroy and runs only if invoked directly.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        EventBus.getInstance().register(SelectionEvent.class, selectionListener);
        addView(view);
    }

    @Override
    public Flowable<Singleton> validationEvents() {
        return focusSubject;
    }

    @Override
    public Flowable<Maybe<String>> observeValueChanges() {
        return resultSubject;
    }

    @Override
    public void hideError() {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ClickThrottle.isThrottled(hashCode());
    }

    @Override
    public void clearError() {
        Activity activity = getActivity();
        if (activity != null) {
            // Passes the current value as the default choice; the picker is started with request
            // code 0.
            EngineTypeChoiceActivity.EngineTypeLaunchBuilder launchBuilder = new EngineTypeChoiceActivity.EngineTypeLaunchBuilder(getContext());
            launchBuilder.setFieldId(fieldId);
            launchBuilder.setName(title);
            launchBuilder.setChoices3(choices);
            launchBuilder.setDefaultChoice(getValue());
            activity.startActivityForResult(launchBuilder.build(), 0);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDispose() {
        EventBus.getInstance().unregister(SelectionEvent.class, selectionListener);
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    @Override
    public void setError(String s) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(s);
    }

    @Override
    public void setId(String id) {
        // This String overload stores the id that SelectionEvent.id is matched against; it does
        // not change the view's int id.
        this.fieldId = id;
    }

    @Override
    public void setPlaceholder(String placeholder) {
        textInputLayout.setHint(placeholder);
        setContentDescription(placeholder);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title keeps the previous one.
        if (title != null) {
            this.title = title.toString();
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        // Does not emit on resultSubject; only selections from the bus do.
        this.value = value;
        editText.setText(value);
    }

    /**
     * Posted on the EventBus with the chosen value and the id of the field it belongs to.
     */
    public static final class SelectionEvent {

        public final String value;
        public final String id;

        public SelectionEvent(String value, String id) {
            this.value = value;
            this.id = id;
        }
    }
}
