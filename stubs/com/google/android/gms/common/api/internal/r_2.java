// Stands in for Material's SideSheetBehavior.StateSettlingTracker under its machine name (Material 1.8 and
// later; not served here), as app.binding.TaskRunnable kind 25 (its continue-settling runnable) reads it:
// b the behavior, c whether the runnable is posted, d the target state, c(state) = continueSettlingToState
// (posts the runnable on the sheet view's next animation frame once). The runnable (the library's lambda,
// TaskRunnable(tracker, 25) here) is handed in, since stubs/ cannot name the left-out TaskRunnable.
package com.google.android.gms.common.api.internal;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class r_2 {
    public final SideSheetBehavior<?> b;
    public boolean c;
    public int d;
    private final Runnable continueSettlingRunnable;

    public r_2(SideSheetBehavior<?> behavior, Runnable continueSettlingRunnable) {
        this.b = behavior;
        this.continueSettlingRunnable = continueSettlingRunnable;
    }

    public void c(int targetState) {
        View view = b.p == null ? null : b.p.get();
        if (view == null) {
            return;
        }
        d = targetState;
        if (!c) {
            ViewCompat.postOnAnimation(view, continueSettlingRunnable);
            c = true;
        }
    }
}
