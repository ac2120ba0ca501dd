// Reaches Compose runtime-saveable's SaveableStateHolderImpl (a file-private Kotlin class, package-private in
// the served jar, with a public constructor) from its own package: restore(savedStates) = the holder its
// Saver's restore step makes from the states it saved (g2.e_2, app.core.DispatchFunction kind 3).
package androidx.compose.runtime.saveable;

import java.util.List;
import java.util.Map;

public final class SaveableStateHolders {
    private SaveableStateHolders() {
    }

    @SuppressWarnings("unchecked")
    public static SaveableStateHolder restore(Map<?, ?> savedStates) {
        // What the holder's save step saved: its mutable map of states by key, which the restored holder
        // keeps and adds to, as the library's restore step does.
        return new SaveableStateHolderImpl((Map<Object, Map<String, List<Object>>>) savedStates);
    }
}
