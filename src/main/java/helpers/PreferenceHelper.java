package helpers;

/**
 * Type of SplashActivity's preferenceHelper field.
 */
public final class PreferenceHelper {
}
