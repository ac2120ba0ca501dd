// Stands in for Compose UI's Android composition locals under a machine name (j3.i0_2): b = LocalContext,
// handing on to androidx.compose.ui.platform's own (app.core.DispatchFunction kind 0 reads the context).
package j3;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class i0_2 {
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    private i0_2() {
    }
}
