/*
 * Lists seaman's books as plain string rows under required and other section titles, and opens
 * SeamansBookDetailsView for them. initView sets the section and add-button titles. The notify
 * methods push a details key whose primary key is the row string for an existing book, or null for
 * a new one.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.SelectableListView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.util.List;

public class SeamansBookListView extends SelectableListView<String> {

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {

    /**
     * Has no properties; as a ClassKey it identifies this list screen in Flow.
     */
    static Key create() {
      return new AutoValue_SeamansBookListView_Key();
    }
  }

  public static final SeamansBookListView.Key key = SeamansBookListView.Key.create();

  public SeamansBookListView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    super.initView();
    // Titles for the required and other sections and for the add action, all taken from string
    // resources.
    TextView required = (TextView)findViewById(R.id.section_featured).findViewById(R.id.text);

    required.setText(R.string.full_seamans_book_required_book);

    TextView other = (TextView)findViewById(R.id.section_other).findViewById(R.id.text);

    other.setText(R.string.full_seamans_book_other_book);

    TextView add = (TextView)findViewById(R.id.action_add).findViewById(R.id.text);

    add.setText(R.string.full_seamans_book_add_other);
  }

  @Override
  public void notifyItemChanged(String primaryKey, List<Integer> pageIndexes) {
    // The row string itself is the primary key; for example, a row "X" opens the details screen
    // with primary key "X".
    Flow.get(SeamansBookListView.this).set(SeamansBookDetailsView.Key.create(primaryKey, pageIndexes));
  }

  /**
   * Passes a null primary key, while notifyItemChanged passes the row's key.
   */
  @Override
  public void notifyItemInserted(List<Integer> pageIndexes) {
    Flow.get(SeamansBookListView.this).set(SeamansBookDetailsView.Key.create(null, pageIndexes));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_full_list;
  }

  @Override
  protected String toLabel(String key) {
    return key;
  }
}
