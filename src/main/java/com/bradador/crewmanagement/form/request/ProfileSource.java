package com.bradador.crewmanagement.form.request;

import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form2.Form;

import e.a.q;

/**
 * ResourceModule supplies ApplicationFormMapper as the implementation of this interface.
 */
public interface ProfileSource {
    q<FormBundle> fetchProfile(Form form);
}
