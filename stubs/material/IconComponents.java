// Stands in for Compose Material's Icon(painter, contentDescription, modifier, tint) under the renamer's name
// material.IconComponents.icon, in the compiled form app.ui3's Kotlin bodies call it with their composer
// (tint as Color's packed Long, then the changed and default flags); hands on to icons.IconViews (Icon).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import icons.IconViews;

public final class IconComponents {
    private IconComponents() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconViews.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
