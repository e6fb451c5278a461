/*
 * Creates ResourceRawReader instances over the application context taken in the constructor, so
 * readers never hold the caller's shorter-lived context.
 */
package com.bradador.crewmanagement.form.request;

import android.content.Context;

public final class RawReaderModule {
    private final Context context;

    public RawReaderModule(Context context) {
        this.context = context.getApplicationContext();
    }

    RawReader provideRawReader() {
        return new ResourceRawReader(context);
    }
}
