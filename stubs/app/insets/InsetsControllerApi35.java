// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 35 and up
// (the one StatusBarIconHelper picks by SDK level): hands on to WindowInsetsControllerCompat, which
// picks its own implementation.
package app.insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import app.viewutil.DecorViewHandle;

public final class InsetsControllerApi35 extends InsetsControllerImpl {
    private final WindowInsetsControllerCompat controller;

    public InsetsControllerApi35(Window window, DecorViewHandle handle) {
        this.controller = new WindowInsetsControllerCompat(window, handle.view);
    }

    /** Dark status bar icons (for a light bar) when true, light icons when false. */
    @Override
    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
