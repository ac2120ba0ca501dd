package app.driver.ui4;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager that overrides Q() to always return 0.
 */
public final class NonScrollingLayoutManager extends LinearLayoutManager {
    public NonScrollingLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    @Override
    public final int Q() {
        return 0;
    }
}
