package com.bradador.crewmanagement.util;

import e.a.b.b_2;
import e.a.g_2;
import e.a.n;
import e.a.p;
import e.a.v;

import java.util.List;

public final class Schedulers {

    /**
     * Null entries are skipped, and the list is emptied afterwards. A List argument picks this
     * overload over the Iterable one.
     */
    public static void disposeAll(List<b_2> disposables) {
        for (b_2 disposable : disposables) {
            if(disposable != null && !disposable.a()) {
                disposable.e();
            }
        }
        disposables.clear();
    }

    // Observables

    public static <T> n<T, T> observableOn(final p scheduler) {
        // Under Espresso the scheduler argument is ignored, and both steps use the same scheduler
        // as observableTest.
        if(TestEnvironment.isEspressoPresent()) {
            return tObservable -> tObservable.a(e.a.k.b_2.d())
                    .b(e.a.k.b_2.d());
        }

        return tObservable -> tObservable.a(scheduler)
                .b(scheduler);
    }

    public static <T> v<T, T> singleOn(final p scheduler) {
        if(TestEnvironment.isEspressoPresent()) {
            return tObservable -> tObservable.a(e.a.k.b_2.d())
                    .b(e.a.k.b_2.d());
        }

        return tObservable -> tObservable.a(scheduler)
                .b(scheduler);
    }

    public static <T> n<T, T> observableIo() {
        return observableOn(e.a.k.b_2.b());
    }

    public static <T> n<T, T> observableDefault() {
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.observableTest();
        }

        return tObservable -> tObservable.a(e.a.a.b.b_2.a())
                .b(e.a.k.b_2.b());
    }

    public static <T> n<T, T> observableTest() {
        return tObservable -> tObservable.a(e.a.k.b_2.d())
                .b(e.a.k.b_2.d());
    }

    public static <T> v<T, T> singleIo() {
        return singleOn(e.a.k.b_2.b());
    }

    public static <T> v<T, T> singleDefault() {
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.singleTest();
        }

        return tObservable -> tObservable.a(e.a.a.b.b_2.a())
                .b(e.a.k.b_2.b());
    }

    public static <T> v<T, T> singleTest() {
        return tObservable -> tObservable.a(e.a.k.b_2.d())
                .b(e.a.k.b_2.d());
    }

    // Flowables

    public static <T> g_2<T, T> flowableTest() {
        return tFlowable -> tFlowable.a(e.a.k.b_2.d())
                .b(e.a.k.b_2.d());
    }

    public static <T> g_2<T, T> flowableOn(final p scheduler) {
        // Under Espresso the scheduler argument is ignored in favour of flowableTest.
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.flowableTest();
        }

        return tFlowable -> tFlowable.a(scheduler)
                .b(scheduler);
    }

    public static <T> g_2<T, T> flowableDefault() {
        if(TestEnvironment.isEspressoPresent()) {
            return Schedulers.flowableTest();
        }

        return tFlowable -> tFlowable.a(e.a.a.b.b_2.a())
                .b(e.a.k.b_2.b());
    }

    public static <T> g_2<T, T> flowableIo() {
        return flowableOn(e.a.k.b_2.b());
    }

    /**
     * An empty iterable counts as all disposed. Elements must not be null.
     */
    public static boolean allDisposed(Iterable<b_2> disposables) {
        for (b_2 disposable : disposables) {
            if (!disposable.a()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike the List overload, entries must be non-null, and the collection is left with its
     * entries afterwards.
     */
    public static void disposeAll(Iterable<b_2> disposables) {
        for (b_2 disposable : disposables) {
            if (!disposable.a()) {
                disposable.e();
            }
        }
    }
}
