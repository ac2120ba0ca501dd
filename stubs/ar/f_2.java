// Stands in for CameraX's CameraCaptureResult.EmptyCameraCaptureResult under its machine name ar.f_2 (CameraX
// is not served here): the capture result of an image no capture request describes, with only its tags and
// timestamp (app.ui.base.ThemeColors' image reader gives each image the empty bundle and the image's own
// timestamp). The first argument, the platform capture result, is absent there (null) and kept as given.
package ar;

import app.capture.TagBundle;

public final class f_2 {
    public final Object captureResult;
    public final TagBundle tagBundle;
    public final long timestamp;

    public f_2(Object captureResult, TagBundle tagBundle, long timestamp) {
        this.captureResult = captureResult;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    public TagBundle getTagBundle() {
        return tagBundle;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
