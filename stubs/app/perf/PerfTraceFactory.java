// Stands in for Firebase Performance Monitoring's entry point (not served here): newTrace starts a
// named custom trace (see PerfTrace).
package app.perf;

public final class PerfTraceFactory {
    public PerfTrace newTrace(String name) {
        return new PerfTrace(name);
    }
}
