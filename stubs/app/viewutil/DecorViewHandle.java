// Stands in for androidx.core's SoftwareKeyboardControllerCompat handle on a window's decor view,
// as WindowInsetsControllerCompat's version-specific implementations take it: holds the view.
package app.viewutil;

import android.view.View;

public final class DecorViewHandle {
    public final View view;

    public DecorViewHandle(View view) {
        this.view = view;
    }
}
