// Stands in for emoji2's glyph checker (machine name u5.d_2): a = the paint asked whether it draws an emoji;
// b = a per-thread builder for the emoji's text.
package u5;

import android.text.TextPaint;

public final class d_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();

    public final TextPaint a;

    public d_2(TextPaint paint) {
        this.a = paint;
    }
}
