/*
 * Exposes one tag string, the simple class name of ImageRequest.
 */
package app.camera

import messages.BaseMessage

object CameraLogTag : BaseMessage {


    @JvmField
    val TAG: String = ImageRequest::class.java.getSimpleName()
}
