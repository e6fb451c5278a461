/*
 * Exposes the form and profile sources supplied by ResourceComponent.
 */
package com.bradador.crewmanagement.form.request;

public interface ResourceGraph {
    FormSource formSource();

    ProfileSource profileSource();
}
