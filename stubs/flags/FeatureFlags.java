// Stands for the Google Play services flags library (phenotype): the current feature flags.
package flags;

import java.util.List;
import java.util.function.Supplier;

import registry.FlagRegistry;

public final class FeatureFlags {
    public static final Supplier<FeatureFlags> supplier = FeatureFlags::new;

    /**
     * The newest value in the registry, or null before any has arrived.
     */
    public Object flagValue() {
        List<Object> flags = FlagRegistry.flags;
        return flags.isEmpty() ? null : flags.get(flags.size() - 1);
    }
}
