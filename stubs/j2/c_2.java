// Stands in for Compose UI's Alignment.Companion under its machine name (j2.c_2), as
// app.compose.DriveMeHomeContent centres its switch row: Y = Alignment.CenterVertically. Hands on to Compose UI.
package j2;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private c_2() {
    }

    public static final Alignment.Vertical Y = Alignment.Companion.getCenterVertically();
}
