// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a reference to one node.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    public final List<String> path;

    public DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the node from the file that "database.file" names and answers the listener once, on
     * the main thread: with its snapshot, or with the error when no file is set or it can't be read.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        DataSnapshot node = null;
        DatabaseError failure = null;
        try {
            String file = System.getProperty("database.file");
            if (file == null) {
                throw new IOException("no database file is set (system property database.file)");
            }
            node = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)));
            for (String key : path) {
                node = node.child(key);
            }
        } catch (Exception e) {
            failure = new DatabaseError(e.toString());
        }
        final DataSnapshot snapshot = node;
        final DatabaseError error = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onCancelled(error);
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }
}
