/*
 * Fifth step screen: instead of fixed sections it hosts a vertical RecyclerView whose rows come
 * from an adapter passed in through setAdapter, then on Next moves to step six with the same
 * reference id. The sections list is left empty because the rows live in the adapter.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.widget.history.HistoryDetailsBaseView;

import flow.Flow;

import java.util.ArrayList;
import flow.ClassKey;

public class FullHistoryDetailsStep5View extends HistoryDetailsBaseView {
    /**
     * Null until initView runs; setAdapter checks for that.
     */
    private RecyclerView recyclerView;

    public abstract static class Key extends ClassKey implements Parcelable {
        public static Key create(String userId) {
            return new AutoValue_FullHistoryDetailsStep5View_Key(userId);

        }

        public abstract String getReferenceId();
    }

    public FullHistoryDetailsStep5View(Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        super.initView();
        sections = new ArrayList<>();
        ViewGroup container = findViewById(R.id.item_container);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(KeyboardUtils.matchParent());
        // Vertical orientation, not reversed, so row zero sits at the top.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        container.addView(recyclerView);
    }

    @Override
    public void onNextClicked() {
        Flow.get(this).set(FullHistoryDetailsStep6View.Key.create(referenceId));
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        // If the adapter arrives before initView has built the RecyclerView, only the base class
        // call runs and no adapter is attached here.
        if(recyclerView!=null) {
            recyclerView.setAdapter(adapter);
        }
    }
}
