// Stands in for androidx.core 1.12's SoftwareKeyboardControllerCompat, which Compose UI 1.7.7's
// InputMethodManagerImpl builds for its view and calls show()/hide() on. The pinned androidx.core 1.6.0
// (Debian's aapt with API 29 framework-res takes no newer core resources, BUILD-NOTES.md) lacks it, and a
// newer core's classes.jar cannot stand beside 1.6.0's resources and classes. Only the members Compose UI
// calls; the soft keyboard is shown and hidden for the view through the platform InputMethodManager.
package androidx.core.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftwareKeyboardControllerCompat {
    private final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }

    public void show() {
        View focused = view.onCheckIsTextEditor() ? view : view.getRootView().findFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(focused != null ? focused : view, 0);
    }

    public void hide() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
