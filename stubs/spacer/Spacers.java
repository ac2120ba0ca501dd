// Stands in for Compose foundation-layout's Spacer(modifier) in its compiled form under the renamer's name
// spacer.Spacers.add(modifier, composer) (app.ui3.IconTextButton; app.compose2.CommonListPageContent calls
// it spacing.Spacers.space); hands on to foundation-layout's Spacer with no changed flags.
package spacer;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    public static void add(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
