/*
 * Picks, once at class initialisation, the first provider in the fixed list whose isSupported()
 * returns true, and exposes it as active.
 */
package app.provider2;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.b0_2;

public final class ProviderRegistry {
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();

    /**
     * The order of this list sets the priority: the primary provider is tried before the fallback.
     */
    public static final List<Provider> providers = b0_2.i(new Provider[]{new PrimaryProvider(), new FallbackProvider()});
    public static final Provider active;

    // the first supported provider, or null when none is
    static {
        Provider found = null;
        Iterator<Provider> iterator = providers.iterator();
        while (iterator.hasNext()) {
            Provider candidate = iterator.next();
            if (candidate.isSupported()) {
                found = candidate;
                break;
            }
        }
        active = found;
    }
}
