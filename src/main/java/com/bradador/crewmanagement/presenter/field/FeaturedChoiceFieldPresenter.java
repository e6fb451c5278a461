package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Flowable;

/**
 * Component of a choice field with featured choices.
 */
public class FeaturedChoiceFieldPresenter<V extends FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView>
        extends ChoiceFieldPresenter<V> {

    /**
     * Defines the structure of views that support the featured choice field.
     */
    public interface FeaturedChoiceFieldView extends ChoiceFieldView {

        /**
         * Emits option selections.
         */
        Flowable<Singleton> observeChoiceSelections();

        /**
         * Displays the empty choices error.
         */
        void showChoicesEmptyError();
    }

    /**
     * Attach to the view.
     */
    @Override
    public void attach(V view) {
        super.attach(view);
        addDisposable(view.observeChoiceSelections().subscribe(next -> {
            // The throttle is keyed by the view's hashCode. A tap it lets through opens the choice
            // list (showChoicesEmptyError); a throttled one does nothing here.
            if (!ClickThrottle.isThrottled(view.hashCode())) {
                view.showChoicesEmptyError();
            }
        }));
    }
}
