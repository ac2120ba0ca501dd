// Stands in for androidx.core.math.MathUtils (machine name android.support.v4.media.session.a_2): b = clamp.
package android.support.v4.media.session;

import androidx.core.math.MathUtils;

public final class a_2 {
    private a_2() {
    }

    public static float b(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
