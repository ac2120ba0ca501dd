// Stands in for Compose foundation's Canvas(modifier, onDraw) in its compiled form under the renamer's name
// drawing.CanvasComponents.canvas(modifier, onDraw, composer, changed) (app.ui3.AnimatedVisibilityContent);
// hands on to foundation's Canvas.
package drawing;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasComponents {
    private CanvasComponents() {
    }

    @SuppressWarnings("unchecked")
    public static void canvas(Modifier modifier, Function1<?, ?> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, (Function1<DrawScope, Unit>) onDraw, composer, changed);
    }
}
