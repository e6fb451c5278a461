package com.bradador.crewmanagement.widget.history.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.history.HistoryDetailsBaseView;

import d.c_2;
import d.j_2;
import d.m;

import java.util.ArrayList;

public class FullHistoryDetailsStep6View extends HistoryDetailsBaseView {

    public abstract static class Key extends d.a_2 implements Parcelable {
        public static Key create(String userId) {
            return new AutoValue_FullHistoryDetailsStep6View_Key(userId);

        }

        public abstract String getReferenceId();
    }

    public FullHistoryDetailsStep6View(Context context) {
        super(context);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        FullReviewSectionView experienceFilterSection = new FullReviewSectionView(getContext());
        FullReviewSectionView historySection = new FullReviewSectionView(getContext());
        sections = new ArrayList<>();
        sections.add(experienceFilterSection);
        sections.add(historySection);

        ViewGroup container = findViewById(R.id.item_container);
        // This clears item_container first, so only these two sections remain after setup.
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
        j_2 navigator = j_2.a(this);
        // step is applied to the backstack before backstack.a() is passed to navigator together
        // with c_2.BACKWARD.
        m.a_2 backstack = j_2.a(this).b().g();
        backstack.a(step);
        navigator.a(backstack.a(), c_2.BACKWARD);
    }
}
