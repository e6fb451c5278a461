/*
 * Supplies RxJava transformers that choose subscribe and observe schedulers for Observables,
 * Singles and Flowables, plus helpers that dispose groups of Disposables. Every non-test
 * transformer checks TestEnvironment when it is created and, under Espresso, uses the trampoline
 * scheduler so work runs in order on the calling thread; the explicit test variants always do so.
 */
package com.bradador.crewmanagement.util;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Schedulers {

    /**
     * This overload skips null entries and empties the list afterwards, so the list must be
     * mutable; a List argument picks this overload over the Iterable one.
     */
    public static void disposeAll(List<Disposable> disposables) {
        for (Disposable disposable : disposables) {
            if(disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
    }

    // Observables

    public static <T> ObservableTransformer<T, T> observableOn(final Scheduler scheduler) {
        // The Espresso check runs when the transformer is created, so the choice is fixed for
        // every stream it is later applied to.
        if(TestEnvironment.isEspressoPresent()) {
            return tObservable -> tObservable.observeOn(io.reactivex.schedulers.Schedulers.trampoline())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline());
        }

        // Both subscription and delivery happen on the given scheduler, unlike the default
        // variants, which deliver on the main thread.
        return tObservable -> tObservable.observeOn(scheduler)
                .subscribeOn(scheduler);
    }

    public static <T> SingleTransformer<T, T> singleOn(final Scheduler scheduler) {
        if(TestEnvironment.isEspressoPresent()) {
            return tObservable -> tObservable.observeOn(io.reactivex.schedulers.Schedulers.trampoline())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline());
        }

        return tObservable -> tObservable.observeOn(scheduler)
                .subscribeOn(scheduler);
    }

    public static <T> ObservableTransformer<T, T> observableIo() {
        return observableOn(io.reactivex.schedulers.Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> observableDefault() {
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.observableTest();
        }

        // Upstream work subscribes on the io scheduler and results are delivered on the Android
        // main thread.
        return tObservable -> tObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> observableTest() {
        return tObservable -> tObservable.observeOn(io.reactivex.schedulers.Schedulers.trampoline())
                .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline());
    }

    public static <T> SingleTransformer<T, T> singleIo() {
        return singleOn(io.reactivex.schedulers.Schedulers.io());
    }

    public static <T> SingleTransformer<T, T> singleDefault() {
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.singleTest();
        }

        // Same split as observableDefault: io for subscription, main thread for results.
        return tObservable -> tObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public static <T> SingleTransformer<T, T> singleTest() {
        return tObservable -> tObservable.observeOn(io.reactivex.schedulers.Schedulers.trampoline())
                .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline());
    }

    // Flowables

    public static <T> FlowableTransformer<T, T> flowableTest() {
        return tFlowable -> tFlowable.observeOn(io.reactivex.schedulers.Schedulers.trampoline())
                .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline());
    }

    public static <T> FlowableTransformer<T, T> flowableOn(final Scheduler scheduler) {
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.flowableTest();
        }

        return tFlowable -> tFlowable.observeOn(scheduler)
                .subscribeOn(scheduler);
    }

    public static <T> FlowableTransformer<T, T> flowableDefault() {
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.flowableTest();
        }

        return tFlowable -> tFlowable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public static <T> FlowableTransformer<T, T> flowableIo() {
        return flowableOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * For click streams: lets the first click of each 500 ms window through (the window
     * ClickThrottle uses) and delivers it on the main thread.
     */
    public static <T> FlowableTransformer<T, T> clickTransformer() {
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.flowableTest();
        }

        // Example: clicks at 0, 200 and 600 ms pass at 0 and 600; the 200 ms click falls inside
        // the first window and is dropped. Under Espresso no clicks are dropped.
        return tFlowable -> tFlowable.throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static boolean allDisposed(Iterable<Disposable> disposables) {
        // An empty collection counts as all disposed; every element must be non-null.
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                return false;
            }
        }
        return true;
    }

    public static void disposeAll(Iterable<Disposable> disposables) {
        // Unlike the List overload, null entries are not skipped and the collection is not
        // cleared.
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
