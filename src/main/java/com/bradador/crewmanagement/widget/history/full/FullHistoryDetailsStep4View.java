/*
 * Fourth step screen: it shows an applied section and an experience section, then on Next branches
 * on the inherited experienceMatrixNeeded flag. When the flag is set the flow continues to step
 * five; otherwise step five is skipped and step six opens directly, still carrying the same
 * reference id.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.history.HistoryDetailsBaseView;

import flow.Flow;

import java.util.ArrayList;
import flow.ClassKey;

public class FullHistoryDetailsStep4View extends HistoryDetailsBaseView {

    public abstract static class Key extends ClassKey implements Parcelable {
        public static Key create(String userId) {
            return new AutoValue_FullHistoryDetailsStep4View_Key(userId);

        }

        public abstract String getReferenceId();
    }

    public FullHistoryDetailsStep4View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        HistoryReviewSectionView appliedSection = new HistoryReviewSectionView(getContext());
        FullReviewSectionView experienceSection = new FullReviewSectionView(getContext());

        // History section first, full section second; the list order mirrors the container order
        // below.
        sections = new ArrayList<>();
        sections.add(appliedSection);
        sections.add(experienceSection);


        ViewGroup container = findViewById(R.id.item_container);
        container.removeAllViews();
        container.addView(appliedSection);
        container.addView(experienceSection);
    }

    @Override
    public void onNextClicked() {
        // The flag is read at click time, so its value at that moment picks the route.
        if(experienceMatrixNeeded) {
            Flow.get(this).set(FullHistoryDetailsStep5View.Key.create(referenceId));
        } else {
            Flow.get(this).set(FullHistoryDetailsStep6View.Key.create(referenceId));
        }

    }
}
