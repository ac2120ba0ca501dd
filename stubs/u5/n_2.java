// Stands in for emoji2's processing state machine (machine name u5.n_2): a = state (1 waiting, 2 walking),
// c = current node, d = the node of the last match, e = the last code point, f = code points in the walk.
package u5;

public final class n_2 {
    public final q_2 root;
    public int a = 1;
    public q_2 c;
    public q_2 d;
    public int e;
    public int f;

    public n_2(q_2 root) {
        this.root = root;
        this.c = root;
        this.d = root;
    }

    /** Back to waiting at the root. */
    public int a() {
        a = 1;
        c = root;
        f = 0;
        return 1;
    }

    /** A one-code-point match is shown as an emoji only when it came with the emoji presentation selector. */
    public boolean b() {
        return e == 0xFE0F;
    }
}
