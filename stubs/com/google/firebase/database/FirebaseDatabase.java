// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): the database at a URL.
package com.google.firebase.database;

import java.util.ArrayList;

public class FirebaseDatabase {

    /**
     * The system property "database.file" names the JSON file that stands for the database at
     * this URL; it is read each time a listener is added.
     */
    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }
}
