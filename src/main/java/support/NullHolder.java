package support;

/**
 * The shared empty value: one instance standing for "nothing here" (ChildControllerFactory's last
 * kind reads it and builds no controller).
 */
public final class NullHolder {
    public static final NullHolder EMPTY = new NullHolder();

    private NullHolder() {
    }
}
