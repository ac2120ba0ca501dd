// A merged lambda class under its machine name wm.b_2: a the kind. app.shared.AppWrapper kind 21 (built over
// DriverApp) keeps kind 10 as its secondary; no body of it is called in the tree, so it keeps only its kind (assumed).
package wm;

public final class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
