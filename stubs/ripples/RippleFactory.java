// Stands in for Material's rememberRipple in its compiled form under the renamer's name
// ripples.RippleFactory.remember(bounded, radius, color, composer, changed), as
// com.lanviren.taxi.design.composables.SwitchKt calls it; hands on to ripples.RippleRemember.rememberFeedback.
package ripples;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;

public final class RippleFactory {
    private RippleFactory() {
    }

    public static Indication remember(boolean bounded, float radius, long color, Composer composer, int changed) {
        return RippleRemember.rememberFeedback(bounded, radius, color, composer, changed);
    }
}
