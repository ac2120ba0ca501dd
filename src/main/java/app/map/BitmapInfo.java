/*
 * Wraps a bitmap as a map BitmapDescriptor and records its size, its byte count and an anchor
 * given as fractions of width and height.
 */
package app.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class BitmapInfo {

    public final int width;
    public final BitmapDescriptor texture;
    public final int height;
    public final int byteCount;
    public final float anchorY;
    public final float anchorX;

    public BitmapInfo(Bitmap bitmap) {
        this.texture = BitmapDescriptorFactory.fromBitmap(bitmap);
        this.byteCount = bitmap.getByteCount();
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.anchorX = 0.5f;
        // A non-square bitmap anchors half its width above the bottom edge, e.g. 40×60 gives (60 −
        // 20) / 60 ≈ 0.67; a square one anchors at its centre.
        if (width != height) {
            this.anchorY = (height - width * 0.5f) / height;
        } else {
            this.anchorY = 0.5f;
        }
    }

    /**
     * Anchors at bottom centre (0.5, 1.0) whatever the bitmap's size.
     */
    public BitmapInfo(Bitmap bitmap, int anchor) {
        this.texture = BitmapDescriptorFactory.fromBitmap(bitmap);
        this.byteCount = bitmap.getByteCount();
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.anchorX = 0.5f;
        this.anchorY = 1.0f;
    }
}
