package analytics;

/**
 * Returned by registerListener when a subscriber was stored for the event name.
 */
public final class RegistrationHandle {
}
