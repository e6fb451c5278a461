/*
 * Pairs a Form with an ApplicationForm so both travel together, and isIncomplete reports true when
 * either side is null so callers can check before using both.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form2.Form;

public class FormBundle {
    private Form member;
    private ApplicationForm form;

    public FormBundle(Form member, ApplicationForm form) {
        this.member = member;
        this.form = form;
    }

    public ApplicationForm getForm() {
        return form;
    }
    public Form getMember() {
        return member;
    }

    public boolean isIncomplete() {
        return member == null || form == null;
    }
}
