package app.driver.ui4;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager that prefetches no items when nested (getInitialPrefetchItemCount() returns 0).
 */
public final class NonScrollingLayoutManager extends LinearLayoutManager {
    public NonScrollingLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }

    @Override
    public final int getInitialPrefetchItemCount() {
        return 0;
    }
}
