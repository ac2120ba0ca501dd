// Stands in for nothing of its own: reaches RecyclerView's package-private
// StaggeredGridLayoutManager.checkForGaps() (what the manager's own mCheckForGapsRunnable runs) from
// inside its package, for app.dispatch5.TaskRunnable kind 7 (that runnable, inlined; the renamer
// called the method P0()).
package androidx.recyclerview.widget;

public final class StaggeredGridAccess {
    private StaggeredGridAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
