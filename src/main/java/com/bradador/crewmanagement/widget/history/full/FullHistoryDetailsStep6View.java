/*
 * Last step screen: it shows an experience filter section and a history section, and lets the user
 * jump back to an earlier step. Next does nothing here. openStep rewrites the Flow history by
 * popping entries off the top and installs the result with a backward direction.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.history.HistoryDetailsBaseView;

import flow.Direction;
import flow.Flow;
import flow.History;

import java.util.ArrayList;
import flow.ClassKey;

public class FullHistoryDetailsStep6View extends HistoryDetailsBaseView {

    public abstract static class Key extends ClassKey implements Parcelable {
        public static Key create(String userId) {
            return new AutoValue_FullHistoryDetailsStep6View_Key(userId);

        }

        public abstract String getReferenceId();
    }

    public FullHistoryDetailsStep6View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        FullReviewSectionView experienceFilterSection = new FullReviewSectionView(getContext());
        FullReviewSectionView historySection = new FullReviewSectionView(getContext());
        sections = new ArrayList<>();
        sections.add(experienceFilterSection);
        sections.add(historySection);

        ViewGroup container = findViewById(R.id.item_container);
        // Old children are removed so the two sections are the only ones shown.
        container.removeAllViews();
        container.addView(experienceFilterSection);
        container.addView(historySection);

    }

    @Override
    public void onNextClicked() {

    }

    @Override
    public void openStep(int step) {
        // Navigate backwards to the given step
        Flow navigator = Flow.get(this);
        // step is applied to the backstack before backstack.build() is passed to navigator together
        // with Direction.BACKWARD.
        History.Builder backstack = Flow.get(this).getHistory().buildUpon();
        // step is a count of entries to pop: with history ending step4, step5, step6, a value of 2
        // removes step6 and step5 and leaves step4 showing; when step five was skipped, the same
        // value goes one screen further back.
        backstack.pop(step);
        navigator.setHistory(backstack.build(), Direction.BACKWARD);
    }
}
