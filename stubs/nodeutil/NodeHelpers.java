// Stands in for the shrunk helper Compose's Updater.set(Int, block) calls once it has found the value
// changed (the renamer's nodeutil.NodeHelpers.applyKeyHash(key, composer, value, setter), app.ui3's layout
// bodies with the composite key hash): remembers the key, then applies the setter to the current node.
package nodeutil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    @SuppressWarnings("unchecked") // the setter's node type is the applier's (callers hold it as Function2<*, *, Unit>)
    public static void applyKeyHash(int key, Composer composer, int value, Function2<?, ?, Unit> setter) {
        composer.updateRememberedValue(key);
        composer.apply(value, (Function2<Object, Integer, Unit>) setter);
    }
}
