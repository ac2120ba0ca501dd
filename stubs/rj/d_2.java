// A merged lambda class under its machine name rj.d_2: a the kind (as i30.g_2). app.shared.AppWrapper kind 4 builds
// kind 7 and hands it to kk.t_2; no body of it is called in the tree, so it keeps only its kind (assumed).
package rj;

public final class d_2 {
    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }
}
