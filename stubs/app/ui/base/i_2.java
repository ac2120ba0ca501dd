// Stands in for kotlin-reflect's ContractDeserializer companion under its machine name app.ui.base.i_2: a =
// ContractDeserializer.DEFAULT (app.ui.base.DeserializationComponents' contract deserializer). The served
// kotlin-reflect jar carries no Kotlin metadata, so Kotlin callers cannot reach the companion's value; Java
// reads it through the companion's getter. Hands on to kotlin-reflect 2.2.21.
package app.ui.base;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ContractDeserializer;

public final class i_2 {
    public static final ContractDeserializer a = ContractDeserializer.Companion.getDEFAULT();

    private i_2() {
    }
}
