package app.driver.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import images.ButtonState;

/**
 * A country's flag as an image source (the region picker's flag view, TaggedHandler's row binder,
 * reads search.ListItem.e as one): the flag's regional-indicator letters (CountryCode.image) drawn
 * as a PNG, read as a data URI. Null data when the country has no flag letters.
 */
public final class FlagImageSource implements ButtonState {
    /** The drawn flag's text size in pixels (assumed). */
    public static final float TEXT_SIZE_PX = 64f;

    public final String flag;

    public FlagImageSource(String flag) {
        this.flag = flag;
    }

    @Override
    public String readData() {
        if (flag == null || flag.isEmpty()) {
            return null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE_PX);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(flag)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(flag, 0f, -metrics.ascent, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Holds nothing to free: the bitmap is drawn anew on each read. */
    @Override
    public void release() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagImageSource && java.util.Objects.equals(((FlagImageSource) other).flag, flag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(flag);
    }
}
