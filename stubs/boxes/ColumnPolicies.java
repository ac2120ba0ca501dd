// Stands in for Compose foundation-layout's column measure policy under the renamer's name
// boxes.ColumnPolicies.create(composer) (a Column with its default arrangement and alignment, Top and Start,
// as app.compose2.CommonListPageContent lays out its page); hands on to foundation-layout 1.0.0's
// columnMeasurePolicy (Java: the function is internal to Kotlin callers).
package boxes;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy create(Composer composer) {
        return ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
    }
}
