// Stands in for CameraX's UseCaseAttachState.UseCaseAttachInfo under its machine name (g0.z1_2; CameraX is
// not served here): e = attached, f = active.
package g0;

public class z1_2 {
    public boolean e;
    public boolean f;
}
