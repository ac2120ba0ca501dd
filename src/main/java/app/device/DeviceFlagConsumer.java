/*
 * Turns a Boolean state into a device signal appended to the shared output list. Mode 0 records it
 * under EMULATOR and any other mode under ROOTED, both through DeviceSignals.addSignal, which
 * prefixes the key and drops values that fail validation.
 */
package app.device;

import java.util.List;
import java.util.function.Consumer;

public final class DeviceFlagConsumer implements Consumer {

    public final List outputFlags;

    public final int mode;

    public DeviceFlagConsumer(int mode, List outputFlags) {
        this.mode = mode;
        this.outputFlags = outputFlags;
    }

    @Override
    public final void accept(Object state) {
        switch (mode) {
            case 0: {
                DeviceSignals.addSignal("EMULATOR", String.valueOf(((Boolean) state).booleanValue()), outputFlags);
                break;
            }

            default: {
                Boolean lastOnline = (Boolean) state;
                DeviceSignals.addSignal("ROOTED", String.valueOf(lastOnline.booleanValue()), outputFlags);
                break;
            }
        }
    }
}
