// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a value listener, by its short name.
package e7;

import o4.ll;

public interface l_2 {

    void d(ll snapshot);

    void g(a_2 error);
}
