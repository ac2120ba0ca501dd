/*
 * Handles each activity result of ImageHelper according to kind. A successful camera shot becomes
 * a FileProvider Uri built from the saved photo path and is sent to cropping. Picked Uris go
 * straight to cropping. A crop result either logs its error or removes temporary originals and
 * hands the cropped image to onResult.
 */
package app.imagehelper

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import crop.CropCancelled
import crop.CropResultData

import java.io.File

import results.ResultCallback

import app.driver.core.UriImageSource

class ImageResultCallback(
    val helper: ImageHelper,
    val kind: Int
) : ResultCallback {
    override fun handleResult(result: Any?) {
        when(kind) {
            0 -> {
                val activity = helper.activity
                // A false result, meaning the capture did not succeed, does nothing.
                if (result as Boolean) {
                    val preferences = activity.getSharedPreferences(ImageHelper.IMAGE_HELPER_PREFERENCES_NAME, Context.MODE_PRIVATE)
                    val photoFilePath = preferences.getString(ImageHelper.IMAGE_HELPER_PHOTO_PATH_KEY, null)
                    if (photoFilePath != null) {
                        // The authority is the package name plus ".fileprovider", which must match
                        // the FileProvider declared for the app, or getUriForFile throws.
                        val photoURI = FileProvider.getUriForFile(
                            activity,
                            "${activity.packageName}.fileprovider",
                            File(photoFilePath)
                        )
                        helper.startCrop(photoURI)
                    } else {
                        helper.logger.error("Received on camera result when photo path is null", NullPointerException())
                    }
                }
            }
            // A null Uri from a cancelled pick is passed on, and startCrop ignores it.
            1 -> helper.startCrop(result as Uri?)
            2 -> helper.startCrop(result as Uri?)
            else -> {

                result as CropResultData
                val activity = helper.activity

                val exception = result.error
                if (exception != null) {
                    // A cancelled crop counts as an error result but is not logged.
                    if (exception !is CropCancelled) {
                        helper.logger.error("Error on crop image", exception)
                    }
                } else {
                    // The original Uri is checked against two patterns: the provider path of
                    // camera temp files and the cache directory path.
                    UriFiles.deleteIfMatches(activity, result.originalUri, "fileprovider/photos/TMP_PHOTO_")
                    UriFiles.deleteIfMatches(activity, result.originalUri, activity.cacheDir.path)
                    helper.onResult.accept(UriImageSource(activity.applicationContext, result.croppedUri))
                }
            }
        }
    }
}
