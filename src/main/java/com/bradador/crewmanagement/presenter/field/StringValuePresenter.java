package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Flowable;

/**
 * Presents a string value.
 */
public class StringValuePresenter<V extends StringValuePresenter.StringValueView> extends BasePresenter<V> {

    /** The current value. */
    protected String currentValue;

    /**
     * Starts with no value.
     */
    public StringValuePresenter() {
        this(null);
    }

    public StringValuePresenter(String initialValue) {
        currentValue = initialValue;
    }

    /**
     * Sets the field's current value.
     */
    public void setCurrentValue(String value) {
        currentValue = value;
    }

    /**
     * Shows the current value on the attached view again; without a view it does nothing.
     */
    public void update() {
        if (getView() != null) {
            getView().showValue(currentValue);
        }
    }

    /**
     * Defines the structure of views that support the string component.
     */
    public interface StringValueView extends MvpView {

        /**
         * Emits change requests.
         */
        Flowable<Singleton> observeInputChanges();

        /**
         * Displays the value.
         */
        void showValue(String value);
    }

    /**
     * Attaches the view to the component.
     */
    @Override
    public void attach(V view) {
        super.attach(view);

        // Each input change shows currentValue as it is at that moment. setCurrentValue therefore
        // takes effect on the next emission only, and nothing is shown at attach.
        addDisposable(view.observeInputChanges()
            .subscribe(next -> {
                // just pass through the current value
                view.showValue(currentValue);
            }));
    }
}
