// Stands in for Compose foundation-layout's row measure policy under the renamer's name layout.RowPolicies
// (create(horizontalArrangement, verticalAlignment, composer, changed): the remembered policy of a Row's
// layout node, as app.ui3.IconTextButton builds its row); hands on to foundation-layout 1.0.0's
// rowMeasurePolicy (Java: the function is internal to Kotlin callers).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy create(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
