// Stands in for Compose's ColorFilter (machine name q2.l): the platform filter it wraps, in field a
// (Compose's nativeColorFilter).
package q2;

import android.graphics.ColorFilter;

public final class l {
    public final ColorFilter a;

    public l(ColorFilter a) {
        this.a = a;
    }
}
