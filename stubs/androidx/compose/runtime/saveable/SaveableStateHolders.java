// Reaches Compose runtime-saveable's SaveableStateHolderImpl (private to its file in the served library)
// from its own package, for g2.e_2 (the holder restored from saved states, as the library's Saver restores
// it). Hands on to the served class.
package androidx.compose.runtime.saveable;

import java.util.Map;

public final class SaveableStateHolders {
    private SaveableStateHolders() {
    }

    /** A holder over the saved states (each key's registry values), as SaveableStateHolderImpl.Saver restores one. */
    @SuppressWarnings("unchecked")
    public static SaveableStateHolder restore(Map<?, ?> savedStates) {
        return new SaveableStateHolderImpl((Map<Object, Map<String, java.util.List<Object>>>) savedStates);
    }
}
