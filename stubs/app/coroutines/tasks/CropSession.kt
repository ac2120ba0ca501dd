// Stands in for the CanHub cropper's image pick step under the renamer's name (the library,
// com.vanniktech:android-image-cropper 4.6.0, is served but has no such class): the host
// whose delegate is the CropImageActivity, and the camera's output URI used when the picker returns none.
package app.coroutines.tasks

import android.net.Uri

class CropSession(@JvmField val controller: Host, @JvmField var fallbackUri: Uri?) {
    class Host(@JvmField val delegate: Any)
}
