// Stands in for Compose runtime's rememberComposableLambda(key, tracked = true, block) in its compiled form
// under the machine name f2.j_2.d(key, block, composer) (app.ui.compose.ComposableContent's themed content);
// hands on to lambdas.ComposableLambdas.remember, the same call under the renamer's other name.
package f2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdas;

public final class j_2 {
    private j_2() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
