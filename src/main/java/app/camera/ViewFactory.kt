/*
 * Function0 that creates a fresh view in cameraView's context on each call, its type chosen by
 * kind: 0 FrameLayout, 1 DispatcherStatus, 2 a plain View, anything else ImageView.
 */
package app.camera

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.stripe.android.camera.scanui.CameraView
import kotlin.jvm.functions.Function0

class ViewFactory(
    val cameraView: CameraView,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FrameLayout(cameraView.context)
            1 -> DispatcherStatus(cameraView.context)
            2 ->  View(cameraView.context)
            else -> ImageView(cameraView.context)
        }
    }


}
