/*
 * Supplies values for a camera adapter on demand, with the type code chosen at construction. Codes
 * 0 to 3 return the display, its rotation, its real metrics and a size built from metrics. Any
 * other code creates a new preview view from the adapter's context.
 */
package camera.view;

import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;

import kotlin.jvm.functions.Function0;

public final class CameraValueProvider implements Function0 {

    public final CameraAdapter owner;
    public final int type;

    public CameraValueProvider(CameraAdapter adapter, int type) {
        this.type = type;
        this.owner = adapter;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CameraAdapter.findDisplay(this.owner);
            case 1:
                // Reads the adapter's lazy display, so the display value must be resolvable before
                // this runs.
                return Integer.valueOf(((Display) this.owner.display.getValue()).getRotation());
            case 2:
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Display) this.owner.display.getValue()).getRealMetrics(displayMetrics);
                return displayMetrics;
            case 3:
                // Builds the width and height from the adapter's displayMetrics value, which is
                // read twice.
                return new Size(((DisplayMetrics) this.owner.displayMetrics.getValue()).widthPixels, ((DisplayMetrics) this.owner.displayMetrics.getValue()).heightPixels);
            default:
                // Creates a new view on each call. Callers that need one shared view have to cache
                // it.
                return new u0.i_2(this.owner.context);
        }
    }
}
