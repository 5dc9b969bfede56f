// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): reports nothing.
package com.google.firebase.crashlytics;

/**
 * Collection switch ignored, unlike the SDK's.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
