/*
 * Checks that the contact review presenter, attached to a stub review view, builds its model from
 * a stored form and, when bound, reports each field twice. It first sends the field's id with its
 * translated label, then the same id with the stored value. A dynamic proxy stands in for the view
 * and records both calls in two maps keyed by field id, so the test can read back what the
 * presenter sent.
 */
package com.bradador.crewmanagement.review.full;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.presenter.DocumentPresenter;

import io.reactivex.Flowable;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The review section adds each row with its label (showField) and fills in the value afterwards
 * (showHint), the way FullReviewSection implements the two calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactReviewPresenterTest {

    @Test
    public void rowGetsLabelThenStoredValue() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> rows = new HashMap<>();
        Map<String, String> values = new HashMap<>();
        // The proxy answers only what attaching needs: the context, an attach-event stream that
        // never emits, and a field count of zero. The two show calls are captured, and every other
        // call returns null.
        DocumentPresenter.ReviewFieldsContract view = (DocumentPresenter.ReviewFieldsContract) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DocumentPresenter.ReviewFieldsContract.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext": return context;
                        case "getAttachEvents": return Flowable.never();
                        case "getFieldsCount": return 0;
                        case "showField": rows.put((String) args[0], (String) args[1]); return null;
                        case "showHint": values.put((String) args[0], (String) args[1]); return null;
                        default: return null;
                    }
                });
        ContactReviewPresenter presenter = new ContactReviewPresenter(context);
        presenter.attach(view);
        TextField.Builder email = TextField.newBuilder();
        email.setId("contactInformation_email");
        email.setValue("ann@example.com");
        // Only the email field is stored, under the id that the assertions expect to carry the
        // email label.
        Form stored = new Form.Builder().setFormId("abcd-full").addField(email.build()).build();

        presenter.setModel(presenter.buildModel(context, stored));
        presenter.bindModel();

        assertEquals(context.getString(R.string.full_review_email), rows.get("contactInformation_email"));
        assertEquals("ann@example.com", values.get("contactInformation_email"));
    }
}
