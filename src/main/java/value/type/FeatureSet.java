/*
 * Preference store built from an array of named feature keys. DEFAULT_SET is its one kept
 * instance, made from the three DEFAULT_* dispatcher statuses.
 */
package value.type;

public final class FeatureSet extends PreferenceStore {

    public static final FeatureSet DEFAULT_SET;

    static {
        // Built but never kept.
        new FeatureSet(new DispatcherStatus[]{
                DispatcherStatus.BASIC_FIRST,
                DispatcherStatus.BASIC_SECOND,
                DispatcherStatus.BASIC_THIRD,
        });

        // Passing DispatcherStatus arrays where NamedKey[] is expected shows that DispatcherStatus
        // is a NamedKey subtype.
        DEFAULT_SET = new FeatureSet(new DispatcherStatus[]{
                DispatcherStatus.DEFAULT_FIRST,
                DispatcherStatus.DEFAULT_SECOND,
                DispatcherStatus.DEFAULT_THIRD,
        });
    }

    public FeatureSet(NamedKey[] features) {
        super(features);
    }

}
