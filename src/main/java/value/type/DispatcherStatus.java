package value.type;

/**
 * The named keys that FeatureSet's preset groups hold. Each value is its constant's name
 * (assumed: the callers show the constants, not their values).
 */
public final class DispatcherStatus extends NamedKey {

    public static final DispatcherStatus BASIC_FIRST = new DispatcherStatus("BASIC_FIRST");
    public static final DispatcherStatus BASIC_SECOND = new DispatcherStatus("BASIC_SECOND");
    public static final DispatcherStatus BASIC_THIRD = new DispatcherStatus("BASIC_THIRD");
    public static final DispatcherStatus DEFAULT_FIRST = new DispatcherStatus("DEFAULT_FIRST");
    public static final DispatcherStatus DEFAULT_SECOND = new DispatcherStatus("DEFAULT_SECOND");
    public static final DispatcherStatus DEFAULT_THIRD = new DispatcherStatus("DEFAULT_THIRD");

    public DispatcherStatus(String value) {
        super(value);
    }
}
