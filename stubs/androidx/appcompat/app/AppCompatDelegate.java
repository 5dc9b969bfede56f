// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat): the app-wide delegate settings.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static boolean compatVectorFromResourcesEnabled;

    /** Lets vector drawables be inflated from resources on old platforms; kept as a flag here. */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
