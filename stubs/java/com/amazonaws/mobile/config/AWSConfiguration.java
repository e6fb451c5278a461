// Stand-in for com.amazonaws.mobile.config.AWSConfiguration of the AWS Android SDK, which is not
// served here. Like the SDK it reads the app's res/raw/awsconfiguration.json (section
// "CognitoUserPool" / "Default"); when the app has no such resource it holds an empty
// configuration, and the stand-in pool then works under a local pool id. Nothing is sent anywhere.
package com.amazonaws.mobile.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class AWSConfiguration {

    private final JSONObject config;

    public AWSConfiguration(Context context) {
        JSONObject read = new JSONObject();
        int id = context.getResources().getIdentifier("awsconfiguration", "raw", context.getPackageName());
        if (id != 0) {
            try (InputStream in = context.getResources().openRawResource(id);
                 Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                read = new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
            } catch (Exception e) {
                throw new RuntimeException("Failed to read awsconfiguration.json", e);
            }
        }
        this.config = read;
    }

    /** The "Default" entry of the named section, or null when the section is absent. */
    public JSONObject optJsonObject(String key) {
        JSONObject section = config.optJSONObject(key);
        return section == null ? null : section.optJSONObject("Default");
    }
}
