// Stands in for nothing of its own: makes foundation-layout's package-private BoxMeasurePolicy (the policy
// a Box's layout node measures with) for layout.BoxPolicies, from inside its package.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicyAccess {
    private BoxPolicyAccess() {
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
