// Stands in for nothing: reads the top inset that Material 1.4.0 keeps package-private in
// AppBarLayout (getTopInset()), which dispatch.TaggedDelegate's insets listener reads. It sits in
// Material's package for that access and hands the served value on.
package com.google.android.material.appbar;

public final class AppBarFields {
    private AppBarFields() {
    }

    public static int topInset(AppBarLayout appBar) {
        return appBar.getTopInset();
    }
}
