package app.ads;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final RateHelper helper;

    public RateAppClickListener(RateHelper helper) {
        this.helper = helper;
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean isAmazon = Build.MANUFACTURER.equalsIgnoreCase("amazon");
        Context applicationContext = this.helper.activity.getApplication();
        // getInstallerPackageName can return null, for example for a sideloaded install, so the
        // null check on the next line keeps equalsIgnoreCase from being called on null.
        String installerPackageName = applicationContext.getPackageManager().getInstallerPackageName(applicationContext.getPackageName());
        boolean isAmazonInstaller = installerPackageName != null && installerPackageName.equalsIgnoreCase("com.amazon.venezia");
        if (isAmazon || isAmazonInstaller) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("amzn://apps/android?p=" + this.helper.context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.helper.context.startActivity(intent);
            new Intent("android.intent.action.VIEW", Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + this.helper.context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // Lowercasing lets the contains checks match any letter case; a null model becomes an
            // empty string, which matches neither check.
            String lowerCase = Build.MODEL != null ? Build.MODEL.toLowerCase() : "";
            String packageName = this.helper.context.getPackageName();
            if (!lowerCase.contains("xiaomi") && !lowerCase.contains("redmi")) {
                try {
                    this.helper.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException exception) {
                    Log.e("RateAppException", "Exception: " + exception);
                    this.helper.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            } else {
                this.helper.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
        // Reached only if no startActivity call above threw.
        this.helper.prefs.edit().putBoolean("not_show_again", true).apply();
    }
}
