// Stands in for the CanHub cropper's CropImageActivity under the renamer's member names (the
// library, com.vanniktech:android-image-cropper 4.6.0, is served, but its activity lacks these names):
// D0 the picked image URI, F0 the crop view, B() cancels (RESULT_CANCELED, finish).
package com.canhub.cropper

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

open class CropImageActivity : AppCompatActivity() {
    @JvmField
    var D0: Uri? = null

    @JvmField
    var F0: CropImageView? = null

    fun B() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
