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
}
