/*
 * Marker interface with no methods; ApplicationFormParser implements it with JSONObject.
 */
package com.bradador.crewmanagement.form;

public interface FormSource<T> {
}
