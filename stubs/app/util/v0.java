// Stands in for CameraX's InitializationException (machine name app.util.v0; CameraX is not served
// here): the checked exception a camera repository's initialisation rethrows its failure as.
package app.util;

public class v0 extends Exception {
    public v0(Throwable cause) {
        super(cause);
    }
}
