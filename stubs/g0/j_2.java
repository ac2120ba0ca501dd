// Stands in for CameraX's CameraCaptureCallback under its machine name (g0.j_2; CameraX is not served
// here). A type only: app.task2.DispatchTask kind 9 removes one from the control's callback registry.
package g0;

public abstract class j_2 {
}
