// Stands in for Compose UI's LayoutNode (machine name i3.c0_2), handing on to ui 1.1.1's node: G = isAttached,
// depth = its depth in the tree.
package i3;

import androidx.compose.ui.node.LayoutNode;

public final class c0_2 {
    public final LayoutNode node;

    public c0_2(LayoutNode node) {
        this.node = node;
    }

    public boolean G() {
        return node.isAttached();
    }

    public int depth() {
        return node.getDepth$ui_release();
    }
}
