// Stands in for Compose UI's DepthSortedSet.DepthComparator (machine name i3.i_2.a): nodes by depth, then by
// hash code, as the library orders them.
package i3;

import java.util.Comparator;

public final class i_2 {
    private i_2() {
    }

    public static final Comparator<c0_2> a = (first, second) -> {
        int depthDiff = Integer.compare(first.depth(), second.depth());
        return depthDiff != 0 ? depthDiff : Integer.compare(first.node.hashCode(), second.node.hashCode());
    };
}
