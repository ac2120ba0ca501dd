// Stands in for RecyclerView's FastScroller (machine name q6.j_2, also named app.recycler.FastScrollHelper;
// package-private in the library): z = its show/hide animator, A = the animation state (0 none, 1 showing,
// 2 shown, 3 hiding), as the hide runnable reads them; the scroll-position state its scroll listener
// (app.callback2.ScrollActionListener mode 1) updates: the list, the minimum length that gets a bar, the
// list's size, whether each bar is needed, the thumbs' centres and lengths, and the scrollbar state
// (0 hidden, 1 visible, 2 dragging). setState records the state and redraws the list, as the library's
// does before its show/hide animation (not kept here: nothing draws the bars).
package q6;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class j_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int A;

    public RecyclerView recyclerView;
    public int minimumRange;
    public int viewWidth;
    public int viewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int scrollbarState;

    public void setState(int state) {
        scrollbarState = state;
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }
}
