/*
 * Rejects null and the empty string; any other value passes, whether a string or not.
 */
package com.bradador.crewmanagement.validation.rule;

public class NotEmptyRule<T> extends Rule<T> {

    @Override
    public boolean validate(T o) {
        return o != null && (!(o instanceof String) || !((String) o).isEmpty());
    }
}
