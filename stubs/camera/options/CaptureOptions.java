// Stands in for CameraX's Camera2ImplConfig (CameraX is not served here): a capture request's
// camera2 options over a config (kind 26 at its one call site, app.task2.AsyncTaskRunner kind 3's AF
// trigger request; other kinds are not used and throw). keyOption(key) = createCaptureRequestOption:
// the option a CaptureRequest key is kept under, "camera2.captureRequest.option." and the key's name.
package camera.options;

import android.hardware.camera2.CaptureRequest;

import g0.c_2;
import g0.i0_2;

import java.util.Set;

public final class CaptureOptions implements i0_2 {
    public final i0_2 config;
    public final int kind;

    public CaptureOptions(i0_2 config, int kind) {
        if (kind != 26) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.config = config;
        this.kind = kind;
    }

    public static c_2 keyOption(CaptureRequest.Key<?> key) {
        return new c_2("camera2.captureRequest.option." + key.getName(), Object.class);
    }

    @Override
    public Set<c_2> e() {
        return config.e();
    }

    @Override
    public Object b(c_2 option) {
        return config.b(option);
    }

    @Override
    public OptionPriority d(c_2 option) {
        return config.d(option);
    }
}
