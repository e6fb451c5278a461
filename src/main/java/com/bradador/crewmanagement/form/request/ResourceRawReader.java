package com.bradador.crewmanagement.form.request;

import android.content.Context;

import com.bradador.crewmanagement.util.IoUtils;

import e.a.q;

public class ResourceRawReader implements RawReader {
    private final Context context;

    public ResourceRawReader(Context context) {
        this.context = context;
    }

    @Override
    public q<String> readRawResource(final int resourceId) {
        // An unknown resourceId makes openRawResource throw Resources.NotFoundException. The
        // stream goes to IoUtils.readString.
        return q.a(() -> q.a(IoUtils.readString(context.getResources().openRawResource(resourceId))));
    }
}
