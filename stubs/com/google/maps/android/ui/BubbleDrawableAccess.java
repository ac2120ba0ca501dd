// Opens android-maps-utils' package-private BubbleDrawable (the speech-bubble background IconGenerator draws its
// text on) to stubs/gi/TextBubbleDrawable, the renamed copy the map's text markers use.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class BubbleDrawableAccess {
    private BubbleDrawableAccess() {
    }

    public static Drawable create(Context context) {
        return new BubbleDrawable(context);
    }

    public static void setColor(Drawable bubble, int color) {
        ((BubbleDrawable) bubble).setColor(color);
    }
}
