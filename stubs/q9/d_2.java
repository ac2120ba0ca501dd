// Stands in for Compose foundation-layout's Spacer(modifier) in its compiled form under the machine name
// q9.d_2.a(modifier, composer) (app.compose.DriveMeHomeContent's gaps); hands on to spacer.Spacers.add, the
// same call under the renamer's other name.
package q9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import spacer.Spacers;

public final class d_2 {
    private d_2() {
    }

    public static void a(Modifier modifier, Composer composer) {
        Spacers.add(modifier, composer);
    }
}
