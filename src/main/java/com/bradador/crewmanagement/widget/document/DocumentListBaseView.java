/*
 * Base for the category list and the section detail screens. It inflates a layout that holds a
 * count label and a row container, and it publishes row clicks through rowClickSubject as the
 * toolbar-action stream. Subclasses add rows to itemContainer and record each one in rowViews
 * under its item.
 */
package com.bradador.crewmanagement.widget.document;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.document.DocumentListPresenter;
import com.bradador.crewmanagement.widget.FormView;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.Map;
import io.reactivex.processors.FlowableProcessor;

public abstract class DocumentListBaseView extends FormView
    implements DocumentListPresenter.DocumentBaseView {
  /**
   * A PublishProcessor keeps no history, so a click made before anyone subscribes is dropped.
   */
  protected final FlowableProcessor<Object> rowClickSubject = PublishProcessor.create();
  protected final Map<Object, View> rowViews = new ArrayMap<>();
  protected ViewGroup itemContainer;
  protected TextView countView;

  protected DocumentListBaseView(Context context) {
    super(context);
  }

  @Override protected int getLayoutId() {
    return R.layout.view_document_list;
  }

  @Override protected void initView() {
    super.initView();
    countView = findViewById(R.id.count);
    itemContainer = findViewById(R.id.item_container);
  }

  @Override public Flowable<Object> observeToolbarActions() {
    return rowClickSubject;
  }

  /**
   * The count is narrowed to int and used twice: once to pick the plural form and once as the
   * format argument. For example, 3 selects the quantity-3 plural and fills it in with 3.
   */
  @Override public void setCount(long count) {
    countView.setText(String.format(
        getContext().getResources()
            .getQuantityString(R.plurals.document_required_to_upload, Long.valueOf(count).intValue()),
        Long.valueOf(count).intValue()));
  }

  protected abstract int getRowLayoutId();
}
