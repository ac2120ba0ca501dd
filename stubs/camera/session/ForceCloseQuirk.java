// Stands in for CameraX's ForceCloseCaptureSession quirk check (CameraX is not served here): `a` is whether
// this device needs the other capture sessions force-closed before a new one opens (app.factory2.ChainedTask).
// No device quirk is known here, so it is off.
package camera.session;

public final class ForceCloseQuirk {
    public final boolean a;

    public ForceCloseQuirk(boolean a) {
        this.a = a;
    }
}
