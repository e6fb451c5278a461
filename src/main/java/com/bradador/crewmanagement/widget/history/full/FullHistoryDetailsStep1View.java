/*
 * First screen of the full history walk-through: it shows one review section in the item container
 * and, on Next, moves Flow forward to step two with the same reference id. Its Key is the
 * parcelable navigation key that carries that id between screens.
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

public class FullHistoryDetailsStep1View extends HistoryDetailsBaseView {

    public abstract static class Key extends ClassKey implements Parcelable {
        public static Key create(String userId) {
            return new AutoValue_FullHistoryDetailsStep1View_Key(userId);
        }

        public abstract String getReferenceId();
    }

    public FullHistoryDetailsStep1View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        FullReviewSectionView crewSection = new FullReviewSectionView(getContext());
        sections = new ArrayList<>();
        sections.add(crewSection);

        ViewGroup container = findViewById(R.id.item_container);
        container.addView(crewSection);
    }

    @Override
    public void onNextClicked() {
        // referenceId is inherited state; passing it on keeps every later step bound to the same
        // record.
        Flow.get(this).set(FullHistoryDetailsStep2View.Key.create(referenceId));
    }
}
