package com.bradador.crewmanagement.util;

import androidx.test.espresso.idling.CountingIdlingResource;

import timber.log.Timber;

public class IdlingResourceHelper {

    private static CountingIdlingResource idlingResource = new CountingIdlingResource("GLOBAL");

    public static void release(String text) {
        // There is no point using Espresso unless we are testing with it
        if (TestEnvironment.isEspressoPresent()) {
            idlingResource.decrement();
        }
        Timber.v("EspressoIdlingResouce.decrement:%s", text);
    }

    public static void acquire(String text) {
        // There is no point using Espresso unless we are testing with it
        if (TestEnvironment.isEspressoPresent()) {
            idlingResource.increment();
        }
        Timber.v("EspressoIdlingResouce.increment:%s", text);
    }
}
