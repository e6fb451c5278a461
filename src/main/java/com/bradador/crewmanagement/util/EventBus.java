package com.bradador.crewmanagement.util;

import a.d.b_2;
import a.f.g.d_2;

import e.a.d.e_2;
import e.a.d.i_2;
import e.a.j.a_2;

import java.util.Collections;
import java.util.Map;

public final class EventBus {

    private static EventBus instance;

    private final Map<d_2<Class<?>, e_2<?>>, e.a.b.b_2> subscriptions = Collections.synchronizedMap(
            new b_2<d_2<Class<?>, e_2<?>>, e.a.b.b_2>());
    private final e.a.j.b_2<Object> subject = a_2.f();

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * The key combines eventClass and consumer, so the same consumer registered under another
     * event class keeps that other subscription.
     */
    public <T> void unregister(final Class<T> eventClass, e_2<T> consumer) {
        @SuppressWarnings("unchecked") final d_2<Class<?>, e_2<?>> key = d_2.a(eventClass, consumer);
        e.a.b.b_2 disposable = subscriptions.get(key);
        if(disposable != null && !disposable.a()) {
            disposable.e();
        }
        subscriptions.remove(key);
    }

    public <T> void register(final Class<T> eventClass, final e_2<T> consumer) {

        // unsubscribe if we're already registered (best effort)
        unregister(eventClass, consumer);

        // Events pass only when their runtime class equals eventClass exactly, so instances of
        // subclasses are not delivered to this consumer.
        final e.a.b.b_2 disposable = subject.a((i_2<Object>) it -> it.getClass()
                .equals(eventClass))
                .c(IdentityFunction.INSTANCE)
                .b((Object it) -> {
                    // Exceptions from the consumer are caught and reported here rather than thrown
                    // out of the callback.
                    try {
                        consumer.accept((T) it);
                    } catch(Exception e) {
                        CrashReporter.logError(e);
                        j.a.b_2.b(e);
                    }
                });

        subscriptions.put(d_2.a(eventClass, consumer), disposable);
    }

    public <T> void post(T event) {
        subject.a(event);
    }
}
