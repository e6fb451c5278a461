/*
 * Stands in for Realm (Realm Java 5.x, io.realm.ManagedListOperator): the element operations of a
 * managed RealmList on its OsList.
 */
package io.realm;

import io.realm.internal.OsList;

abstract class ManagedListOperator<T> {
    final BaseRealm realm;
    final OsList osList;
    final Class<T> clazz;

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public final int size() {
        // Casts straight to int, without the cap at Integer.MAX_VALUE that Realm applies to larger
        // sizes.
        return (int) osList.size();
    }

    public abstract T get(int index);

    protected abstract void checkValidValue(Object value);

    public final void append(Object value) {
        checkValidValue(value);
        appendValue(value);
    }

    protected abstract void appendValue(Object value);

    public final void insert(int index, Object value) {
        checkValidValue(value);
        insertValue(index, value);
    }

    protected abstract void insertValue(int index, Object value);

    public final T set(int index, Object value) {
        checkValidValue(value);
        T oldObject = get(index);
        setValue(index, value);
        return oldObject;
    }

    protected abstract void setValue(int index, Object value);

    final void remove(int index) {
        osList.remove(index);
    }

    final void removeAll() {
        osList.removeAll();
    }
}
