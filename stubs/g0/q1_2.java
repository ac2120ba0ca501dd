// Stands in for a CameraX state observer under its machine name (g0.q1_2; CameraX is not served here):
// a = told of a new state (g0.s1_2), as app.task2.DispatchTask kind 12 delivers it.
package g0;

public interface q1_2 {
    void a(s1_2 state);
}
