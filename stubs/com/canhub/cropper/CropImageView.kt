// Stands in for the CanHub cropper's CropImageView (not served): shows the image to crop.
package com.canhub.cropper

import android.content.Context
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView

open class CropImageView(context: Context) : AppCompatImageView(context) {
    fun setImageUriAsync(uri: Uri) {
        setImageURI(uri)
    }
}
