/*
 * Declares the asynchronous contract for fetching a form by its Form reference and saving an
 * ApplicationForm, each answered as a Single<Singleton>.
 */
package com.bradador.crewmanagement.form.request;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Single;

public interface FormSource {
    Single<Singleton> fetchForm(Form reference);

    Single<Singleton> saveForm(ApplicationForm form);
}
