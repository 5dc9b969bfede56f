/*
 * Implements AppOpenManager.AppOpenEventListener without declaring any members of its own.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

public final class AppOpenDismissListener implements AppOpenManager.AppOpenEventListener {
}
