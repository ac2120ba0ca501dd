package app.view;

import android.view.View;

/**
 * Binds a view's taps to an action: each tap runs it; a null action removes the tap handler.
 */
public final class TapBinder {

    private TapBinder() {
    }

    public static void bind(View view, Runnable action) {
        view.setOnClickListener(action == null ? null : v -> action.run());
    }
}
