// Stands in for Compose foundation-layout's Spacer(modifier) in its compiled form under the machine name
// q9.d_2.a(modifier, composer) (app.compose.DriveMeHomeContent's gaps); hands on to spacer.Spacers.add, the
// same call under the renamer's other name. h(args) = the flow a Stripe Financial Connections lite sheet runs
// (a static merged under the same machine name; app.lambdas.TaggedLambda kind 13 switches on its ordinal).
package q9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import spacer.Spacers;

public final class d_2 {
    private d_2() {
    }

    public static lite.SheetFlow h(lite.SheetArgs args) {
        return args.flow;
    }

    public static void a(Modifier modifier, Composer composer) {
        Spacers.add(modifier, composer);
    }
}
