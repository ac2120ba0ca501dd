/*
 * Holds a possibly null preview bitmap together with a view rectangle.
 */
package camera.view

import android.graphics.Bitmap
import android.graphics.Rect

data class CameraPreviewImage(val image: Bitmap?, val viewBounds: Rect)
