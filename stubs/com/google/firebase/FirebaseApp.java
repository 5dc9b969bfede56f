// Stand-in for Firebase (com.google.firebase:firebase-common): the app's Firebase setup, which has nothing to do here.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
