// Stands in for Compose foundation-layout's row measure policy under its machine name (j1.z_2), as
// app.compose.DriveMeHomeContent lays out its switch row: a(horizontalArrangement, verticalAlignment,
// composer, changed); hands on to layout.RowPolicies, the same call under the renamer's other name.
package j1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.RowPolicies;

public final class z_2 {
    private z_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowPolicies.create(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
