/*
 * Samples heap usage on a single background scheduler thread. startCollecting cancels any earlier
 * schedule, then runs a MemoryCollectorTask at a fixed rate with no initial delay. buildSample
 * turns the runtime's current used memory, plus a time taken from a TimeRange, into a
 * MemorySample. The constructor creates the executor, an empty ConcurrentLinkedQueue and the
 * Runtime reference, and these stay fixed for the collector's life.
 */
package app.metrics;

import com.google.protobuf.t_2;

import app.ui2.Callback;
import i90.PrintHelper;
import lh.BubbleViewHolder;
import lh.TimeRange;
import mh.MemorySample;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricsCollector {

    public static final Callback LOG = Callback.getInstance();

    public final ScheduledExecutorService executor;

    public final ConcurrentLinkedQueue samples;

    public final Runtime runtime;

    /**
     * Handle of the running task, kept so the next startCollecting can cancel it; it is null
     * before the first start and after a rejected schedule.
     */
    public ScheduledFuture future = null;

    /**
     * Holds -1 until startCollecting records the period currently in use.
     */
    public long intervalMillis = -1;

    public MemoryMetricsCollector() {
        ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor();
        Runtime system = Runtime.getRuntime();
        this.executor = ex;
        this.samples = new ConcurrentLinkedQueue<>();
        this.runtime = system;
    }

    /**
     * Cancels any earlier future before rescheduling, so only one task runs at a time.
     */
    public final synchronized void startCollecting(long intervalMillis, TimeRange timeRange) {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
        this.intervalMillis = intervalMillis;
        try {
            // A RejectedExecutionException is thrown when the executor no longer accepts tasks;
            // future then stays null and only a warning is logged.
            future = executor.scheduleAtFixedRate(new MemoryCollectorTask(this, timeRange, 0), 0, intervalMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            LOG.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final MemorySample buildSample(TimeRange timeRange) {
        // With no time range there is nothing to timestamp, so the caller gets null instead of a
        // sample.
        if (timeRange == null) {
            return null;
        }

        // The sample time is the range's start plus its elapsed time so far.
        long timestampNanos = timeRange.start + timeRange.elapsed();

        t_2 timestampedMemoryMetricsBuilder = MemorySample.newBuilder();
        // Each setter on the builder's message b is preceded by l() on the builder, here and at
        // the used-memory field.
        timestampedMemoryMetricsBuilder.l();
        MemorySample.setTimestamp((MemorySample) timestampedMemoryMetricsBuilder.b, timestampNanos);


        // Used heap is total minus free bytes; it is scaled by PrintHelper.multiplier(5), divided
        // by 1024 into kilobytes and narrowed to int by BubbleViewHolder.toInt.
        long currentBytes = runtime.totalMemory() - runtime.freeMemory();
        int currentKiloBytes = BubbleViewHolder.toInt(PrintHelper.multiplier(5) * currentBytes / 1024);
        timestampedMemoryMetricsBuilder.l();
        MemorySample.setUsedMemoryKb((MemorySample) timestampedMemoryMetricsBuilder.b, currentKiloBytes);

        return (MemorySample) timestampedMemoryMetricsBuilder.j();
    }
}
