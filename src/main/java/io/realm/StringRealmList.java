/*
 * A ManagedListOperator for String elements that sends appends, inserts, reads and writes to the
 * matching OsList string calls, while checkValidValue admits only null or String and raises
 * IllegalArgumentException for any other type.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Every value is cast to String before it is handed to osList.
 */
final class StringRealmList extends ManagedListOperator<String> {

    StringRealmList(BaseRealm realm, OsList osList, Class<String> classSpec) {
        super(realm, osList, classSpec);
    }

    @Override
    public void appendValue(Object value) {
        osList.addString((String) value);
    }

    @Override
    protected void checkValidValue(Object value) {
        // Null passes this check, so null can reach the add, insert and set calls.
        if (value != null && !(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName()));
        }
    }

    @Override
    protected void insertValue(int index, Object value) {
        osList.insertString(index, (String) value);
    }

    @Override
    public String get(int index) {
        // The cast holds only if getValue returns a String or null at this index.
        return (String) osList.getValue(index);
    }

    @Override
    public void setValue(int index, Object value) {
        osList.setString(index, (String) value);
    }
}
