// Stands in for Compose foundation-layout's box measure policy under the renamer's name layout.BoxPolicies
// (create(alignment, propagateMinConstraints): the policy of a Box's layout node, as app.ui3's bodies build
// their boxes); hands on to foundation-layout 1.6.0's BoxMeasurePolicy (package-private: made by
// androidx.compose.foundation.layout.BoxPolicyAccess, in its package).
package layout;

import androidx.compose.foundation.layout.BoxPolicyAccess;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicyAccess.create(alignment, propagateMinConstraints);
    }
}
