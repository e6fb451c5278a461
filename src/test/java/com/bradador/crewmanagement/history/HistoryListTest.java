/*
 * Drives the app's history list end to end against the local server. The test clears the stored
 * session, gives the device an id, and sends one quick and one full application for that device
 * through the API. It then opens the list through Flow and checks that each section shows its row
 * carrying the id the server returned. Tapping a row must put that application's details key on
 * top of the Flow history and show a value that was sent. `send` builds each form, and `showsText`
 * looks for the sent value in the visible view tree.
 */
package com.bradador.crewmanagement.history;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.network.ApiService;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.widget.history.HistoryListView;
import com.bradador.crewmanagement.widget.history.QuickHistoryDetailsView;
import com.bradador.crewmanagement.widget.history.full.FullHistoryDetailsStep1View;
import com.bradador.crewmanagement.network.LocalServerRule;

import flow.Flow;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * J13: the history list shows the quick and full applications this device sent; a tap on a row
 * fetches that application and opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryListTest {
    /**
     * Starts the local server before each test, stops it after, and points the base-URL properties
     * at it, so every ApiService built here talks to it.
     */
    @Rule
    public final LocalServerRule local = new LocalServerRule();

    @Test
    public void sentApplicationsAreListedAndOpen() {
        // With the choreographer paused, frame callbacks run only as the main looper's clock
        // moves, so a repeating animation cannot keep the looper busy.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the clock by one 16 ms frame lets the first screen finish laying out before
        // the test changes anything.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        // Signed out: the list is asked for by device (the session store outlives one test).
        SessionRepository.open(activity).blockingGet().clearSession().blockingGet();
        // This id is the same as the device_id that `send` writes into each form, so the list the
        // app requests for this device holds both applications.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "history-device");
        // Keeps the server-assigned id of each application, which the rows and detail keys are
        // later compared against.
        String id = send("quick_application", "personalInformation", "personalDetails_firstName", "Annika");
        String fullId = send("full_application", "appliedPosition", "appliedPosition_rank", "Master");

        // All screens are shown inside this container, and the Flow instance is found from it.
        View content = activity.findViewById(R.id.content);
        Flow flow = Flow.get(content);
        flow.set(HistoryListView.LIST_KEY);
        ViewGroup quickRows = content.findViewById(R.id.quick_item_container);
        // Rows are added only after the list has been fetched in the background, so the checks
        // wait for the first quick row to appear.
        Frames.waitFor(300, () -> quickRows.getChildCount() > 0);
        // Exactly one quick row is expected, because only one quick application was sent for this
        // device.
        assertEquals(1, quickRows.getChildCount());
        assertEquals(View.VISIBLE, content.findViewById(R.id.section_quick).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.section_full).getVisibility());
        ViewGroup fullRows = content.findViewById(R.id.full_item_container);
        // The second text of a row shows the application's id, here the one returned for the full
        // send.
        assertEquals(fullId, ((TextView) fullRows.getChildAt(0).findViewById(R.id.text2)).getText().toString());
        assertEquals(id, ((TextView) quickRows.getChildAt(0).findViewById(R.id.text2)).getText().toString());

        // Tapping the row fetches that application and pushes its details key, so the test waits
        // for the key first and then for the fetched first name to be displayed.
        quickRows.getChildAt(0).performClick();
        Frames.waitFor(300, () -> flow.getHistory().top() instanceof QuickHistoryDetailsView.Key);
        assertEquals(id, ((QuickHistoryDetailsView.Key) flow.getHistory().top()).getReferenceId());
        Frames.waitFor(300, () -> showsText(content, "Annika"));

        // A full row opens the first of the full-details pages.
        flow.goBack();
        Frames.waitFor(300, () -> flow.getHistory().top() instanceof HistoryListView.Key);
        fullRows.getChildAt(0).performClick();
        Frames.waitFor(300, () -> flow.getHistory().top() instanceof FullHistoryDetailsStep1View.Key);
        assertEquals(fullId, ((FullHistoryDetailsStep1View.Key) flow.getHistory().top()).getReferenceId());
        // "Master" is the rank sent in the full application's appliedPosition section, so its
        // appearance means the full record was loaded.
        Frames.waitFor(300, () -> showsText(content, "Master"));
    }

    /**
     * Builds a one-field form and posts it: for example, send("full_application",
     * "appliedPosition", "appliedPosition_rank", "Master") yields {type, device_id
     * "history-device", isDraft false, appliedPosition {appliedPosition_rank: "Master"}}. Any type
     * other than "quick_application" goes to createFullApplication.
     */
    private static String send(String type, String section, String field, String value) {
        Map<String, Object> form = new HashMap<>();
        form.put("type", type);
        form.put("device_id", "history-device");
        form.put("isDraft", false);
        form.put(section, Collections.singletonMap(field, value));
        // A fresh network graph per call picks up the URLs set by the rule.
        ApiService api = NetworkComponent.builder().build().getApiService();
        return (type.equals("quick_application") ? api.createQuickApplication(form) : api.createFullApplication(form))
            .blockingFirst().getId();
    }

    /**
     * Searches the tree depth first. A TextView whose text matches returns its own isShown(), so a
     * matching but hidden view gives false and the search goes on with its siblings.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

}
