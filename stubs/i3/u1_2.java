// Stands in for Compose UI's node TreeSet (machine name i3.u1_2): a java.util.TreeSet over the nodes, as the
// library's own (final in ui 1.1.1, over LayoutNode).
package i3;

import java.util.Comparator;
import java.util.TreeSet;

public final class u1_2 extends TreeSet<c0_2> {
    public u1_2(Comparator<c0_2> comparator) {
        super(comparator);
    }
}
