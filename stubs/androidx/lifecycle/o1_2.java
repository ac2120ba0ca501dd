// Stands in for AndroidX lifecycle's ViewModelProvider.Factory as lifecycle 2.5 shapes it, under its machine
// name (machine name androidx.lifecycle.o1_2), handing on to lifecycle 2.3.1's Factory (2.5 is not on the
// build): a = create(modelClass); c = create(modelClass, extras), by default create(modelClass);
// b = create(kotlin class, extras), by default c with the Java class (app.core5.ScopedHolder.getViewModel).
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public interface o1_2 extends ViewModelProvider.Factory {
    /** create(modelClass). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default ViewModel a(Class modelClass) {
        return create((Class<ViewModel>) modelClass);
    }

    /** create(modelClass, extras). */
    default ViewModel c(Class<?> modelClass, e6.c_2 extras) {
        return a(modelClass);
    }

    /** create(modelClass as a Kotlin class, extras). */
    default ViewModel b(KClass<?> modelClass, e6.c_2 extras) {
        return c(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
