package devices;

/**
 * The processor's device module: RideProcessor builds one of kind 20 for its primary Binding and
 * keeps one of kind 0 as its deviceMonitor. It holds nothing else: the kind is the one the
 * processor builds it with.
 */
public final class DeviceMonitor {
    public final int kind;

    public DeviceMonitor(int kind) {
        this.kind = kind;
    }
}
