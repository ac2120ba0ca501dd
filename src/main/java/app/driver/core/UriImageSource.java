/*
 * Reads the image at a content Uri into a data URL and, on release, asks UriFiles to delete it
 * when it matches the temp-photo path or the cache directory, then drops the context. readData
 * needs the context, so it must run before release; equality and hashing depend only on the Uri.
 */
package app.driver.core;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.imagehelper.ImageFiles;
import app.imagehelper.UriFiles;

import app.logging.Logger2;

import images.ButtonState;

public final class UriImageSource implements ButtonState {
    public Context context;
    public final boolean deleteTempFile;
    public final Uri uri;

    public UriImageSource(Context context, Uri uri) {
        Logger2.getLogger(UriImageSource.class);
        this.context = context;
        this.uri = uri;
        this.deleteTempFile = true;
    }

    @Override
    public final String readData() throws IOException {
        Context context = this.context;
        if (context == null) {
            // After release the context is null, so any later readData fails here.
            throw new RuntimeException("getData is context-dependent method, but context is null");
        }
        InputStream inputStream = context.getContentResolver().openInputStream(this.uri);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Copies the stream in 1024-byte chunks until read returns -1; the Base64 flag 0 is
            // the default mode, which wraps output lines, and the prefix always says image/png
            // whatever the source format.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            String str = "data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            inputStream.close();
            return str;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
    }

    @Override
    public final void release() {
        if (this.deleteTempFile) {
            Context context = this.context;
            if (context != null) {
                Logger2 logger2 = ImageFiles.logger;
                Uri uri3 = this.uri;
                // The only constructor sets deleteTempFile to true, so this branch runs whenever a
                // context remains.
                UriFiles.deleteIfMatches(context, uri3, "fileprovider/photos/TMP_PHOTO_");
                UriFiles.deleteIfMatches(context, uri3, context.getCacheDir().getPath());
            }
        }
        this.context = null;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof UriImageSource) {
            return this.uri.equals(((UriImageSource) obj).uri);
        }
        // Any non-UriImageSource falls back to Object identity.
        return super.equals(obj);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }
}
