// Stands in for CameraX's SynchronizedCaptureSessionImpl under its machine name (x.w0_2; CameraX is not
// served here), with the members app.factory2.ChainedTask (its openCaptureSession) and app.async.DeferredAction
// (its camera-device-error handling) read: a = the session lock, b = the device's session repository,
// c = the camera handler, h = the open future (set once opening starts), i = the open completer, k = the
// output surfaces taken while opening, m = the opener disabled, m() = isCameraCaptureSessionOpen, p = the
// object lock and q = the session's deferrable surfaces, v = the force-close quirk, j() = forceClose,
// l(message) = its debug log line.
package x;

import android.os.Handler;
import android.util.Log;

import camera.session.CaptureSessionRepository;
import camera.session.ForceCloseQuirk;

import g0.l0_2;

import java.util.List;

public class w0_2 {
    public final Object a = new Object();
    public final CaptureSessionRepository b;
    public final Handler c;
    public Object h;
    public Object i;
    public List k;
    public boolean m;
    public final Object p = new Object();
    public List q;
    public final ForceCloseQuirk v = new ForceCloseQuirk(false);

    public w0_2(CaptureSessionRepository repository, Handler handler) {
        this.b = repository;
        this.c = handler;
    }

    /** Whether opening has started and not failed (the open future is set). */
    public boolean m() {
        synchronized (a) {
            return h != null;
        }
    }

    /** Closes the session at once: gives back the surfaces it took and leaves the repository. */
    public void j() {
        synchronized (a) {
            m = true;
            List held = k;
            if (held != null) {
                for (Object surface : held) {
                    ((l0_2) surface).b();
                }
                k = null;
            }
        }
        b.remove(this);
    }

    public void l(String message) {
        Log.d("SyncCaptureSessionImpl", "[" + this + "] " + message);
    }
}
