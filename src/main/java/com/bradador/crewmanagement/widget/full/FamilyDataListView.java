/*
 * Lists family members by string key and opens FamilyDataDetailsView for them. A changed item
 * passes its key and index chain, and an inserted one passes a null key with the chain. initView
 * sets the text of the relationship section heading and of the add action.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.SelectableListView;

import flow.ClassKey;
import flow.Flow;

import java.util.List;

public class FamilyDataListView extends SelectableListView<String> {
    /**
     * One shared key instance, used whenever this list is the navigation target.
     */
    public static final FamilyDataListView.Key KEY = FamilyDataListView.Key.create();

    public FamilyDataListView(Context context) {
        super(context);
    }

    public abstract static class Key extends ClassKey implements Parcelable {

        static FamilyDataListView.Key create() {
            return new AutoValue_FamilyDataListView_Key();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.section_relationship).findViewById(R.id.text)).setText(R.string.full_family_data_relationship_label);
        ((TextView) findViewById(R.id.action_add).findViewById(R.id.text)).setText(R.string.full_family_data_add);
    }

    /**
     * Opening an existing member carries its key, so the details screen can load that entry.
     */
    @Override
    public void notifyItemChanged(String key, List<Integer> keyChain) {
        Flow.get(this).set(FamilyDataDetailsView.Key.create(key, keyChain));
    }

    @Override
    public void notifyItemInserted(List<Integer> keyChain) {
        Flow.get(this).set(FamilyDataDetailsView.Key.create(null, keyChain));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_list_family_data;
    }

    @Override
    protected int getRowLayoutId() {
        return R.layout.widget_row_list;
    }

    /**
     * Rows show the raw key with no formatting.
     */
    @Override
    protected String toLabel(String key) {
        return key;
    }

}
