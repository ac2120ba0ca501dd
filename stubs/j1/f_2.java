// Stands in for Compose foundation-layout's Arrangement under its machine name (j1.f_2), as
// app.compose.DriveMeHomeContent lays out its switch row: a = Arrangement.Start (the row's default
// horizontal arrangement). Hands on to foundation-layout.
package j1;

import androidx.compose.foundation.layout.Arrangement;

public final class f_2 {
    private f_2() {
    }

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
}
