/*
 * A Fillable that also exposes a display name through getName.
 */
package com.bradador.crewmanagement.form;

public interface NamedItem extends Fillable {

    String getName();

}
