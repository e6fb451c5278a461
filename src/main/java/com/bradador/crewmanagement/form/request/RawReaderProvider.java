package com.bradador.crewmanagement.form.request;

import c.a.b_2;
import c.a.c_2;

/**
 * get() asks the module on every call, so each result is a new ResourceRawReader.
 */
public final class RawReaderProvider implements b_2<RawReader> {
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
     * A null from the module is reported through c_2.a with the Provides message.
     */
    public static RawReader checkedRawReader(RawReaderModule rawReaderModule) {
        RawReader provideRawReader = rawReaderModule.provideRawReader();
        c_2.a(provideRawReader,
            "Cannot return null from a non-@Nullable @Provides method");
        return provideRawReader;
    }
}
