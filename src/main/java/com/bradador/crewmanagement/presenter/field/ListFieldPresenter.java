package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.FieldGroup;
import com.bradador.crewmanagement.form2.ValueField;

import java.util.ArrayList;
import java.util.List;

/**
 * Component of a list field presenter.
 */
public abstract class ListFieldPresenter<T, M extends FieldGroup<T>,
    V extends ListFieldPresenter.ListFieldView<T>> extends FieldPresenter<List<T>, M, V> {

    /** The current field presenters. */
    private final List<FieldPresenter<T, ValueField<T>, FieldPresenter.FieldView<T>>> fieldPresenters =
        new ArrayList<>();

    @Override
    public void setModel(M model) {
        // getModel() is used without a null check, so passing null throws once the parent has
        // stored it.
        super.setModel(model);
        // Presenters and model fields are paired by index up to the shorter list, e.g. 2
        // presenters and 3 fields updates only the first two.
        for (int i = 0, count = Math.min(fieldPresenters.size(), getModel().getFields().size()); i < count; i++) {
            fieldPresenters.get(i).setModel(getModel().getFields().get(i));
        }
    }

    @Override
    public void onDetach() {
        // Children are detached before this presenter.
        for (int i = 0; i < fieldPresenters.size(); i++) {
            fieldPresenters.get(i).onDetach();
        }
        super.onDetach();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null && getModel() != null) {
            // Children are bound only up to the same shorter count used in setModel.
            for (int i = 0, count = Math.min(fieldPresenters.size(), getModel().getFields().size()); i < count; i++) {
                fieldPresenters.get(i).bindModel();
            }
        }
    }

    /**
     * Called to create the field presenters.
     */
    protected abstract List<FieldPresenter<T, ValueField<T>, FieldPresenter.FieldView<T>>>
    createFieldPresenters();

    /**
     * Defines the structure of views that support list fields.
     */
    public interface ListFieldView<T> extends FieldView<List<T>> {

        /**
         * Returns the associated views.
         */
        List<FieldView<T>> getFields();

        /**
         * Gets the view at the specified index.
         */
        FieldView<T> getFieldView(int i);

        /**
         * Sets the field view.
         * @param i
         *     The index to the view.
         * @param view
         *     The field view.
         */
        void setFieldView(int i, FieldView<T> view);
    }

    @Override
    public void attach(V view) {
        super.attach(view);

        // create the field presenters
        if (fieldPresenters.isEmpty()) {
            List<FieldPresenter<T, ValueField<T>, FieldPresenter.FieldView<T>>> target = createFieldPresenters();
            fieldPresenters.addAll(target);
            List<FieldView<T>> results = new ArrayList<>();
            for (int i = 0; i < target.size(); i++) {
                FieldPresenter<T, ValueField<T>, FieldView<T>> fp = target.get(i);
                // The view must supply a field view for every index; the same instance is stored
                // back at that index and attached to the presenter at that position.
                FieldView<T> fv = getView().getFieldView(i);
                getView().setFieldView(i, fv);
                results.add(fv);
                fp.attach(fv);
            }
        } else {
            for (int i = 0; i < fieldPresenters.size(); i++) {
                fieldPresenters.get(i).attach(getView().getFieldView(i));
            }
        }
    }
}
