// Stands in for Compose UI's Modifier.Companion (the empty modifier) under its machine name (j2.k), as
// app.compose.DriveMeHomeContent starts its modifier chains: a = Modifier.Companion.
package j2;

import androidx.compose.ui.Modifier;

public final class k {
    private k() {
    }

    public static final Modifier a = Modifier.Companion;
}
