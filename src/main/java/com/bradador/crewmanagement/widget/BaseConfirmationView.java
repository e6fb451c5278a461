/*
 * Confirmation screen that inflates a message, a reference id and one button into the base
 * container. Button taps go onto a processor that the presenter reads through getConfirmClicks.
 * The presenter fills in the text through the setters and finally calls finishConfirmation, which
 * replaces the whole navigation history.
 */
package com.bradador.crewmanagement.widget;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.ConfirmationPresenter;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.widget.history.HistoryListView;

import flow.Flow;
import flow.History;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import flow.Direction;

public class BaseConfirmationView extends BaseContainerView implements ConfirmationPresenter.ConfirmationView {
    private TextView messageView;
    private TextView referenceIdView;

    /**
     * A PublishProcessor delivers only taps made after a subscriber joins; earlier taps are not
     * replayed.
     */
    private final FlowableProcessor<Singleton> buttonEvents = PublishProcessor.create();

    protected BaseConfirmationView(Context context) {
        super(context);
        // initView runs in the constructor, so the text views exist before any setter can be
        // called.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setLayoutParams(KeyboardUtils.fillLayoutParams());
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.view_quick_confirmation, this, false);
        referenceIdView = v.findViewById(R.id.referenceId);
        messageView = v.findViewById(R.id.message);
        messageView.setMovementMethod(LinkMovementMethod.getInstance()); // so that URL is clickable

        v.findViewById(R.id.button).setOnClickListener(click -> {
            buttonEvents.onNext(Singleton.INSTANCE);
        });
        addView(v);
    }

    @Override
    public void setMessage(String message) {
        // The message is parsed as HTML, so its markup and links are rendered rather than shown as
        // raw text.
        messageView.setText(Html.fromHtml(message));
    }

    @Override
    public Flowable<Singleton> getConfirmClicks() {
        return buttonEvents;
    }

    @Override
    public void setReferenceId(String id) {
        referenceIdView.setText(id);
    }

    @Override
    public void finishConfirmation() {
        // The new stack is Welcome, then Landing, then the history list on top, so the list is
        // shown and back steps to Landing and then Welcome.
        final Flow navigator = Flow.get(BaseConfirmationView.this);
        final History.Builder builder = History.emptyBuilder();
        builder.push(WelcomeView.KEY);
        builder.push(LandingView.key);
        builder.push(HistoryListView.LIST_KEY);
        navigator.setHistory(builder.build(), Direction.REPLACE);
    }
}
