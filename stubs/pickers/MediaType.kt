// Stands in for androidx.activity's ActivityResultContracts.PickVisualMedia.VisualMediaType and two of
// its kinds, ImageOnly (ImageKind) and ImageAndVideo (OtherKind), as app.support.PlatformCompat's
// getMimeType reads them (PickVisualMedia.getVisualMimeType). The build's activity (1.2.4) predates
// the photo picker contract, so nothing served has these types.
package pickers

sealed interface MediaType

/** Images only: the wildcard image type. */
object ImageKind : MediaType

/** Images and videos: no single MIME type. */
object OtherKind : MediaType
