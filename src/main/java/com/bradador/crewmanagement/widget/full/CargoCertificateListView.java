/*
 * Lists dangerous cargo certificate entries labelled by their own strings and relabels the
 * layout's featured section, other section and add button with cargo-specific text. It navigates
 * through Flow to CargoCertificateDetailView, passing the item string when an item changes and a
 * null payload when one is inserted.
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

public class CargoCertificateListView extends SelectableListView<String> {
    /**
     * Shared default key; create takes no arguments, so the key carries no data of its own.
     */
    public static final Key DEFAULT_KEY = Key.create();

    public CargoCertificateListView(final Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        {
            // Runs after super.initView(). view_full_list must contain section_featured,
            // section_other and action_add, each with an R.id.text child, or this lookup fails
            // with a null pointer.
            TextView text = (TextView) findViewById(R.id.section_featured).findViewById(R.id.text);
            text.setText(R.string.full_dangerous_cargo_certificate_required_endorsement);
        }
        {
            TextView text = (TextView) findViewById(R.id.section_other).findViewById(R.id.text);
            text.setText(R.string.full_dangerous_cargo_certificate_other_endorsement);
        }
        {
            TextView text = (TextView) findViewById(R.id.action_add).findViewById(R.id.text);
            text.setText(R.string.full_dangerous_cargo_certificate_add_other_endorsement);
        }
    }

    @Override
    protected String toLabel(final String e) {
        // Items are already display strings, so the label is the item unchanged.
        return e;
    }

    @Override
    public void notifyItemChanged(final String e, final List<Integer> indexes) {
        // Opens the detail screen with the changed item as payload and its indexes.
        Flow.get(this).set(CargoCertificateDetailView.Key.create(e, indexes));
    }

    @Override
    public void notifyItemInserted(final List<Integer> indexes) {
        // A null payload is what marks a new entry for the detail screen.
        Flow.get(this).set(CargoCertificateDetailView.Key.create(null, indexes));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_list;
    }

    public static abstract class Key extends ClassKey implements Parcelable {
        /**
         * Package-private factory, so code outside this package builds the key through
         * DEFAULT_KEY.
         */
        static Key create() {
            return new AutoValue_CargoCertificateListView_Key();
        }
    }
}
