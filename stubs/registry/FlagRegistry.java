// Stands for the Google Play services flags library (phenotype): the flag values received.
package registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Flag values as they arrive, newest last.
 */
public final class FlagRegistry {
    public static final List<Object> flags = new CopyOnWriteArrayList<>();
}
