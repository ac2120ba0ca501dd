// Stands in for CameraX PreviewView's parts (camera-view is not served) under renamed names (package
// `app.preview`), as app.factory2.MultiDispatchLambda's preview steps use them: the view's state
// (PreviewState: the pending stream-state observer, the transformation it applies, its current
// implementation, whether the compat path is used, and redraw, which has the implementation redraw the
// preview), the stream states, the transformation's values (TransformInfo, PreviewTransformation's
// fields), the implementation type (Transform: redrawPreview) and its compat implementation
// (TransformImpl).
package app.preview

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import java.util.concurrent.atomic.AtomicReference

enum class StreamState {
    IDLE,
    STREAMING
}

class TransformInfo {
    @JvmField var cropRect: Rect? = null
    @JvmField var rotationDegrees: Int = 0
    @JvmField var targetRotation: Int = -1
    @JvmField var resolution: Size? = null
    @JvmField var frontCamera: Boolean = false
    @JvmField var mirroring: Boolean = false
    @JvmField var sensorTransform: Matrix? = null
}

interface Transform {
    fun redrawPreview()
}

abstract class TransformImpl : Transform

class PreviewState {
    @JvmField
    val pending = AtomicReference<Any?>(null)

    @JvmField
    val transform = TransformInfo()

    @JvmField
    var implementation: Transform? = null

    @JvmField
    var usingCompat = false

    fun redraw() {
        implementation?.redrawPreview()
    }
}
