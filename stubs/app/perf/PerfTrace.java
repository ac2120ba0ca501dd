// Stands in for Firebase Performance Monitoring's custom Trace (not served here): a named trace
// that keeps its metrics and attributes; stop() ends it, and nothing is uploaded.
package app.perf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PerfTrace {
    public final String name;
    public final Map<String, Long> metrics = new LinkedHashMap<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final long startedAt = System.currentTimeMillis();
    public long stoppedAt = -1L;

    public PerfTrace(String name) {
        this.name = name;
    }

    public synchronized void putMetric(String metric, long value) {
        metrics.put(metric, value);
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
