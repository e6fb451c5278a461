/*
 * Declares no members. ApplicationFormSerializer implements it with JSONObject as the type
 * argument.
 */
package com.bradador.crewmanagement.form;

public interface Converter<T> {
}
