// Stands in for AndroidX core's ViewCompat insets helper (machine name d5.h0_2): requestApplyInsets (c), as
// app.shared.AppWrapper's action mode callbacks (appcompat's ActionModeCallbackWrapperV9: prepare and
// destroy) ask the sub-decor for new insets. Hands on to androidx.core.view.ViewCompat.
package d5;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class h0_2 {
    private h0_2() {
    }

    /** Asks the view for a new dispatch of window insets. */
    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
