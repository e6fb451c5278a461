/*
 * Stands in for Realm (Realm Java 5.x, io.realm.RealmList): an ArrayList while unmanaged; when
 * managed, a view on an OsList of the in-memory store (model links or String values).
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final ManagedListOperator<E> osListOperator;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.osListOperator = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.unmanagedList = new ArrayList<>(Arrays.asList(objects));
        this.osListOperator = null;
        this.realm = null;
    }

    @SuppressWarnings("unchecked")
    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.realm = realm;
        // Only String gets a value-list operator here, and any other element class is handled as a
        // model class, while Realm also gives value lists to its other supported primitive types.
        if (clazz == String.class) {
            this.osListOperator = (ManagedListOperator<E>) new StringRealmList(realm, osList, String.class);
        } else {
            this.osListOperator = new RealmModelListOperator<>(realm, osList, clazz);
        }
    }

    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public E get(int location) {
        if (!isManaged()) return unmanagedList.get(location);
        realm.checkIfValid();
        return osListOperator.get(location);
    }

    @Override
    public int size() {
        if (!isManaged()) return unmanagedList.size();
        realm.checkIfValid();
        return osListOperator.size();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
        } else {
            realm.checkIfValid();
            if (location < 0 || location > size()) {
                throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
            }
            if (location == size()) {
                osListOperator.append(object);
            } else {
                osListOperator.insert(location, object);
            }
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) return unmanagedList.set(location, object);
        realm.checkIfValid();
        return osListOperator.set(location, object);
    }

    @Override
    public E remove(int location) {
        E removed;
        if (!isManaged()) {
            removed = unmanagedList.remove(location);
        } else {
            realm.checkIfValid();
            removed = get(location);
            osListOperator.remove(location);
        }
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            realm.checkIfValid();
            osListOperator.removeAll();
        }
        modCount++;
    }
}
