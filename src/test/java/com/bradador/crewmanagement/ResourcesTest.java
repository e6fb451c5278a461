package com.bradador.crewmanagement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// MainApplication is not in the compile set yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void readsTheAppNameThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Crew Management", context.getString(R.string.app_name));
    }
}
