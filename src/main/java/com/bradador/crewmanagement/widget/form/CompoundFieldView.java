/*
 * Base for list-valued fields made of child field views. Subclasses supply the children through
 * getFields() and place them in the layout returned by getParentLayout(). The list value maps
 * position for position onto those children: reading collects each child's value, and writing
 * hands each entry to the child at the same index.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter;
import com.bradador.crewmanagement.widget.BaseContainerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CompoundFieldView<T> extends BaseContainerView implements ListFieldPresenter.ListFieldView<T> {

	private LinearLayout parentLayout;

	public CompoundFieldView(Context context) {
		super(context);
		initView();
	}

	@Override protected void initView() {
		super.initView();
		parentLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_field_compound, this, false);
		parentLayout.setGravity(Gravity.TOP);
		addView(parentLayout);
	}

	protected LinearLayout getParentLayout() {
		return parentLayout;
	}

	/**
	 * Null entries in getFields() are skipped, so whenever a field slot is null the returned list
	 * is shorter than the field list and its indices shift.
	 */
	@Override public List<T> getValue() {
		List<T> value = new ArrayList<>();
		for (FieldPresenter.FieldView<T> fieldView : getFields()) {
			if (fieldView != null) {
				value.add(fieldView.getValue());
			}
		}
		return value;
	}

	/**
	 * Entry i goes to field i, so a non-null list must have at least as many entries as
	 * getFields(); a null list passes null to every non-null child.
	 */
	@Override public void setValue(List<T> value) {
		for (int i = 0; i < getFields().size(); i++) {
			if (getFields().get(i) != null) {
				getFields().get(i).setValue(value == null ? null : value.get(i));
			}
		}
	}

	@Override public void setPlaceholder(String placeholder) {}

	@Override public void setTitle(CharSequence title) {}
}
