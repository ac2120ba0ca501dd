package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The rides-used bar in the compiled form app.compose.DriveMeHomeContent calls it (draw(used, limit,
 * modifier, composer, changed)): hands on to DriveMeHomeWidgets.usageProgress.
 */
public final class UsageProgress {
    private UsageProgress() {
    }

    public static void draw(int used, int limit, Modifier modifier, Composer composer, int changed) {
        DriveMeHomeWidgets.usageProgress(used, limit, modifier, composer, changed);
    }
}
