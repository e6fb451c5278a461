/*
 * Combines two rules so a value passes only when both do; right is not evaluated when left already
 * fails.
 */
package com.bradador.crewmanagement.validation.rule;

/* package */ class AndRule<T> extends Rule<T> {

    /* package */ final Rule<T> left;
    /* package */ final Rule<T> right;

    /* package */ AndRule(Rule<T> left, Rule<T> right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean validate(T value) {
        return left.validate(value) && right.validate(value);
    }
}
