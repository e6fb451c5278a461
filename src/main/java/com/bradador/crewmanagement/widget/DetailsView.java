/*
 * Abstract form screen for a record's details, using the full-details layout with a bottom button
 * that acts as either clear or delete. Both actions ask for confirmation and, on Yes, emit on the
 * same subject that the presenter reads as submit events. Next only navigates back. Key is the
 * navigation key that subclasses provide, carrying a payload and page indexes.
 */
package com.bradador.crewmanagement.widget;

import android.content.Context;
import android.os.Parcelable;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.KeyedFormPresenter;
import com.bradador.crewmanagement.util.Singleton;

import flow.ClassKey;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.io.Serializable;
import java.util.List;

public abstract class DetailsView extends FormView implements KeyedFormPresenter.RecordView {
    @Override
    protected int getLayoutId() {
        return R.layout.view_full_details;
    }

    protected DetailsView(Context context) {
        super(context);
    }

    /**
     * Clear and delete both feed this one processor, so a subscriber cannot tell which action
     * fired; whichever setter ran last decides what the button means.
     */
    protected final FlowableProcessor<Singleton> subject = PublishProcessor.create();

    protected Button deleteButton;

    @Override
    protected void initView() {
        super.initView();
        // Looked up after super.initView has inflated the layout; it stays null if the layout has
        // no delete view, which both setters check.
        deleteButton = formContainer.findViewById(R.id.delete);
    }

    @Override
    public Flowable<Singleton> getSubmitEvents() {
        return subject;
    }

    /**
     * close is just navigateBack, so it follows MainActivity's web-view check or goes back through
     * Flow.
     */
    public void close() {
        navigateBack();
    }

    @Override
    public void onNextClicked() {
        close();
    }

    @Override
    public void setClearActionEnabled(boolean enable) {
        // Each enabling call resets the button text and click listener, replacing whichever role
        // the button had before.
        if (deleteButton == null) {
            return;
        }
        if (enable) {
            deleteButton.setText(R.string.action_clear_page);
            deleteButton.setVisibility(VISIBLE);
            deleteButton.setOnClickListener(v -> {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle(R.string.action_clear_page_dialog_title);
                dialog.setMessage(R.string.action_clear_page_dialog_content);
                dialog.setPositiveButton(R.string.label_yes, (d, w) -> {
                    // Only Yes emits; No just closes the dialog.
                    subject.onNext(Singleton.INSTANCE);
                });
                dialog.setNegativeButton(R.string.label_no, null);
                dialog.show();
            });
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    @Override
    public void setDeleteActionEnabled(boolean enable) {
        if (deleteButton == null) {
            return;
        }
        if (enable) {
            deleteButton.setText(R.string.action_delete_page);
            deleteButton.setVisibility(VISIBLE);
            deleteButton.setOnClickListener(v -> {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle(R.string.action_delete_page_dialog_title);
                dialog.setMessage(R.string.action_delete_page_dialog_content);
                dialog.setPositiveButton(R.string.label_yes, (d, w) -> {
                    subject.onNext(Singleton.INSTANCE);
                });
                dialog.setNegativeButton(R.string.label_no, null);
                dialog.show();
            });
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    /**
     * Navigation key for detail screens; subclasses supply the Serializable payload and the list
     * of page indexes.
     */
    public static abstract class Key
            extends ClassKey
            implements Parcelable {
        public abstract Serializable getPayload();

        public abstract List<Integer> getPageIndexes();
    }
}
