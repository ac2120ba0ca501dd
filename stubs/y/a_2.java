// Stands in for CameraX's CameraAccessExceptionCompat under its machine name (y.a_2; CameraX is not served
// here): the camera could not be reached when a capture session was asked for.
package y;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
