// Stands in for Compose foundation-layout's box measure policy under the renamer's name layout.BoxPolicies
// (create(alignment, propagateMinConstraints): the policy of a Box's layout node, as app.ui3's bodies build
// their boxes); hands on to foundation-layout 1.0.0's boxMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
