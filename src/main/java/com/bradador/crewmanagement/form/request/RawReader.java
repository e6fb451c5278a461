package com.bradador.crewmanagement.form.request;

import e.a.q;

/**
 * An adapter for retrieving raw resource content from the install package.
 */
public interface RawReader {
    /**
     * Read the contents of a raw resource.
     * @param resourceId The unique ID within the R.raw context.
     * @return The content as a String.
     */
    q<String> readRawResource(int resourceId);
}
