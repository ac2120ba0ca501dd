// Stands in for CameraX's AsyncFunction under its machine name (j0.a_2; CameraX is not served here): a step
// turning a value into a future. Its method is a(input): the merged app.factory2.ChainedTask is also an RxJava
// Function (g50.h_2, whose apply hands on to apply_2), so the step keeps its own shrunk name.
package j0;

public interface a_2 {
    se.n_2 a(Object input) throws Exception;
}
