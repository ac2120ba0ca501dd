/*
 * Runs an image flow for a ComponentActivity. The four launchers are registered when the helper is
 * constructed, and each sends its result to an ImageResultCallback. A camera shot, a picked file
 * or a picked media item leads into startCrop. The crop result is delivered to onResult. The
 * camera branch depends on the path that createImageFile last saved in shared preferences, and
 * startCrop itself creates a fresh cache file as the crop output.
 */
package app.imagehelper

import android.content.Context
import android.graphics.Color
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContracts

import androidx.activity.ComponentActivity
import base.registerForResult

import com.canhub.cropper.CropImageContract

import crop.CropFrameShape
import app.imagehelper.ImageShape as ShapeType
import crop.CropOptions
import crop.CropRequest
import crop.ResizeMode

import java.io.File
import pickers.PickVisualMedia
import java.io.IOException

import app.logging.Logger2 as AppLogger

import java.util.function.Consumer

class ImageHelper(
    val activity: ComponentActivity, val shape: ShapeType,
    val maxWidth: Int, val maxHeight: Int,
    val onResult: Consumer<Any?>
) {

    val logger = AppLogger.create(ImageHelper::class.java)

    /**
     * The number given to each ImageResultCallback selects its branch: 0 camera, 1 file, 2 media,
     * and 3 crop.
     */
    val takePictureLauncher = activity.registerForResult(
        ImageResultCallback(this, 0),
        ActivityResultContracts.TakePicture()
    )

    val pickFileLauncher = activity.registerForResult(
        ImageResultCallback(this, 1),
        ActivityResultContracts.GetContent()
    )

    val pickMediaLauncher = activity.registerForResult(
        ImageResultCallback(this, 2),
        PickVisualMedia()
    )

    val cropLauncher = activity.registerForResult(
        ImageResultCallback(this, 3),
        CropImageContract()
    )

    /**
     * Returns null if the temp file can't be created. On success the file is named like
     * TMP_PHOTO_<millis><random>.jpg in cacheDir, and its absolute path replaces any earlier one
     * in shared preferences, where the camera branch reads it back.
     */
    fun createImageFile(): File? {
        var imageFile: File? = null
        // Create an image file name
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "$TMP_PHOTO_FILE_NAME_PREFIX$timeStamp"
        val storageDir = activity.cacheDir
        try {
            imageFile = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )
        } catch (e: IOException) {
            ImageFiles.logger.error("Error occurred while creating the File", e)
        }
        if (imageFile != null) {
            val preferences = activity.getSharedPreferences(IMAGE_HELPER_PREFERENCES_NAME, Context.MODE_PRIVATE)
            val preferencesEditor = preferences.edit()
            preferencesEditor.putString(IMAGE_HELPER_PHOTO_PATH_KEY, imageFile.absolutePath).apply()
        }
        return imageFile
    }

    fun startCrop(imageUri: Uri?) {
        // A null Uri, as from a cancelled pick, ends the flow without any callback.
        imageUri ?: return

        val cropImageOptions = CropOptions().apply {
            borderCornerColor = Color.BLACK
            activityMenuIconColor = 8
            autoZoomEnabled = false

            // A circle shape forces an oval frame with a fixed aspect ratio; other shapes keep the
            // option defaults.
            if (shape == ShapeType.CIRCLE) {
                cropShape = CropFrameShape.OVAL
                fixAspectRatio = true
            }

            // Both limits must be positive for a resize; for example maxWidth 800 with maxHeight 0
            // requests no resize.
            if (maxWidth > 0 && maxHeight > 0) {
                reqWidth = maxWidth
                reqHeight = maxHeight
                resizeMethod = ResizeMode.RESIZE_INSIDE
            }
        }

        // If no file could be made, outputUri is left unset on the options.
        val photoFile = createImageFile()
        if (photoFile != null) {
            cropImageOptions.outputUri = Uri.fromFile(photoFile)
        }

        val cropOptions = CropRequest(imageUri, cropImageOptions)
        cropLauncher.launch(cropOptions)
    }

    companion object {
        const val IMAGE_HELPER_PREFERENCES_NAME = "IMAGE_HELPER_PREFERENCES_NAME"
        internal const val IMAGE_HELPER_PHOTO_PATH_KEY = "IMAGE_HELPER_PHOTO_PATH_KEY"
        private const val TMP_PHOTO_FILE_NAME_PREFIX = "TMP_PHOTO_"
    }
}
