/*
 * Pairs a validation rule with the string resource of its error message. validate delegates to the
 * rule, and getMessage resolves the resource through the given Context.
 */
package com.bradador.crewmanagement.validation;

import android.content.Context;

import com.bradador.crewmanagement.validation.rule.Rule;

public class FieldRule<T> {

    private final int messageResId;
    private final Rule<T> rule;

    public FieldRule(int messageResId, Rule<T> rule) {
        this.messageResId = messageResId;
        this.rule = rule;
    }

    public String getMessage(Context context) {
        return context.getString(messageResId);
    }

    public boolean validate(T v) {
        return rule.validate(v);
    }
}
