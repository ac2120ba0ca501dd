// Stands in for CameraX camera2's CaptureSession.State lookups (the enum's switch map and name) under
// the renamer's name; the state is held as its int value. Names in CameraX's order (assumed).
package app.capture;

public final class StateUtil {
    private static final String[] NAMES = {
        "UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"
    };

    private StateUtil() {
    }

    /** The case value a switch over the state uses: the state's own value. */
    public static int indexOf(int state) {
        return state;
    }

    public static String describe(int state) {
        return state >= 0 && state < NAMES.length ? NAMES[state] : "UNKNOWN(" + state + ")";
    }
}
