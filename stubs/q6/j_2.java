// Stands in for RecyclerView's FastScroller (machine name q6.j_2; package-private in the library): z = its
// show/hide animator, A = the animation state (0 none, 1 showing, 2 shown, 3 hiding), as the hide runnable
// reads them.
package q6;

import android.animation.ValueAnimator;

public final class j_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int A;
}
