// Stand-in for AndroidX Core (androidx.core:core): ContextCompat.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    /** Asks the context whether this process holds the permission (PERMISSION_GRANTED or DENIED). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
