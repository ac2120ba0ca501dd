// Stands in for a shrunk helper class (machine name com.bumptech.glide.f_2): l, Stripe camera-core's
// Context.getFloatResource (a float held as a dimen item, such as the viewfinder's margin and biases).
package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

public final class f_2 {
    private f_2() {
    }

    /** The float value of resource {@code id}. */
    public static float l(Context context, int id) {
        TypedValue value = new TypedValue();
        context.getResources().getValue(id, value, true);
        return value.getFloat();
    }
}
