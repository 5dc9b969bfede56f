/*
 * Holds a context, that same context cast to Activity, and the app's default SharedPreferences for
 * the rate-dialog listeners; a context that is not an Activity makes the constructor throw
 * ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class RateHelper {

    public SharedPreferences prefs;

    public Activity activity;
    public Context context;
    public String message;

    public RateHelper(Context mContext) {
        context = mContext;
        this.activity = (Activity) context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
