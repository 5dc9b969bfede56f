// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a read error, by its short name.
package e7;

import remote.RemoteDataError;

public class a_2 extends RemoteDataError {

    public a_2(String message) {
        super(message);
    }
}
