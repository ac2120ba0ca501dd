// Stands in for nothing: reads the top inset that Material 1.4.0 keeps package-private in
// AppBarLayout (getTopInset()), which dispatch.TaggedDelegate's insets listener reads. It sits in
// Material's package for that access and hands the served value on. The listener's stored insets
// (the library's private lastInsets, machine name i) are kept beside the object here: lastInsets /
// setLastInsets; topInset reads them when set, as the library's getTopInset reads its own.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

import java.util.Map;
import java.util.WeakHashMap;

public final class AppBarFields {
    private static final Map<AppBarLayout, WindowInsetsCompat> LAST_INSETS = new WeakHashMap<>();

    private AppBarFields() {
    }

    public static int topInset(AppBarLayout appBar) {
        WindowInsetsCompat kept;
        synchronized (LAST_INSETS) {
            kept = LAST_INSETS.get(appBar);
        }
        return kept != null ? kept.getSystemWindowInsetTop() : appBar.getTopInset();
    }

    public static WindowInsetsCompat lastInsets(AppBarLayout appBar) {
        synchronized (LAST_INSETS) {
            return LAST_INSETS.get(appBar);
        }
    }

    public static void setLastInsets(AppBarLayout appBar, WindowInsetsCompat insets) {
        synchronized (LAST_INSETS) {
            LAST_INSETS.put(appBar, insets);
        }
    }
}
