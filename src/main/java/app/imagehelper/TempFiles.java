package app.imagehelper;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.logging.Logger2;

/**
 * The image picker's temporary copies (the camera's TMP_PHOTO_ files handed out through the app's
 * file provider, and the copies kept in the cache directory): UriImageSource.release deletes the one
 * it holds once the image is no longer needed.
 */
public final class TempFiles {
    private static final Logger2 LOG = Logger2.forClass(TempFiles.class);

    private TempFiles() {
    }

    /**
     * Deletes the file behind the uri when the uri names one of the temporary copies, that is when
     * its text contains the given fragment (a provider path prefix or the cache directory's path): a
     * file uri through the file system, any other through the content resolver (the file provider
     * deletes the file it maps). True when something was deleted.
     */
    public static boolean deleteMatching(Context context, Uri uri, String fragment) {
        if (uri == null || fragment == null || !uri.toString().contains(fragment)) {
            return false;
        }
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            return path != null && new File(path).delete();
        }
        try {
            return context.getContentResolver().delete(uri, null, null) > 0;
        } catch (RuntimeException e) {
            LOG.warn("Unable to delete temporary image " + uri, e);
            return false;
        }
    }
}
