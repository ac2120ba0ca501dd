// Stands in for Compose UI's ComposeUiNode.Companion under its machine name (i3.d_2), as
// app.compose.DriveMeHomeContent emits its layout nodes: b = Constructor, c = SetModifier, d = the locals
// setter, e = SetMeasurePolicy, f = SetCompositeKeyHash. Hands on to node.NodeSetters (the same roles under
// the renamer's other names).
package i3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import node.NodeSetters;

public final class d_2 {
    private d_2() {
    }

    public static final Function0<ComposeUiNode> b = NodeSetters.CONSTRUCTOR;
    public static final Function2<ComposeUiNode, Modifier, Unit> c = NodeSetters.SET_MODIFIER;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d = NodeSetters.SET_LOCALS;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, Integer, Unit> f = NodeSetters.SET_KEY_HASH;
}
