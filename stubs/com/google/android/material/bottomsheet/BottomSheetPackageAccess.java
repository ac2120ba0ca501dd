// Stands in for nothing: reads the sheet view and state that Material 1.4.0 keeps package-private in
// BottomSheetBehavior (viewRef, state), for the updatePeekHeight step in BottomSheetInsetFields.kt. It sits
// in Material's package for that access and hands the served values on.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

public final class BottomSheetPackageAccess {
    private BottomSheetPackageAccess() {
    }

    public static WeakReference<? extends View> viewRef(BottomSheetBehavior<?> behavior) {
        return behavior.viewRef;
    }

    public static int state(BottomSheetBehavior<?> behavior) {
        return behavior.state;
    }
}
