/*
 * Adds a second container, R.id.list_container, for rows rebuilt as a list. showLabeledSection,
 * showInfoField, showSection and highlightField add to it, while the inherited methods keep adding
 * to the main container. Rows added here go into the shared fieldViews map and are also recorded
 * in addedFieldIds. That lets clearFields empty the list container and forget just those ids,
 * while rows in the main container stay usable. setListEmpty toggles a single placeholder in the
 * list container.
 */
package com.bradador.crewmanagement.widget;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.JsonFormPresenter;

import java.util.Map;

public abstract class ReviewListSection extends FullReviewSection implements JsonFormPresenter.JsonFormView {

    /**
     * The list container, found in initView; every list-only method adds to it.
     */
    protected ViewGroup fieldContainer2;
    /**
     * The current placeholder in the list container, or null when none is shown.
     */
    protected TextView emptyView;

    protected ReviewListSection(Context context) {
        super(context);
    }

    /**
     * Like the base row factory, but inflated against the list container and without a content
     * description.
     */
    private View createField(String key, String title) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_review, fieldContainer2, false);
        if (title == null) {
            view.findViewById(R.id.title).setVisibility(GONE);
        } else {
            ((TextView)view.findViewById(R.id.title)).setText(title);
        }
        fieldViews.put(key, view);
        return view;
    }

    @Override
    public void showHint(String oneId, String value) {
        // This runs after the base handling, so its result sets the final state. A null value ends
        // as pending even for a required id, and any non-null value, blank included, ends as
        // visible text.
        super.showHint(oneId, value);
        View view = fieldViews.get(oneId);
        if (view != null) {
            if (value == null) {
                showPendingField(oneId);
            } else {
                showValueField(oneId);
                ((TextView) view.findViewById(R.id.value)).setText(value);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        fieldContainer2 = (ViewGroup) findViewById(R.id.list_container);
    }

    @Override
    public void showLabeledSection(String oneFieldId, String field1Title) {
        if (!fieldViews.containsKey(oneFieldId)) {
            View view = createField(oneFieldId, field1Title);
            // Recording the id lets clearFields remove it from fieldViews later.
            addedFieldIds.add(oneFieldId);
            fieldViews.put(oneFieldId, view);
            fieldContainer2.addView(view);
        }
    }

    @Override
    protected void showValueField(String oneFieldId) {
        super.showValueField(oneFieldId);
        View view = fieldViews.get(oneFieldId);
        if (view != null) {
            view.findViewById(R.id.value).setVisibility(VISIBLE);
            view.findViewById(R.id.empty).setVisibility(GONE);
        }
    }

    @Override
    protected void showErrorField(String oneFieldId) {
        // Same error styling as the base: value hidden, empty marker red with inverse text.
        View view = fieldViews.get(oneFieldId);
        if (view != null) {
            view.findViewById(R.id.value).setVisibility(GONE);
            TextView textView = ((TextView) view.findViewById(R.id.empty));
            textView.setBackgroundResource(R.drawable.button_rounded_red);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorInverse));
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void showDashValue(String oneFieldId) {
        super.showDashValue(oneFieldId);
        View view = fieldViews.get(oneFieldId);
        if (view != null) {
            ((TextView) view.findViewById(R.id.value)).setText("--");
        }
    }

    @Override
    protected void showPendingField(String oneFieldId) {
        // The base already applies the pending style; the same ids are set again on the same row.
        super.showPendingField(oneFieldId);
        View view = fieldViews.get(oneFieldId);
        if (view != null) {
            view.findViewById(R.id.value).setVisibility(GONE);
            TextView textView = ((TextView) view.findViewById(R.id.empty));
            textView.setBackgroundResource(R.drawable.button_rounded_yellow);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void clearFields() {
        // keep only the fields that were not added to the list container
        Map removeFields = new ArrayMap<>();
        removeFields.putAll(fieldViews);
        // Only keys from the list container are dropped, so ids of main-container rows keep their
        // views.
        for (String oneId : fieldViews.keySet()) {
            if (addedFieldIds.contains(oneId))
                removeFields.remove(oneId);
        }
        addedFieldIds.clear();
        fieldViews.clear();
        fieldViews.putAll(removeFields);

        // sectionTitles and spacerPositions are shared with the main container. Clearing them also
        // lets showMessage2 and removeField add headers and spacers there again for keys already
        // used.
        sectionTitles.clear();
        spacerPositions.clear();
        fieldContainer2.removeAllViews();
        // The old placeholder went out with the container's views; dropping the reference lets
        // setListEmpty(true) build a new one.
        emptyView = null;
    }

    @Override
    public void setListEmpty(boolean empty) {
        // Repeated true calls keep one placeholder, and false removes it only when one exists.
        if (empty) {
            if (emptyView == null) {
                emptyView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.widget_field_review_empty, fieldContainer2, false);
                emptyView.setBackgroundResource(R.drawable.button_rounded_yellow);
                emptyView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
                emptyView.setVisibility(VISIBLE);
                fieldContainer2.addView(emptyView);
            }
        } else if (emptyView != null) {
            fieldContainer2.removeView(emptyView);
            emptyView = null;
        }
    }

    @Override
    public void showInfoField(String field1Id, String field1Title, String field2Id, String field2Title) {
        // Same pairing as showLabeledField, but in the list container, and both ids are recorded
        // for clearFields.
        if (!fieldViews.containsKey(field1Id) && !fieldViews.containsKey(field2Id)) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            LinearLayout layout = new LinearLayout(getContext());
            View view1v = createField(field1Id, field1Title);
            addedFieldIds.add(field1Id);
            View view2v = createField(field2Id, field2Title);
            addedFieldIds.add(field2Id);
            fieldViews.put(field1Id, view1v);
            fieldViews.put(field2Id, view2v);
            layout.addView(view1v, lp);
            layout.addView(view2v, lp);
            fieldContainer2.addView(layout);
        }
    }

    @Override
    public void showSection(String field1Title) {
        // Unlike showMessage2 there is no title check, so the same header can appear many times.
        // Recording the title still makes a later showMessage2 with that title skip.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_sub_section, fieldContainer2, false);
        if (field1Title == null || field1Title.trim().length() == 0) {
            ((TextView) view.findViewById(R.id.text)).setText("");
        } else {
            ((TextView) view.findViewById(R.id.text)).setText(field1Title);
        }
        sectionTitles.add(field1Title);
        fieldContainer2.addView(view);
    }

    @Override
    public void highlightField(int beforeFieldIndex) {
        // Shares spacerPositions with removeField, so an index used by either method blocks the
        // other: after removeField(2), highlightField(2) adds nothing.
        if (!spacerPositions.contains(beforeFieldIndex)) {
            View spacer = new View(getContext());
            spacerPositions.add(beforeFieldIndex);
            fieldContainer2.addView(spacer, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.space16)));
        }
    }
}
