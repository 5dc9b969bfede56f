// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a value listener.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
