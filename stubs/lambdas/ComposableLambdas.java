// Stands in for Compose runtime's rememberComposableLambda(key, tracked = true, block) under the renamer's names
// lambdas.ComposableLambdas.remember / create, in the compiled form app.ui3's bodies call it with their composer
// (ButtonKt's button content, SectionKt's animated content): the block (a compiled composable lambda object)
// remembered as a ComposableLambda under the key. Hands on to runtime 1.7.8.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
