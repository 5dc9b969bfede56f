// Stands for the Google Analytics for Firebase measurement SDK (play-services-measurement-api): the listener a subscriber serves.
package listeners;

/**
 * Handed in by whoever registers with the analytics connector.
 */
public interface EventListener {
}
