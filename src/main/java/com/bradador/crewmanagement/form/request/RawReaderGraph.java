/*
 * Exposes the RawReader that RawReaderComponent supplies to its callers.
 */
package com.bradador.crewmanagement.form.request;

public interface RawReaderGraph {
    RawReader rawReader();
}
