/*
 * Stands in for Realm (Realm Java 5.x, io.realm.RealmModelListOperator): a managed RealmList of
 * model objects; unmanaged elements are copied into the Realm before they are linked.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;

final class RealmModelListOperator<T> extends ManagedListOperator<T> {

    RealmModelListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        super(realm, osList, clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(int index) {
        return (T) realm.get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(index).getIndex(), false, Collections.<String>emptyList());
    }

    @Override
    protected void checkValidValue(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (!(value instanceof RealmModel)) {
            throw new IllegalArgumentException("Unacceptable value type. Acceptable: " + clazz.getName() + ", actual: " + value.getClass().getName() + " .");
        }
    }

    private long rowIndexOf(Object value) {
        RealmModel model = (RealmModel) value;
        if (!RealmObject.isManaged(model)) {
            // copyToRealm is used for every class, while Realm uses copyToRealmOrUpdate when the
            // class has a primary key.
            model = ((Realm) realm).copyToRealm(model);
        } else if (((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm() != realm) {
            throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getIndex();
    }

    @Override
    protected void appendValue(Object value) {
        osList.addRow(rowIndexOf(value));
    }

    @Override
    protected void insertValue(int index, Object value) {
        osList.insertRow(index, rowIndexOf(value));
    }

    @Override
    protected void setValue(int index, Object value) {
        osList.setRow(index, rowIndexOf(value));
    }
}
