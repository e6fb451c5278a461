/*
 * Process-wide publish/subscribe bus: post pushes events into one BehaviorProcessor, and each
 * registered consumer gets its own filtered subscription to it, stored under a class-and-consumer
 * key so unregister can dispose it. Because the processor keeps its latest item, a consumer
 * registered after a post receives that last event at once if its class matches.
 */
package com.bradador.crewmanagement.util;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;

import timber.log.Timber;

import java.util.Collections;
import java.util.Map;

public final class EventBus {

    private static EventBus instance;

    /**
     * Keys pair the event class with the consumer instance, so one consumer registered for two
     * classes holds two separate subscriptions.
     */
    private final Map<Pair<Class<?>, Consumer<?>>, Disposable> subscriptions = Collections.synchronizedMap(
            new ArrayMap<Pair<Class<?>, Consumer<?>>, Disposable>());
    private final FlowableProcessor<Object> subject = BehaviorProcessor.create();

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public <T> void unregister(final Class<T> eventClass, Consumer<T> consumer) {
        @SuppressWarnings("unchecked") final Pair<Class<?>, Consumer<?>> key = Pair.create(eventClass, consumer);
        Disposable disposable = subscriptions.get(key);
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        subscriptions.remove(key);
    }

    public <T> void register(final Class<T> eventClass, final Consumer<T> consumer) {

        // unsubscribe if we're already registered (best effort)
        unregister(eventClass, consumer);

        // Matching uses exact class equality, so events of a subclass of eventClass are not
        // delivered.
        final Disposable disposable = subject.filter((Predicate<Object>) it -> it.getClass()
                .equals(eventClass))
                .map(IdentityFunction.INSTANCE)
                .subscribe((Object it) -> {
                    // Catching here keeps a failing consumer from cancelling its subscription; the
                    // error is reported and later events still arrive.
                    try {
                        consumer.accept((T) it);
                    } catch(Exception e) {
                        CrashReporter.logError(e);
                        Timber.e(e);
                    }
                });

        subscriptions.put(Pair.create(eventClass, consumer), disposable);
    }

    public <T> void post(T event) {
        subject.onNext(event);
    }
}
