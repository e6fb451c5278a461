/*
 * Declares the contract for loading the FormBundle of a given Form as a Single.
 */
package com.bradador.crewmanagement.form.request;

import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form2.Form;

import io.reactivex.Single;

public interface ProfileSource {
    Single<FormBundle> fetchProfile(Form form);
}
