/*
 * Shows a read-only text field for one choice-type form field and relays interaction around the
 * separate ChoiceActivity screen. A tap on the click area focuses the text box and emits on
 * observeChoiceSelections, and showChoicesEmptyError starts ChoiceActivity with this field's id,
 * title, choices and current value. While the view is attached to a window it listens on EventBus
 * for ChoiceValueEvent. An event carrying its own field id sets the displayed value and emits it
 * on observeValueChanges. The raw value is kept apart from the shown text, which may pass through
 * an optional display transformer.
 */
package com.bradador.crewmanagement.widget.form.choice;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleObserver;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.List;
import io.reactivex.Flowable;
import timber.log.Timber;

public class ChoiceInputFieldView extends BaseContainerView
implements FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView,
LifecycleObserver {
    private String fieldId;
    private String title;
    private String value;
    private List<String> choices;
    private List<String> featuredChoices;
    private TextInputLayout inputLayout;
    private EditText editText;
    private boolean sectionEnabled;
    private int indexerPosition;
    private Function<String, String> displayTransformer;
    // Picks up the value chosen in ChoiceActivity when it belongs to this field
    private final Consumer<ChoiceValueEvent> valueListener = choiceValueEvent -> {
        // Events for other fields are ignored, and with no id set every event is ignored, so
        // several fields can share the bus.
        if (this.fieldId != null && this.fieldId.equals(choiceValueEvent.fieldId)) {
            this.setValue(choiceValueEvent.value);
            // setValue itself never emits, so observeValueChanges fires only for a pick from
            // ChoiceActivity, not for values set by code.
            this.valueEvents.onNext(Maybe.of(choiceValueEvent.value));
        }
    };
    private final FlowableProcessor<Maybe<String>> valueEvents = PublishProcessor.create();
    private final FlowableProcessor<Singleton> clickEvents = PublishProcessor.create();

    public ChoiceInputFieldView(Context context) {
        super(context);
        this.initView();
    }

    private void clearError() {
        this.hideError();
    }

    @Override
    protected void initView() {
        super.initView();
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.widget_field_choice, this, false);
        this.inputLayout = (TextInputLayout)view.findViewById(R.id.textInputLayout);
        this.inputLayout.setHintAnimationEnabled(false);
        this.editText = (EditText)view.findViewById(R.id.editText);
        // The click area takes the tap rather than the EditText; focus moves to the text box
        // before the click event goes out.
        view.findViewById(R.id.click_area).setOnClickListener(view2 -> {
            this.editText.requestFocus();
            this.clickEvents.onNext(Singleton.INSTANCE);
        });
        // setShowSoftInputOnFocus exists from API 21. With it off, focusing the box does not raise
        // the soft keyboard.
        if (Build.VERSION.SDK_INT >= 21) {
            this.editText.setShowSoftInputOnFocus(false);
        }
        // The layout was inflated without attaching (false), so it is added here.
        this.addView(view);
    }

    @Override
    public Flowable<Singleton> observeChoiceSelections() {
        return this.clickEvents;
    }

    @Override
    public Flowable<Maybe<String>> observeValueChanges() {
        return this.valueEvents;
    }

    @Override
    public void hideError() {
        this.inputLayout.setError(null);
        this.inputLayout.setErrorEnabled(false);
    }

    @Override
    public void showChoicesEmptyError() {
        Activity activity = this.getActivity();
        // Without an Activity there is nothing to start the choice screen from, and the call does
        // nothing.
        if (activity != null) {
            ChoiceActivity.ChoiceLaunchBuilder choiceLaunchBuilder = new ChoiceActivity.ChoiceLaunchBuilder(this.getContext());
            choiceLaunchBuilder.setFieldId(this.fieldId);
            choiceLaunchBuilder.setName(this.title);
            choiceLaunchBuilder.setChoices2(this.choices);
            choiceLaunchBuilder.setFeaturedChoices2(this.featuredChoices);
            // Passes the raw value, not the transformed display text, so the choice screen
            // preselects the stored choice.
            choiceLaunchBuilder.setDefaultChoice(this.getValue());
            choiceLaunchBuilder.setSectionEnabled(this.sectionEnabled);
            choiceLaunchBuilder.setIndexerPosition(this.indexerPosition);
            // Request code 0; this view learns of the pick from the ChoiceValueEvent, not from the
            // activity result.
            activity.startActivityForResult(choiceLaunchBuilder.build(), 0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ClickThrottle.isThrottled(this.hashCode());
        // The same listener instance is removed in onDetachedFromWindow, so registration lasts
        // only while the view is attached.
        EventBus.getInstance().register(ChoiceValueEvent.class, this.valueListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getInstance().unregister(ChoiceValueEvent.class, this.valueListener);
    }

    @Override
    public void setChoices(List<String> list) {
        this.choices = list;
    }

    public void setDisplayTransformer(Function<String, String> g_2) {
        this.displayTransformer = g_2;
    }

    @Override
    public void setError(String string2) {
        this.inputLayout.setErrorEnabled(true);
        this.inputLayout.setError(string2);
    }

    @Override
    public void setFeaturedChoices(List<String> list) {
        this.featuredChoices = list;
    }

    @Override
    public void setId(String string2) {
        this.fieldId = string2;
    }

    public void setIndexerPosition(int n) {
        this.indexerPosition = n;
    }

    @Override
    public void setPlaceholder(String string2) {
        this.inputLayout.setHint(string2);
        this.setContentDescription(string2);
    }

    public void setSectionEnabled(boolean bl) {
        this.sectionEnabled = bl;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // Only stores the title, later sent as the choice screen's NAME extra; null keeps the
        // previous title, and nothing on this view changes.
        if (charSequence != null) {
            this.title = charSequence.toString();
        }
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String string2) {
        this.value = string2;
        // Example: the value "A" with a transformer returning "a" shows "a", while getValue still
        // returns "A".
        if (this.displayTransformer == null) {
            this.editText.setText(string2);
        } else {
            try {
                this.editText.setText(this.displayTransformer.apply(string2));
            }
            catch (Exception exception) {
                CrashReporter.logError(exception);
                Timber.e(exception);
            }
        }
        // Any shown error is cleared once a value is set.
        this.clearError();
    }

    /**
     * The constructor takes the value first and the field id second, and ChoiceActivity posts it
     * in that order.
     */
    public static final class ChoiceValueEvent {
        public final String value;
        public final String fieldId;

        public ChoiceValueEvent(String string2, String string3) {
            this.value = string2;
            this.fieldId = string3;
        }
    }

}
