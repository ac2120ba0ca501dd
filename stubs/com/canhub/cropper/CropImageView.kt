// Stands in for the CanHub cropper's CropImageView (the library is served, but the
// code reads its activity under the renamer's member names, so this package stays written: see CropImageActivity): shows the image to crop, and takes the
// results of the cropper's worker jobs (stubs/a9/CropperJobs.kt) as the library's view does.
package com.canhub.cropper

import android.content.Context
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView

open class CropImageView(context: Context) : AppCompatImageView(context) {
    fun setImageUriAsync(uri: Uri) {
        setImageURI(uri)
    }

    /** The loading job's result: its bitmap is shown (nothing changes on an error). */
    fun onSetImageUriAsyncComplete(result: a9.f_2) {
        if (result.g == null && result.b != null) {
            setImageBitmap(result.b)
        }
    }

    /** The cropping job's result: the cropped bitmap is shown (nothing changes on an error). */
    fun onImageCroppingAsyncComplete(result: a9.a_2) {
        if (result.c == null && result.a != null) {
            setImageBitmap(result.a)
        }
    }
}
