// Stands in for Compose foundation-layout's RowScopeInstance under its machine name (j1.b0_2), as
// app.compose.DriveMeHomeContent weights its switch hint: a(modifier) = weight(1f, fill = true) in the row
// scope (the hint takes the space the switch leaves). Hands on to foundation-layout (Java: the scope instance
// is internal to Kotlin callers).
package j1;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class b0_2 {
    private b0_2() {
    }

    public static Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
