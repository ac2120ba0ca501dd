// A machine-named holder (kk.t_2) as app.shared.AppWrapper kind 4 builds it: t_2(block) around one merged lambda
// object (rj.d_2 kind 7, i30.g_2 kind 7), kept in the wrapper's primary / secondary slot. Nothing in the tree reads
// the holders back, so it only keeps its block (a the block; assumed from that use).
package kk;

public final class t_2 {
    public final Object a;

    public t_2(Object block) {
        this.a = block;
    }
}
