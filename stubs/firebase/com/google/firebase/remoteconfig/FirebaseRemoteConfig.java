/*
 * Stand-in for FirebaseRemoteConfig (com.google.firebase:firebase-config), which is not served
 * here. Only what the app calls. A fetch reads remote-config.json (a flat JSON object of
 * key -> string) from the content folder named by the system property "stub.content"; a missing
 * folder or file fails the fetch Task, as a failed network fetch would. A missing key gives "".
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private JSONObject fetched;
    private JSONObject active = new JSONObject();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        String folder = System.getProperty("stub.content");
        if (folder == null) {
            return Tasks.forException(new IllegalStateException("system property stub.content is not set"));
        }
        try {
            File file = new File(folder, "remote-config.json");
            fetched = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return activate();
    }

    /**
     * True when fetched values were made active, false when there was nothing new to activate.
     */
    public Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return active.optString(key, "");
    }
}
