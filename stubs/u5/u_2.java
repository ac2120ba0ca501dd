// Stands in for emoji2's EmojiSpan (machine name u5.u_2): marks an emoji's text; without emoji fonts here it
// measures and draws the text itself.
package u5;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class u_2 extends ReplacementSpan {
    public final t_2 metadata;

    public u_2(t_2 metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
