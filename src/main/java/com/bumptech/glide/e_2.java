package com.bumptech.glide;

import android.app.Activity;

/**
 * Static helpers of the app under a machine name.
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * Inflates the layout as the activity's content view (the launcher's name for
     * contentview.ContentViews.setContent).
     */
    public static void C(Activity activity, int layoutId) {
        contentview.ContentViews.setContent(activity, layoutId);
    }

    /** The int as four bytes, most significant first (TaggedDelegate's length prefix and KDF counter). */
    public static byte[] H(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
