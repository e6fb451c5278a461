/*
 * Top-level document screen with one row per DocumentCategory. addItem either creates a two-line
 * row or reuses an existing one, titles it from the category, shows the details text, and sends
 * clicks into rowClickSubject. showItem moves Flow to the list screen for that category. Rows are
 * stored in rowViews, so a repeated addItem for the same item updates that row in place.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.document.DocumentCategory;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

public class DocumentListView extends DocumentListBaseView {
  public static final Key KEY = Key.create();

  public DocumentListView(Context context) {
    super(context);
  }

  @Override protected int getRowLayoutId() {
    return R.layout.widget_row_list_2lines_v2;
  }

  @Override public void addItem(Object item, String name, CharSequence details,
      boolean needAttention) {
    View view;
    // An item that was added before keeps its stored row, which keeps duplicates out of the
    // container. Only a new item gets a freshly inflated row, and that row is attached at the end
    // of the method.
    if (rowViews.containsKey(item)) {
      view = rowViews.get(item);
    } else {
      view = LayoutInflater.from(getContext()).inflate(getRowLayoutId(), itemContainer, false);
    }
    // Setting the listener again on a reused row replaces the earlier listener instead of adding a
    // second one.
    view.setOnClickListener(v -> rowClickSubject.onNext(item));
    // Only DocumentCategory items get a title. Any other item, or a category with no case below,
    // keeps whatever text1 the layout or an earlier call left in place.
    if (item instanceof DocumentCategory) {
      switch ((DocumentCategory) item) {
        case PERSONAL_DETAILS:
          ((TextView) view.findViewById(R.id.text1)).setText(
              getContext().getString(R.string.document_personal_details));
          break;
        case PASSPORT_VISA:
          ((TextView) view.findViewById(R.id.text1)).setText(
              getContext().getString(R.string.document_passport_visa));
          break;
        case SEAMANS_BOOK:
          ((TextView) view.findViewById(R.id.text1)).setText(
              getContext().getString(R.string.document_seamans_book));
          break;
        case EDUCATION_TRAINING:
          ((TextView) view.findViewById(R.id.text1)).setText(
              getContext().getString(R.string.document_education_training));
          break;
        case COMPETENCY_CERTIFICATES:
          ((TextView) view.findViewById(R.id.text1)).setText(
              getContext().getString(R.string.document_competency_certificates));
          break;
        case COURSES:
          ((TextView) view.findViewById(R.id.text1)).setText(
              getContext().getString(R.string.document_courses));
          break;
        case DNGEROUS_CARGO_CERTIFICATION:
          ((TextView) view.findViewById(R.id.text1)).setText(
              getContext().getString(R.string.document_dangerous_cargo_certification));
          break;
        case GENERAL_QUESTIONS:
          ((TextView) view.findViewById(R.id.text1)).setText(
              getContext().getString(R.string.document_general_questions));
          break;
      }
    }
    ((TextView) view.findViewById(R.id.text2)).setText(details);
    // The row is attached once, after its texts are set. A repeated call therefore refreshes the
    // labels without adding a second view, and a non-category item still joins the list.
    if (!rowViews.containsKey(item)) {
      rowViews.put(item, view);
      itemContainer.addView(view);
    }
  }

  /**
   * Must cover the same categories as addItem; an unlisted category or a non-category item does
   * nothing on click.
   */
  @Override public void showItem(Object item) {
    if (item instanceof DocumentCategory) {
      switch ((DocumentCategory) item) {
        case PERSONAL_DETAILS:
          // Every list screen's KEY has no payload, so a given category always navigates to the
          // same key instance.
          Flow.get(this).set(PersonalDetailsDocumentListView.KEY);
          break;
        case PASSPORT_VISA:
          Flow.get(this).set(PassportDocumentListView.KEY);
          break;
        case SEAMANS_BOOK:
          Flow.get(this).set(SeamansBookDocumentListView.KEY);
          break;
        case EDUCATION_TRAINING:
          Flow.get(this).set(EducationDocumentListView.KEY);
          break;
        case COMPETENCY_CERTIFICATES:
          Flow.get(this).set(CertificateDocumentListView.KEY);
          break;
        case COURSES:
          Flow.get(this).set(CourseDocumentListView.KEY);
          break;
        case DNGEROUS_CARGO_CERTIFICATION:
          Flow.get(this).set(CargoCertificateDocumentListView.KEY);
          break;
        case GENERAL_QUESTIONS:
          Flow.get(this).set(GeneralQuestionDocumentListView.KEY);
          break;
      }
    }
  }

  /**
   * This AutoValue key has no properties, so every instance equals KEY.
   */
  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_DocumentListView_Key();
    }

  }
}
