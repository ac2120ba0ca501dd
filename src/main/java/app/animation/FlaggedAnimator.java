/*
 * Extends ValueAnimator with nothing but a public, mutable boolean that callers set and read
 * directly on the instance.
 */
package app.animation;

import android.animation.ValueAnimator;

/* ValueAnimator с дополнительным флагом */
public final class FlaggedAnimator extends ValueAnimator {

    public static final int DEFAULT_FLAG = 0;

    public boolean flagged;
}
