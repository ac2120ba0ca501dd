// Stands in for Compose foundation-layout's column measure policy under its machine name (j1.m_2), as
// app.compose.DriveMeHomeContent lays out its page: a(composer) = the default column's policy (Top, Start);
// hands on to boxes.ColumnPolicies, the same call under the renamer's other name.
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

import boxes.ColumnPolicies;

public final class m_2 {
    private m_2() {
    }

    public static MeasurePolicy a(Composer composer) {
        return ColumnPolicies.create(composer);
    }
}
