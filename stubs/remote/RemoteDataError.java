// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a read error.
package remote;

public class RemoteDataError {
    public final String message;

    public RemoteDataError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
