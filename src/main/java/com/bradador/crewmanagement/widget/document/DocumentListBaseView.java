package com.bradador.crewmanagement.widget.document;

import a.d.b_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presentation.document.DocumentListPresenter;
import com.bradador.crewmanagement.widget.FormView;

import e.a.e_2;
import e.a.j.c_2;

import java.util.Map;

public abstract class DocumentListBaseView extends FormView
    implements DocumentListPresenter.DocumentBaseView {
  protected final e.a.j.b_2<Object> rowClickSubject = c_2.f();
  /**
   * One row view per item, found through the item's equals and hashCode; subclasses reuse rows
   * from here.
   */
  protected final Map<Object, View> rowViews = new b_2<>();
  protected ViewGroup itemContainer;
  protected TextView countView;

  protected DocumentListBaseView(Context context) {
    super(context);
  }

  @Override protected int getLayoutId() {
    return R.layout.view_document_list;
  }

  @Override protected void bindViews() {
    super.bindViews();
    countView = findViewById(R.id.count);
    itemContainer = findViewById(R.id.item_container);
  }

  @Override public e_2<Object> observeToolbarActions() {
    return rowClickSubject;
  }

  /**
   * The long count is cut to int for both the plural choice and the printed number; a count of 3
   * picks the plural form for 3 and prints 3.
   */
  @Override public void setCount(long count) {
    countView.setText(String.format(
        getContext().getResources()
            .getQuantityString(R.plurals.document_required_to_upload, Long.valueOf(count).intValue()),
        Long.valueOf(count).intValue()));
  }

  protected abstract int getRowLayoutId();
}
