// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a value listener, the same type as e7.l_2.
package remote;

import e7.a_2;
import e7.l_2;
import o4.ll;
import sdk.RemoteSnapshot;

public interface RemoteDataListener extends l_2 {

    void onDataChange(RemoteSnapshot snapshot);

    void onCancelled(RemoteDataError error);

    @Override
    default void d(ll snapshot) {
        onDataChange(snapshot);
    }

    @Override
    default void g(a_2 error) {
        onCancelled(error);
    }
}
