// Stands in for nothing: reads and sets the RecyclerView fields that recyclerview 1.2.1 keeps
// package-private (POST_UPDATES_ON_ANIMATION, mHasFixedSize, mIsAttached, mUpdateChildViewsRunnable,
// mAdapterUpdateDuringMeasure), which app.stickyheader.StickyObserver (RecyclerView's data observer's
// update trigger) reads under shrunk names (I1, z0, y0, w, G0). It sits in RecyclerView's package for
// that access and hands the served fields on.
package androidx.recyclerview.widget;

public final class RecyclerViewUpdates {
    private RecyclerViewUpdates() {
    }

    public static boolean postUpdatesOnAnimation() {
        return RecyclerView.POST_UPDATES_ON_ANIMATION;
    }

    public static boolean hasFixedSize(RecyclerView view) {
        return view.mHasFixedSize;
    }

    public static boolean isAttached(RecyclerView view) {
        return view.mIsAttached;
    }

    public static Runnable updateChildViewsRunnable(RecyclerView view) {
        return view.mUpdateChildViewsRunnable;
    }

    public static void setAdapterUpdateDuringMeasure(RecyclerView view, boolean value) {
        view.mAdapterUpdateDuringMeasure = value;
    }
}
