// Stands in for the Android Image Cropper library's CropImageContract (com.canhub.cropper; served,
// but it takes the library's own option types, not the renamer's crop.* ones): a plain stand-in without the crop
// screen. It answers at once (getSynchronousResult, so no
// activity is started): the source image, cut to a centred square when the options fix the aspect
// ratio (the library's default ratio is 1:1), shrunk to fit inside reqWidth x reqHeight when the
// options ask for RESIZE_INSIDE, and written as JPEG (quality 90, the library's default) to the
// options' outputUri, or to a new file in the cache directory when none is given. A source that
// can't be read or an output that can't be written gives a result with the error.
package com.canhub.cropper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import crop.CropCancelled
import crop.CropRequest
import crop.CropResultData
import crop.ResizeMode
import java.io.File
import java.io.IOException

class CropImageContract : ActivityResultContract<CropRequest, CropResultData>() {

    /** Never started: getSynchronousResult always answers. The source image, as a view intent. */
    override fun createIntent(context: Context, input: CropRequest): Intent =
        Intent(Intent.ACTION_VIEW).setDataAndType(input.uri, "image/*")

    /** A result coming back from an activity means no crop was made. */
    override fun parseResult(resultCode: Int, intent: Intent?): CropResultData =
        CropResultData(null, null, CropCancelled())

    override fun getSynchronousResult(context: Context, input: CropRequest): SynchronousResult<CropResultData> =
        SynchronousResult(crop(context, input))

    private fun crop(context: Context, input: CropRequest): CropResultData {
        val source = input.uri
        val options = input.cropImageOptions
        try {
            val decoded = context.contentResolver.openInputStream(source!!)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Failed to decode image: $source")
            var bitmap = decoded
            if (options.fixAspectRatio) {
                val side = minOf(bitmap.width, bitmap.height)
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            }
            if (options.resizeMethod == ResizeMode.RESIZE_INSIDE && options.reqWidth > 0 && options.reqHeight > 0 &&
                (bitmap.width > options.reqWidth || bitmap.height > options.reqHeight)
            ) {
                val scale = minOf(options.reqWidth.toFloat() / bitmap.width, options.reqHeight.toFloat() / bitmap.height)
                val width = maxOf(1, (bitmap.width * scale).toInt())
                val height = maxOf(1, (bitmap.height * scale).toInt())
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
            val output = options.outputUri ?: Uri.fromFile(File.createTempFile("cropped", ".jpg", context.cacheDir))
            val written = context.contentResolver.openOutputStream(output)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            if (written != true) {
                throw IOException("Failed to write the cropped image: $output")
            }
            return CropResultData(source, output, null)
        } catch (e: Exception) {
            return CropResultData(source, null, e)
        }
    }
}
