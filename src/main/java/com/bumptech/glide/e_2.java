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

    /**
     * The mobile operator from a device-signal list (app.device.DeviceInfoTask kind 0's entries,
     * keyed as DeviceSignals.addSignal keys them): the OPERATOR entry's value, null when the list
     * has none.
     */
    public static String s(java.util.List<?> signals) {
        if (signals == null) {
            return null;
        }
        for (Object signal : signals) {
            app.model3.StringEntry entry = (app.model3.StringEntry) signal;
            if ("ANDROID_OPERATOR".equals(entry.key)) {
                return entry.value;
            }
        }
        return null;
    }

    /** The int as four bytes, most significant first (TaggedDelegate's length prefix and KDF counter). */
    public static byte[] H(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
