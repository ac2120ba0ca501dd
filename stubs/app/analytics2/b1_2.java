// Stands in for Play services measurement's the upload controller's network-change delegate (d = the controller; dispatch5.TaskRunnable kind 8 runs its J() when the network changes) (machine name app.analytics2.b1_2).
package app.analytics2;

public final class b1_2 {
    public final p4_2 d;

    public b1_2(p4_2 controller) {
        this.d = controller;
    }
}
