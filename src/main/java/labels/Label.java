package labels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import drawables.DrawableUtils;

/**
 * The app's text composable in its compiled form under the name app.ui3.IconTextButton calls it
 * (show(text, modifier, flag, color, style, int, int, composer, changed, defaults)): the same argument shape
 * as drawables.DrawableUtils.draw, which draws it.
 */
public final class Label {
    private Label() {
    }

    public static void show(String text, Modifier modifier, boolean enabled, long color, TextStyle style, int signature,
            int size, Composer composer, int changed, int defaults) {
        DrawableUtils.draw(text, modifier, enabled, color, style, signature, size, composer, changed, defaults);
    }
}
