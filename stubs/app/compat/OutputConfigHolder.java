// Stands in for CameraX camera2's OutputConfigurationCompat under the renamer's name: one session output
// (its surface, optional physical camera id) and the stream-use hint set on it; impl as the compat's.
package app.compat;

import android.view.Surface;

public final class OutputConfigHolder {
    public final Impl impl;

    public OutputConfigHolder(Surface surface, String physicalCameraId) {
        this.impl = new Impl(surface, physicalCameraId);
    }

    public static final class Impl {
        public final Surface surface;
        public final String physicalCameraId;
        public long streamUseHint = -1L;

        Impl(Surface surface, String physicalCameraId) {
            this.surface = surface;
            this.physicalCameraId = physicalCameraId;
        }

        public void setStreamUseHint(long hint) {
            this.streamUseHint = hint;
        }
    }
}
