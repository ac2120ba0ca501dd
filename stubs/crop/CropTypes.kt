// Stands in for the Android Image Cropper library's option and result types (com.canhub.cropper:
// CropImageOptions, CropImageView.CropShape, CropImageView.RequestSizeOptions,
// CropImageContractOptions, CropImageView.CropResult, CropException.Cancellation) under the
// renamer's names crop.*, as app.imagehelper.ImageHelper/ImageResultCallback use them. The library
// (com.vanniktech:android-image-cropper 4.6.0) is served but names these types its own way, which the
// code doesn't; com.canhub.cropper.CropImageContract (stubs/) is the plain stand-in that uses them.
package crop

import android.net.Uri

/** The crop frame's shape (CropImageView.CropShape; the library's first two values). */
enum class CropFrameShape {
    RECTANGLE,
    OVAL,
}

/** How the cropped image is brought to the requested size (CropImageView.RequestSizeOptions). */
enum class ResizeMode {
    NONE,
    SAMPLING,
    RESIZE_INSIDE,
    RESIZE_FIT,
    RESIZE_EXACT,
}

/** The crop screen's options (CropImageOptions), the ones the app sets. */
class CropOptions {
    var borderCornerColor: Int = 0
    var activityMenuIconColor: Int = 0
    var autoZoomEnabled: Boolean = true
    var cropShape: CropFrameShape = CropFrameShape.RECTANGLE
    var fixAspectRatio: Boolean = false
    var reqWidth: Int = 0
    var reqHeight: Int = 0
    var resizeMethod: ResizeMode = ResizeMode.NONE
    /** Where the cropped image is written; null leaves it to the cropper. */
    var outputUri: Uri? = null
}

/** What to crop and how (CropImageContractOptions). */
class CropRequest(val uri: Uri?, val cropImageOptions: CropOptions)

/** The crop's outcome (CropImageView.CropResult): the source, the cropped image, or the error. */
class CropResultData(val originalUri: Uri?, val croppedUri: Uri?, val error: Exception?)

/** The user left the crop without a result (CropException.Cancellation). */
class CropCancelled : Exception("cropping has been cancelled by the user")
