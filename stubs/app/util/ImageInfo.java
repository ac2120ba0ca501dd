// Stands in for CameraX's ImageInfo (CameraX is not served here): the metadata of one acquired
// image, as app.util.ImageProxyImpl hands it out.
package app.util;

import android.graphics.Matrix;

import app.capture.TagBundle;

public interface ImageInfo {
    TagBundle getTagBundle();

    long getTimestamp();

    int getRotationDegrees();

    Matrix getSensorToBufferTransformMatrix();
}
