package com.bradador.crewmanagement.form.request;

import io.reactivex.Single;

/**
 * An adapter for retrieving raw resource content from the install package.
 */
public interface RawReader {
    /**
     * Read the contents of a raw resource.
     * @param resourceId The unique ID within the R.raw context.
     * @return The content as a String.
     */
    Single<String> readRawResource(int resourceId);
}
