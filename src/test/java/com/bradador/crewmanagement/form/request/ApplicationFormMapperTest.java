/*
 * Saves one quick-application step through ApplicationFormMapper.fetchForm, with a remarks text
 * field holding a value. It then reads the step back with fetchProfile, using a form that carries
 * only the same id. The test expects both the value and the "quick_application" type to come back,
 * though the query form had no type.
 */
package com.bradador.crewmanagement.form.request;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.util.FormUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A step of an application is kept on the phone and shown again when the step is reopened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationFormMapperTest {

    @Test
    public void savedStepValueIsReadBackIntoTheForm() {
        Context context = RuntimeEnvironment.getApplication();
        // The mapper is built on the Robolectric application context, so it reaches the same
        // in-memory store as the other tests.
        ApplicationFormMapper mapper = new ApplicationFormMapper(context);
        // The third argument, null, is passed to buildTextField as given.
        TextField remarks = FormUtils.buildTextField("quickApplication_Remarks", "Remarks", null);
        Form step = new Form.Builder()
                .setFormId("mapper-test-quick")
                .setType("quick_application")
                .addField(remarks.withValue("Available from May"))
                .build();

        mapper.fetchForm(step).blockingGet();
        // getMember unwraps the form from the result fetchProfile returns.
        Form reopened = mapper.fetchProfile(new Form.Builder().setFormId("mapper-test-quick").build())
                .blockingGet().getMember();

        assertEquals("Available from May", reopened.getFieldValue("quickApplication_Remarks"));
        assertEquals("quick_application", reopened.getType());
    }
}
