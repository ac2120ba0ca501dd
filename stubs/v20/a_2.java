// Stands in for Kotlin's kotlin.jvm.JvmClassMappingKt under a machine name (machine name v20.a_2):
// v = getJavaClass (a Kotlin class's Java class). Hands on to the Kotlin standard library.
package v20;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    private a_2() {
    }

    /** getJavaClass(kClass). */
    public static <T> Class<T> v(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
