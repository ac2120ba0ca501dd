// Stands in for androidx.core's WindowInsetsControllerCompat.Impl: the common base of the per-SDK
// insets controllers that StatusBarIconHelper picks from by SDK level.
package app.insets;

public abstract class InsetsControllerImpl {

    /** Dark status bar icons (for a light bar) when true, light icons when false. */
    public abstract void setLightStatusBars(boolean light);
}
