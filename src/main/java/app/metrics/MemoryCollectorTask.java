package app.metrics;

import lh.TimeRange;
import mh.MemorySample;

/**
 * The memory collector's scheduled reading (MemoryMetricsCollector.startCollecting runs kind 0 at
 * the fixed rate): each run takes a sample stamped from the time range and queues it on the
 * collector's samples; a null sample (no time range) is not queued.
 */
public final class MemoryCollectorTask implements Runnable {
    public final MemoryMetricsCollector collector;
    public final TimeRange timeRange;
    public final int kind;

    public MemoryCollectorTask(MemoryMetricsCollector collector, TimeRange timeRange, int kind) {
        this.collector = collector;
        this.timeRange = timeRange;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 is the only kind built.
        final MemorySample sample = collector.buildSample(timeRange);
        if (sample != null) {
            collector.samples.add(sample);
        }
    }
}
