// Stands in for androidx.core's FrameMetricsAggregator.FrameMetricsApi24Impl (private in the served androidx.core), under
// the renamed name app.util.ListenerRegistry: app.wrap.ViewDelegate kind 25 holds one, and its unregisterActivity is that
// class's remove(activity) (drop the activity's weak reference, take the frame listener off its window). The aggregator
// as FrameMetricsAggregator() builds it: total frame duration only; each frame's duration, in whole milliseconds,
// counted in the total-duration histogram.
package app.util;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ListenerRegistry {
    /** FrameMetricsAggregator.TOTAL_INDEX / TOTAL_DURATION. */
    public static final int TOTAL_INDEX = 0;
    public static final int TOTAL_DURATION = 1;

    private static final int NANOS_PER_MS = 1000000;
    /** Half a millisecond, so durations round to the nearest millisecond. */
    private static final int NANOS_ROUNDING_VALUE = NANOS_PER_MS / 2;

    /** The metrics tracked (TOTAL_DURATION). */
    public final int trackingFlags;
    /** The histograms by metric index; only those tracked are made. */
    public final SparseIntArray[] metrics = new SparseIntArray[9];
    /** The activities whose windows report to this aggregator. */
    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

    public final Window.OnFrameMetricsAvailableListener frameListener = new Window.OnFrameMetricsAvailableListener() {
        @Override
        public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
            if ((trackingFlags & TOTAL_DURATION) != 0) {
                addDurationItem(metrics[TOTAL_INDEX], frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
            }
        }
    };

    public ListenerRegistry() {
        this(TOTAL_DURATION);
    }

    public ListenerRegistry(int trackingFlags) {
        this.trackingFlags = trackingFlags;
        for (int i = 0; i < metrics.length; i++) {
            if ((trackingFlags & (1 << i)) != 0) {
                metrics[i] = new SparseIntArray();
            }
        }
    }

    private void addDurationItem(SparseIntArray buckets, long duration) {
        if (buckets != null) {
            int durationMs = (int) ((duration + NANOS_ROUNDING_VALUE) / NANOS_PER_MS);
            if (duration >= 0) {
                int oldValue = buckets.get(durationMs);
                buckets.put(durationMs, oldValue + 1);
            }
        }
    }
}
