// Stands in for CameraX's CameraUnavailableException (machine name app.util.q_2; CameraX is not served
// here): the checked exception a camera factory throws when a camera cannot be opened.
package app.util;

public class q_2 extends Exception {
    public q_2(String message) {
        super(message);
    }
}
