package channel;

/**
 * The custom-option keys app.platform.DispatchHolder.lookupValue looks up in its key/value rows: target is
 * the one it reads (key value assumed: its name).
 */
public final class OptionKeys {
    public static final Object target = "target";

    private OptionKeys() {
    }
}
