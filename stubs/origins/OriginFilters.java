// Stands for the Google Analytics for Firebase measurement SDK (play-services-measurement-api): its origin filters.
package origins;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Origins, event names and parameter keys that may not be logged; whoever configures the
 * measurement service fills them.
 */
public final class OriginFilters {
    public static final Set<String> blockedOrigins = ConcurrentHashMap.newKeySet();
    public static final Set<String> blockedEvents = ConcurrentHashMap.newKeySet();
    public static final Set<String> blockedParams = ConcurrentHashMap.newKeySet();
}
