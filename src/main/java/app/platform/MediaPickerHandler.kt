/*
 * Turns a chosen image source into a system launch through an ImageHelper, acting both as a picker
 * callback and as a binding whose only kept state is the result listener. The helper is built from
 * the activity, shape and size limits, with this handler wrapped in ActionConsumer(this, 4). When
 * no gallery or camera app can handle the launch, the error is caught, logged and shown as a long
 * toast.
 */
package app.platform

import android.content.ActivityNotFoundException
import android.widget.Toast
import androidx.core.content.FileProvider
import app.imagehelper.ImageHelper
import app.imagehelper.ImageShape as ImageRequest
import app.map.ActionConsumer
import app.ui.views.ConsumerBinding
import com.movi.taxi.partner.R
import controller.ImageSource
import controller.PickerCallback
import java.util.function.Consumer

/**
 * Handles camera capture and gallery image selection.
 */
class MediaPickerHandler(
    activity: androidx.activity.ComponentActivity,
    maxWidth: Int,
    maxHeight: Int,
    shape: ImageRequest
) : PickerCallback, ConsumerBinding {

    /**
     * Stays null until setChangeListener runs; a later listener replaces any earlier one.
     */
    var resultCallback: Consumer<Any?>? = null

    /** As the ConsumerBinding a Binder2 binds (ActionScreen's actionField): its listener hears the picked images. */
    override fun setChangeListener(listener: Consumer<Any?>?) {
        resultCallback = listener
    }

    /**
     * Value, visibility and enabled changes have no effect on this binding.
     */
    override fun setValue(value: Any?) {
    }

    override fun setVisible(visible: Boolean) {
    }

    override fun setEnabled(enabled: Boolean) {
    }

    val delegate = ImageHelper(activity, shape, maxWidth, maxHeight, ActionConsumer(this, 4))

    /**
     * A null or unlisted source launches nothing.
     */
    override fun onPickerAction(action: ImageSource?) {
        val helper = delegate
        when (action) {
            ImageSource.GALLERY -> {
                val activity = helper.activity
                // Without a system photo picker, fall back to choosing an image file
                if (!d5.k.h() &&
                    d5.k.e(activity) == null) {
                    // If no app handles the file request, the warning and toast take the place of
                    // the launch and no image is picked.
                    try {
                        helper.pickFileLauncher.launch("image/*")
                    } catch (e: ActivityNotFoundException) {
                        helper.logger.warn("There is no photo gallery app on the device.", e)
                        Toast.makeText(activity, R.string.General_Toast_GalleryAppNotFound, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Photo picker is available: request images only
                    val maxItems = e.e_2.a()
                    val mediaType = h.d_2.a
                    helper.pickMediaLauncher.launch(
                        g.k().apply {
                            this.a = h.c_2.a
                            this.b = e.e_2.a()
                            this.a = mediaType
                            this.b = maxItems
                        }
                    )
                }
            }
            ImageSource.CAMERA -> {
                val activity = helper.activity
                // When createImageFile returns null, nothing is launched. Otherwise the file is
                // exposed through the app's ".fileprovider" authority, so the camera app can write
                // the photo to that URI.
                helper.createImageFile()?.let { file ->
                    val photoUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
                    try {
                        helper.takePictureLauncher.launch(photoUri)
                    } catch (e: ActivityNotFoundException) {
                        helper.logger.warn("There is no camera app on the device.", e)
                        Toast.makeText(activity, R.string.General_Toast_CameraAppNotFound, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {}
        }
    }
}
