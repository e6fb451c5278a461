/*
 * Immutable holder that is either empty or holds a non-null value. Presence is simply value !=
 * null, so of(null) gives an empty holder, and get throws NullPointerException when empty.
 */
package com.bradador.crewmanagement.util;

public final class Maybe<T> {
    private final T value;

    private Maybe() {
        this.value = null;
    }

    public static <T> Maybe<T> empty() {
        return new Maybe<T>();
    }

    public T get() {
        T t = this.value;
        if (t == null)
            throw new NullPointerException();
        return t;
    }

    public boolean isPresent() {
        return value != null;
    }

    public static <T> Maybe<T> of(T value) {
        return new Maybe<T>(value);
    }

    private Maybe(T value) {
        this.value = value;
    }
}
