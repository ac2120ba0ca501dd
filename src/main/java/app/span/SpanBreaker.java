package app.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Letter spacing given in ems, set on the paint as it is. */
public final class SpanBreaker extends MetricAffectingSpan {

    public final float letterSpacingEm;

    public SpanBreaker(float letterSpacingEm) {
        this.letterSpacingEm = letterSpacingEm;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacingEm);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacingEm);
    }
}
