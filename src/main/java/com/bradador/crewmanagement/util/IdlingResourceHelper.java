package com.bradador.crewmanagement.util;

import a.p.a.a.a_2;

import j.a.b_2;

public class IdlingResourceHelper {

    private static a_2 idlingResource = new a_2("GLOBAL");

    public static void release(String text) {
        // There is no point using Espresso unless we are testing with it
        if (TestEnvironment.isEspressoPresent()) {
            idlingResource.a();
        }
        b_2.a("EspressoIdlingResouce.decrement:%s", text);
    }

    public static void acquire(String text) {
        // There is no point using Espresso unless we are testing with it
        if (TestEnvironment.isEspressoPresent()) {
            idlingResource.b();
        }
        b_2.a("EspressoIdlingResouce.increment:%s", text);
    }
}
