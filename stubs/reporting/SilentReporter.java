// Stands in for kotlin-reflect's ErrorReporter.DO_NOTHING (inlined into dispatch.TaggedDelegate's
// deserialization components as their error reporter), handing on to the served field.
package reporting;

public final class SilentReporter {
    public static final kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter instance =
            kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter.DO_NOTHING;

    private SilentReporter() {
    }
}
