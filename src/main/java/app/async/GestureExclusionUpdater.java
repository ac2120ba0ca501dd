/*
 * Runnable that passes a one-element list holding a rectangle the size of the given view to
 * n0_2.c, but only on API level 29 or higher. Every mode runs the same steps. On older devices run
 * does nothing.
 */
package app.async;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import d5.n0_2;
import d5.r0_2;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.a0_2;

public final class GestureExclusionUpdater implements Runnable {
    public final int mode;
    public final View view;

    public GestureExclusionUpdater(View targetView, int i) {
        this.mode = i;
        this.view = targetView;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        View targetView = this.view;
        switch (currentMode) {
            case 0: {
                // The rectangle starts at the view's own origin and takes its width and height at
                // the moment run executes. For example, a 1080x200 view gives Rect(0, 0, 1080,
                // 200). A view not yet laid out gives an empty rect.
                List rects = a0_2.c(new Rect(0, 0, targetView.getWidth(), targetView.getHeight()));
                WeakHashMap viewMap = r0_2.a;
                // Only applied on API 29 and above.
                if (Build.VERSION.SDK_INT >= 29) {
                    n0_2.c(targetView, rects);
                }
                return;
            }
            default: {
                List rects = a0_2.c(new Rect(0, 0, targetView.getWidth(), targetView.getHeight()));
                WeakHashMap viewMap = r0_2.a;
                if (Build.VERSION.SDK_INT >= 29) {
                    n0_2.c(targetView, rects);
                }
                return;
            }
        }
    }
}
