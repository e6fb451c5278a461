/*
 * Supplies RawReader objects by calling RawReaderModule.provideRawReader, which makes a new
 * ResourceRawReader each time. The get() method and the static provideRawReader both end in
 * checkedRawReader, and no caching happens here. RawReaderComponent wraps this factory in
 * DoubleCheck to reuse one reader per component; calling the static methods directly skips that
 * and yields a new reader.
 */
package com.bradador.crewmanagement.form.request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RawReaderProvider implements Factory<RawReader> {
    private final RawReaderModule module;

    public RawReaderProvider(RawReaderModule rawReaderModule) {
        this.module = rawReaderModule;
    }

    public static RawReaderProvider create(RawReaderModule rawReaderModule) {
        return new RawReaderProvider(rawReaderModule);
    }

    @Override
    public RawReader get() {
        return provideRawReader(this.module);
    }

    public static RawReader provideRawReader(RawReaderModule rawReaderModule) {
        return checkedRawReader(rawReaderModule);
    }

    /**
     * A null from the module is reported through Preconditions.checkNotNull with the Provides message.
     */
    public static RawReader checkedRawReader(RawReaderModule rawReaderModule) {
        RawReader provideRawReader = rawReaderModule.provideRawReader();
        Preconditions.checkNotNull(provideRawReader,
            "Cannot return null from a non-@Nullable @Provides method");
        return provideRawReader;
    }
}
