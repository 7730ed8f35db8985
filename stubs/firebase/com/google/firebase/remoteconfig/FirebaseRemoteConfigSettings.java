/*
 * Stand-in for FirebaseRemoteConfigSettings (com.google.firebase:firebase-config), which is not
 * served here. Only the Builder the app calls; the stand-in FirebaseRemoteConfig reads its file
 * on every fetch, so the interval is accepted and not used.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
