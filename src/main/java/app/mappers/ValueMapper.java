package app.mappers;

import app.device.DeviceFlagConsumer;
import app.devicecheck.Trigger;
import app.root.RootState;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Merged steps of ConnectivityMonitor's device-signal chain; the kind picks the step (the monitor
 * builds kinds 9 to 12 only): 9 zips the device info signals with the emulator and root flags into
 * one list, 10 and 11 drop a root or emulator result that timed out (UNKNOWN), 12 turns a stored
 * result into the flag it records.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValueMapper implements Function<Object, Optional<Boolean>>, Predicate<Object>, Function3<Object, Object, Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 10:
                return value != RootState.UNKNOWN;
            case 11:
                return value != Trigger.UNKNOWN;
            default:
                throw new IllegalStateException("ValueMapper kind " + kind + " is not a filter");
        }
    }

    @Override
    public Optional<Boolean> apply(Object value) {
        if (kind != 12) {
            throw new IllegalStateException("ValueMapper kind " + kind + " is not written");
        }
        // YES and NO of either check become the flag; the filters before it let no UNKNOWN through.
        return Optional.of(value == RootState.YES || value == Trigger.YES);
    }

    @Override
    public Object apply(Object deviceInfo, Object emulator, Object rooted) {
        if (kind != 9) {
            throw new IllegalStateException("ValueMapper kind " + kind + " is not written");
        }
        // The device info signals first, then EMULATOR and ROOTED, each only when its check gave a
        // result.
        List signals = new ArrayList((List) deviceInfo);
        ((Optional) emulator).ifPresent(new DeviceFlagConsumer(0, signals));
        ((Optional) rooted).ifPresent(new DeviceFlagConsumer(1, signals));
        return signals;
    }
}
