// Stands in for Firebase Performance's AndroidMemoryReading proto (not served) under the renamer's
// name: one timestamped reading of the app's used Java heap, built through a com.google.protobuf.t_2
// builder (newBuilder, then the static setters on the builder's message), as
// app.metrics.MemoryMetricsCollector.buildSample builds it.
package mh;

import com.google.protobuf.t_2;

public final class MemorySample implements t_2.Message {
    private static final MemorySample DEFAULT = new MemorySample();

    private long timestamp;
    private int usedMemoryKb;
    private boolean hasTimestamp;
    private boolean hasUsedMemoryKb;

    public static t_2 newBuilder() {
        return new t_2(DEFAULT);
    }

    public static void setTimestamp(MemorySample message, long timestamp) {
        message.timestamp = timestamp;
        message.hasTimestamp = true;
    }

    public static void setUsedMemoryKb(MemorySample message, int usedMemoryKb) {
        message.usedMemoryKb = usedMemoryKb;
        message.hasUsedMemoryKb = true;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUsedMemoryKb() {
        return usedMemoryKb;
    }

    @Override
    public Object copy() {
        MemorySample copy = new MemorySample();
        copy.timestamp = timestamp;
        copy.usedMemoryKb = usedMemoryKb;
        copy.hasTimestamp = hasTimestamp;
        copy.hasUsedMemoryKb = hasUsedMemoryKb;
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        // Only the fields set on the other message are taken, as a proto merge does.
        MemorySample sample = (MemorySample) other;
        if (sample.hasTimestamp) {
            setTimestamp(this, sample.timestamp);
        }
        if (sample.hasUsedMemoryKb) {
            setUsedMemoryKb(this, sample.usedMemoryKb);
        }
    }
}
