// Stands in for CameraX's CameraInternal (CameraX is not served here). A type only:
// app.navigation.ComponentHolder holds one or two and hands them on to its surface specs.
package g0;

public interface CameraHandle {
}
