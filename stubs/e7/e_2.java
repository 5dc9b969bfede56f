// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a database, whose a() is its root.
package e7;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

public class e_2 {

    public DatabaseReference a() {
        return new DatabaseReference(new ArrayList<String>());
    }
}
