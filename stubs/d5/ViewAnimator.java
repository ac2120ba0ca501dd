// Stands in for AndroidX core's ViewPropertyAnimatorCompat under the shrunk member names that
// app.shared.AppWrapper's action-mode fade calls (its type is not named there): a = alpha, b = cancel,
// d = setListener. Hands on to the served ViewPropertyAnimatorCompat.
package d5;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class ViewAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public ViewAnimator a(float alpha) {
        animator.alpha(alpha);
        return this;
    }

    public void b() {
        animator.cancel();
    }

    public ViewAnimator d(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
