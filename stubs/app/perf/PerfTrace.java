// Stands in for Firebase Performance Monitoring's custom Trace (not served here): a named trace
// that keeps its metrics and attributes; stop() ends it, and nothing is uploaded.
package app.perf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PerfTrace {
    public final String name;
    public final Map<String, Long> metrics = new LinkedHashMap<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    /** The SDK's trace logger (a trace's callers log their own failures with it). */
    public static final app.logging.Logger2 logger = app.logging.Logger2.forClass(PerfTrace.class);
    public final long startedAt = System.currentTimeMillis();
    public long stoppedAt = -1L;

    public PerfTrace(String name) {
        this.name = name;
    }

    public synchronized void putMetric(String metric, long value) {
        metrics.put(metric, value);
    }

    /** Adds by to the metric (Trace.incrementMetric); a metric not set yet starts at 0. */
    public synchronized void incrementMetric(String metric, long by) {
        Long current = metrics.get(metric);
        metrics.put(metric, (current == null ? 0L : current) + by);
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized void stop() {
        if (stoppedAt < 0L) {
            stoppedAt = System.currentTimeMillis();
        }
    }
}
