/*
 * Base of the validation rules; and() chains two rules through AndRule.
 */
package com.bradador.crewmanagement.validation.rule;

public abstract class Rule<T> {

    public abstract boolean validate(T value);

    public Rule<T> and(Rule<T> other) {
        return new AndRule<>(this, other);
    }
}
