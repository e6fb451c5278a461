package com.bradador.crewmanagement.form.request;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.Singleton;

import e.a.q;

/**
 * ResourceModule supplies ApplicationFormMapper as the implementation of this interface.
 */
public interface FormSource {
    q<Singleton> fetchForm(Form reference);

    q<Singleton> saveForm(ApplicationForm form);
}
