// Stands in for Compose runtime's updateChangedFlags (added in Compose 1.5, under the renamer's name
// runtime.ChangedFlags.update), handing on to the served runtime's own (1.7.8).
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
