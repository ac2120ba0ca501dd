// Stands in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (emoji2 is not served): loads the
// emoji font of a font request through androidx.core's FontsContractCompat on its executor (set under `lock`;
// a single background thread of its own when none was set) and reports the loaded font with its mapped font
// file as the metadata (FontMetadata), or the failure.
package emoji.loader;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FontMetadataLoader implements u5.h_2 {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void b(h0.d_2 callback) {
        Executor runOn;
        synchronized (lock) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(new u5.a_2("emojiCompat"));
            }
            runOn = executor;
        }
        runOn.execute(() -> load(callback));
    }

    private void load(h0.d_2 callback) {
        try {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            FontsContractCompat.FontInfo font = fonts[0];
            if (font.getResultCode() != FontsContractCompat.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + font.getResultCode() + ")");
            }
            Typeface typeface = FontsContractCompat.buildTypeface(context, null, new FontsContractCompat.FontInfo[] {font});
            Uri uri = font.getUri();
            ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, uri);
            if (typeface == null || buffer == null) {
                throw new RuntimeException("Unable to open file.");
            }
            callback.onLoaded(new FontMetadata(typeface, buffer));
        } catch (Throwable t) {
            callback.onFailed(t);
        }
    }

    /** The loaded emoji font and its mapped font file, which holds the emoji metadata table. */
    public static final class FontMetadata {
        public final Typeface typeface;
        public final ByteBuffer buffer;

        public FontMetadata(Typeface typeface, ByteBuffer buffer) {
            this.typeface = typeface;
            this.buffer = buffer;
        }
    }
}
