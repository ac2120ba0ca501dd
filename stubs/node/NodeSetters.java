// Stands in for Compose UI's ComposeUiNode.Companion (node constructor and property setters) under the
// renamer's names, as app.ui3's layout bodies (compiled against ui 1.7) emit their nodes: CONSTRUCTOR,
// SET_MEASURE_POLICY and SET_MODIFIER hand on to ui 1.1.1's own. SET_LOCALS (1.7's
// SetResolvedCompositionLocals) sets what ui 1.1.1's layouts set from the locals: density, layout direction
// and view configuration, read from the composition-local map. SET_KEY_HASH (1.6's SetCompositeKeyHash):
// ui 1.1.1's nodes keep no composite key hash, so there is nothing to set.
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY =
            ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = (node, locals) -> {
        ComposeUiNode.Companion.getSetDensity().invoke(node, (Density) locals.get(CompositionLocalsKt.getLocalDensity()));
        ComposeUiNode.Companion.getSetLayoutDirection().invoke(node,
                (LayoutDirection) locals.get(CompositionLocalsKt.getLocalLayoutDirection()));
        ComposeUiNode.Companion.getSetViewConfiguration().invoke(node,
                (ViewConfiguration) locals.get(CompositionLocalsKt.getLocalViewConfiguration()));
        return Unit.INSTANCE;
    };

    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = (node, hash) -> Unit.INSTANCE;
}
