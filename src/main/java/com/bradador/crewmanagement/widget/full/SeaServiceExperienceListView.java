/*
 * Lists sea service entries as two-line rows and routes taps to the details screen. initView
 * relabels the section headers and the add button, and wires a remarks button to the remarks
 * screen. setItems builds its own rows, and a row click emits on selectionClicks.
 * notifyItemChanged and notifyItemInserted then open SeaServiceExperienceDetailsView, with a
 * primary key for an existing entry or with null for a new one.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.widget.SelectableListView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.util.List;

/**
 * Each item is a list of strings. Only entries 0 and 1 are shown, and entry 0 doubles as the
 * primary key in notifyItemChanged.
 */
public class SeaServiceExperienceListView extends SelectableListView<List<String>> {

  /**
   * Has no properties; as a ClassKey it identifies this list screen in Flow.
   */
  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_SeaServiceExperienceListView_Key();
    }
  }

  public static final Key key = Key.create();

  public SeaServiceExperienceListView(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_full_list_experience;
  }

  @Override
  protected void initView() {
    super.initView();
    // Hides the featured section's title text, while the other, add and separator titles are set
    // below.
    findViewById(R.id.section_featured).findViewById(R.id.text).setVisibility(GONE);

    TextView other = (TextView)findViewById(R.id.section_other).findViewById(R.id.text);
    other.setText(R.string.full_experience_sea_service_experience_label);

    TextView add = (TextView)findViewById(R.id.action_add).findViewById(R.id.text);
    add.setText(R.string.full_experience_sea_service_experience_add_vessel_served);

    TextView separator = (TextView)findViewById(R.id.section_separator).findViewById(R.id.text);
    separator.setText(R.string.full_experience_sea_service_experience_remarks);

    // The remarks button reuses the separator's remarks text and opens the remarks screen through
    // its shared key.
    View remarksButton = findViewById(R.id.action_remarks);
    ((TextView)remarksButton.findViewById(R.id.text)).setText(R.string.full_experience_sea_service_experience_remarks);
    remarksButton.setOnClickListener(view -> Flow.get(SeaServiceExperienceListView.this).set(SeaServiceExperienceRemarksView.key));
  }

  @Override
  protected int getRowLayoutId() {
    return R.layout.widget_row_list_2lines_v1;
  }

  @Override
  protected String toLabel(List<String> item) {
    // Returns null: setItems below takes row text straight from entries 0 and 1 and never calls
    // toLabel.
    return null;
  }

  @Override
  public void setItems(List<List<String>> items) {
    // Clears the old rows first, so each call replaces the whole list; an empty list leaves it
    // blank.
    itemContainer.removeAllViews();
    for (final List<String> row : items) {
      // Inflated against this view without attaching, then added to itemContainer by hand. A row
      // with fewer than two entries throws IndexOutOfBoundsException at get(1).
      View view = LayoutInflater.from(getContext()).inflate(getRowLayoutId(), this, false);
      ((TextView) view.findViewById(R.id.text1)).setText(row.get(0));
      ((TextView) view.findViewById(R.id.text2)).setText(row.get(1));
      // The lambda captures this row, so a click emits Maybe.of(row) for exactly that entry.
      view.setOnClickListener(v -> SeaServiceExperienceListView.this.selectionClicks.onNext(Maybe.of(row)));
      itemContainer.addView(view);
    }
  }

  @Override
  public void notifyItemChanged(List<String> row, List<Integer> pageIndexes) {
    // Entry 0 of the row becomes the primary key; for example, a row [A, B] opens the details
    // screen with primary key A.
    Flow.get(SeaServiceExperienceListView.this).set(SeaServiceExperienceDetailsView.Key.create(row.get(0), pageIndexes));
  }

  @Override
  public void notifyItemInserted(List<Integer> pageIndexes) {
    // A null primary key is passed, unlike notifyItemChanged.
    Flow.get(SeaServiceExperienceListView.this).set(SeaServiceExperienceDetailsView.Key.create(null, pageIndexes));
  }
}
