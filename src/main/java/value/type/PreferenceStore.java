package value.type;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * A preset group of named keys, in the order given (FeatureSet's groups).
 */
public class PreferenceStore extends LinkedHashSet<NamedKey> {

    public PreferenceStore(NamedKey[] keys) {
        super(Arrays.asList(keys));
    }
}
