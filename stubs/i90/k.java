// Stands in for kotlin-reflect's NewKotlinTypeChecker companion under its machine name i90.k: b = Default
// (app.ui.base.DeserializationComponents' default type checker). The served kotlin-reflect jar carries no
// Kotlin metadata, so Kotlin callers cannot reach the companion's value; Java reads it through the
// companion's getter. Hands on to kotlin-reflect 2.2.21.
package i90;

import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;

public final class k {
    public static final NewKotlinTypeChecker b = NewKotlinTypeChecker.Companion.getDefault();

    private k() {
    }
}
