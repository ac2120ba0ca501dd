// Stands in for Play services measurement's the upload controller's first component (Y), made without an initialize step (machine name app.analytics2.f1_2).
package app.analytics2;

public final class f1_2 {
    public final p4_2 d;

    public f1_2(p4_2 controller) {
        this.d = controller;
    }
}
