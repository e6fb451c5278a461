/*
 * Supplies ProfileSource and FormSource as ApplicationFormMapper instances over the stored
 * context; every provide call constructs a new mapper, so the two are distinct.
 */
package com.bradador.crewmanagement.form.request;

import android.content.Context;

public final class ResourceModule {
    private final Context context;

    public ResourceModule(Context context) {
        this.context = context;
    }

    ProfileSource provideProfileSource() {
        return new ApplicationFormMapper(context);
    }

    FormSource provideFormSource() {
        return new ApplicationFormMapper(context);
    }
}
