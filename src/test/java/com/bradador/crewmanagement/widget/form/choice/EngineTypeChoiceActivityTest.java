/*
 * Launches the engine-type picker with an intent from its launch builder, then recreates the
 * activity as on a configuration change. It checks that the first list row still reads the
 * not-applicable string rather than either given choice, Diesel or Steam.
 */
package com.bradador.crewmanagement.widget.form.choice;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EngineTypeChoiceActivityTest {

    @Test
    public void recreatedPickerStillOffersNotApplicable() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<EngineTypeChoiceActivity> controller = Robolectric.buildActivity(EngineTypeChoiceActivity.class,
                new EngineTypeChoiceActivity.EngineTypeLaunchBuilder(context).setFieldId("engine").setName("Engine type")
                        .setChoices3(Arrays.asList("Diesel", "Steam")).build()).setup();
        // recreate tears down the activity and rebuilds it from saved state, and the check below
        // reads the new instance.
        controller.recreate(); // e.g. the phone is turned
        // Runs the queued main-looper tasks so the recreated list has laid out its rows before
        // getChildAt is called.
        ShadowLooper.idleMainLooper();

        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        assertEquals(context.getString(R.string.engine_type_not_applicable),
                ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        // Ends the activity's lifecycle so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
