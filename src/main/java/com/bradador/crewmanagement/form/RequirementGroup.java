/*
 * A named requirement group that counts as complete when any of its rules accepts its
 * required-field list.
 */
package com.bradador.crewmanagement.form;

import java.util.ArrayList;
import java.util.List;

public class RequirementGroup implements NamedItem {

    /**
     * Copied at construction, so later changes to the caller's list have no effect.
     */
    private final List<String> requiredFields = new ArrayList<>();

    private final List<CompletionRule> rules = new ArrayList<>();

    private final String displayName;

    /**
     * Copies both lists. A null rules list means no rules, while requiredFields must not be null.
     */
    public RequirementGroup(List<String> requiredFields,
                            List<? extends CompletionRule> rules,
                            String displayName) {
        this.requiredFields.addAll(requiredFields);
        if (rules != null) {
            this.rules.addAll(rules);
        }
        this.displayName = displayName;
    }

    @Override
    public String getName() {
        return displayName;
    }

    /**
     * With no rules this always returns false.
     */
    @Override
    public boolean isFilled() {
        for (CompletionRule rule : rules) {
            if (rule.isFilled(requiredFields)) {
                return true;
            }
        }
        return false;
    }
}
