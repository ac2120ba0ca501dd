package app.imagehelper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/** File helpers for the picked and cropped images' Uris. */
object UriFiles {
    /**
     * Deletes the file behind [uri] when the Uri's text contains [fragment] (ImageResultCallback: the
     * cropped source when it is the helper's temporary camera photo, a FileProvider Uri under
     * fileprovider/photos/TMP_PHOTO_, or a file in the cache directory). A file Uri's file is deleted
     * directly, any other Uri through the content resolver. A null Uri, or one without the fragment,
     * is left alone.
     */
    @JvmStatic
    fun deleteIfMatches(context: Context, uri: Uri?, fragment: String) {
        if (uri == null || !uri.toString().contains(fragment)) {
            return
        }
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            File(uri.path!!).delete()
        } else {
            context.contentResolver.delete(uri, null, null)
        }
    }
}
