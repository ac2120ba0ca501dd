/*
 * Orders objects for sorting in one of two modes chosen by the constructor. In mode 0, the first
 * constructor sets the base ratio, falling back to 4:3, and then builds a target rect from the
 * wanted ratio. Each candidate ratio is turned into a crop rect inside the base ratio's rectangle,
 * and candidates are ranked by how well that crop covers the target. In mode 1, two values are
 * ranked by the number a function value resolves to in an evaluation context. Nulls are placed
 * last.
 */
package camera.geometry;

import android.graphics.RectF;
import android.util.Rational;

import common.Assert;

import java.util.Comparator;

import app.driver.EvaluationContext;

import app.obvedex.Value;
import app.obvedex.NumberValue;
import app.obvedex.FunctionValue;

/**
 * A comparator with two modes:
 * - mode 0 orders aspect ratios by how their crop rect covers the target rect;
 * - mode 1 orders values by the number a comparison function returns for them.
 */
public final class AspectRatioComparator implements Comparator {

    /**
     * Zero for aspect ratio ordering and one for function ordering. It is set once by whichever
     * constructor runs.
     */
    public final int mode;
    /**
     * Holds the target crop rect in mode 0 and the function value in mode 1.
     */
    public final Object targetRect;
    /**
     * Holds the base ratio in mode 0 and the evaluation context in mode 1. cropRectFor reads it,
     * so it must be set before that method is called.
     */
    public final Object aspectRatio;

    @Override
    public final int compare(Object obj, Object obj2) {
        int signum;
        switch (this.mode) {
            case 0:
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                RectF rectF = (RectF) this.targetRect;
                // Equal ratios compare as 0 without any rect being computed.
                if (!rational.equals(rational2)) {
                    RectF cropRectFor = cropRectFor(rational);
                    RectF cropRectFor2 = cropRectFor(rational2);
                    // A crop covers the target only if it is at least as wide and at least as tall
                    // as the target.
                    boolean z = cropRectFor.width() >= rectF.width() && cropRectFor.height() >= rectF.height();
                    boolean z2 = cropRectFor2.width() >= rectF.width() && cropRectFor2.height() >= rectF.height();
                    if (z && z2) {
                        // When both crops cover the target, the smaller area sorts first.
                        // Math.signum keeps the result at -1, 0 or 1 whatever the size of the
                        // float difference.
                        signum = (int) Math.signum((cropRectFor.height() * cropRectFor.width()) - (cropRectFor2.height() * cropRectFor2.width()));
                    } else {
                        // A crop that covers the target always sorts ahead of one that does not.
                        if (z) {
                            return -1;
                        }
                        if (z2) {
                            return 1;
                        }
                        // When neither crop covers the target, the sign is negated so that the
                        // larger overlap with the target sorts first.
                        signum = -((int) Math.signum(overlapArea(cropRectFor, rectF) - overlapArea(cropRectFor2, rectF)));
                    }
                    return signum;
                }
                return 0;
            default:
                // Null handling: two nulls are equal, a null first argument returns 1 and a null
                // second returns -1, so nulls sort after all non-null values.
                int i = 1;
                if (obj == null) {
                    if (obj2 == null) {
                        i = 0;
                    }
                    return i;
                } else if (obj2 == null) {
                    return -1;
                } else {
                    FunctionValue functionValue = (FunctionValue) this.targetRect;
                    EvaluationContext evaluationContext = (EvaluationContext) this.aspectRatio;
                    Value result = functionValue.resolver.resolve(evaluationContext, (Value) obj, (Value) obj2);
                    Assert.checkArgument(result instanceof NumberValue);
                    // The resolved number is cast to int, which truncates toward zero. A result of
                    // 0.7 therefore becomes 0, and the two values are treated as equal.
                    return (int) ((NumberValue) result).value.doubleValue();
                }
        }
    }

    public RectF cropRectFor(Rational rational) {
        RectF rectF;
        // Returns the largest rect of the given ratio that fits in a base rect of numerator by
        // denominator. With base 4:3, the ratio 16:9 (about 1.78, which is wider) gives 4 by 2.25,
        // and 1:1 (narrower) gives 3 by 3.
        if ((((float) rational.getNumerator()) / rational.getDenominator()) == (((float) ((Rational) this.aspectRatio).getNumerator()) / ((Rational) this.aspectRatio).getDenominator())) {
            rectF = new RectF(0.0f, 0.0f, ((Rational) this.aspectRatio).getNumerator(), ((Rational) this.aspectRatio).getDenominator());
        } else if ((((float) rational.getNumerator()) / rational.getDenominator()) > (((float) ((Rational) this.aspectRatio).getNumerator()) / ((Rational) this.aspectRatio).getDenominator())) {
            rectF = new RectF(0.0f, 0.0f, ((Rational) this.aspectRatio).getNumerator(), ((float) ((Rational) this.aspectRatio).getNumerator() * rational.getDenominator()) / rational.getNumerator());
        } else {
            rectF = new RectF(0.0f, 0.0f, ((float) ((Rational) this.aspectRatio).getDenominator() * rational.getNumerator()) / rational.getDenominator(), ((Rational) this.aspectRatio).getDenominator());
        }
        return rectF;
    }

    public AspectRatioComparator(Rational rational, Rational rational2) {
        this.mode = 0;
        this.aspectRatio = rational2 == null ? new Rational(4, 3) : rational2;
        // Runs after aspectRatio is assigned, because cropRectFor reads it.
        this.targetRect = cropRectFor(rational);
    }

    public static float overlapArea(RectF rectF, RectF rectF2) {
        // Takes the smaller width times the smaller height. Both rects start at the origin, so
        // this is their intersection area.
        return (rectF.width() < rectF2.width() ? rectF.width() : rectF2.width()) * (rectF.height() < rectF2.height() ? rectF.height() : rectF2.height());
    }

    public AspectRatioComparator(FunctionValue functionValue, EvaluationContext evaluationContext) {
        this.mode = 1;
        this.targetRect = functionValue;
        this.aspectRatio = evaluationContext;
    }
}
