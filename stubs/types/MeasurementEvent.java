// Stands in for kotlin-reflect's TypeAttributes.Empty under the renamer's name
// (types.MeasurementEvent.empty; com.bumptech.glide.f_2.j builds a type with no attributes). Hands on to
// kotlin-reflect 2.2.21.
package types;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class MeasurementEvent {
    public static final TypeAttributes empty = TypeAttributes.Companion.getEmpty();

    private MeasurementEvent() {
    }
}
