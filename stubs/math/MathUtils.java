// Stands in for androidx.core's MathUtils under the name OfferDetailsViews uses: clampInt and
// clampFloat hand on to androidx.core.math.MathUtils.clamp.
package math;

public final class MathUtils {

    private MathUtils() {
    }

    public static int clampInt(int value, int min, int max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }
}
