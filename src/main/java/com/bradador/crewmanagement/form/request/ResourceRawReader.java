/*
 * Reads a raw Android resource into a String lazily: Single.defer postpones opening the stream
 * until subscription, so each subscriber reads the resource afresh and any read failure reaches it
 * as an error signal.
 */
package com.bradador.crewmanagement.form.request;

import android.content.Context;

import com.bradador.crewmanagement.util.IoUtils;

import io.reactivex.Single;

public class ResourceRawReader implements RawReader {
    private final Context context;

    public ResourceRawReader(Context context) {
        this.context = context;
    }

    @Override
    public Single<String> readRawResource(final int resourceId) {
        return Single.defer(() -> Single.just(IoUtils.readString(context.getResources().openRawResource(resourceId))));
    }
}
