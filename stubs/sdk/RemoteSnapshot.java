// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a node's snapshot, the same type as o4.ll.
package sdk;

public interface RemoteSnapshot {

    RemoteSnapshot child(String key);

    Object asString();

    Object asBoolean();
}
