// Stands in for emoji2's metadata trie node (machine name u5.q_2): a = children by code point (null for a leaf),
// b = the emoji metadata when the path to this node is a whole emoji.
package u5;

import android.util.SparseArray;

public final class q_2 {
    public SparseArray<q_2> a;
    public t_2 b;
}
