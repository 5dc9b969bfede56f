// Stand-in for AndroidX MultiDex (androidx.multidex:multidex).
package androidx.multidex;

import android.content.Context;

public class MultiDex {
    /** Loads the secondary dex files; on the JVM every class is already on the class path. */
    public static void install(Context context) {
    }
}
