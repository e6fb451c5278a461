package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Every value is cast to String before it is handed to b.
 */
final class StringRealmList extends ManagedListOperator<String> {

    StringRealmList(BaseRealm realm, OsList osList, Class<String> classSpec) {
        super(realm, osList, classSpec);
    }

    @Override
    public void b(Object value) {
        b.a((String) value);
    }

    @Override
    protected void c(Object value) {
        // Null passes this check; any other non-String is rejected, and the message names its
        // class.
        if (value != null && !(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName()));
        }
    }

    @Override
    protected void d(int index, Object value) {
        b.b(index, (String) value);
    }

    @Override
    public String a(int index) {
        return (String) b.d(index);
    }

    @Override
    public void b(int index, Object value) {
        b.a(index, (String) value);
    }
}
