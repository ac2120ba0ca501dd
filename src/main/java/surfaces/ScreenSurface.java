package surfaces;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The screen surface in the compiled form the Compose bodies call it (render(content, composer):
 * app.compose2.CommonListPageContent kind 0, app.compose.ComposableLambda stage 0, app.ui.compose.ComposableContent
 * mode 0, each with its remembered composable lambda): hands on to ScreenSurfaceContent.screenSurface.
 */
public final class ScreenSurface {
    private ScreenSurface() {
    }

    @SuppressWarnings("unchecked")
    public static void render(Object content, Composer composer) {
        ScreenSurfaceContent.screenSurface((Function2<Composer, Integer, Unit>) content, composer, 0);
    }
}
