// Stands in for Kotlin's kotlin.jvm.internal.Reflection under the renamer's name app.registry.ClassRegistry:
// app.core2.ServiceFactory kind 7 reads `LocationClient::class`, which the compiler emits as
// Reflection.getOrCreateKotlinClass(LocationClient.class) (the kind drops the KClass). register(cls)
// hands on to it.
package app.registry;

public final class ClassRegistry {
    private ClassRegistry() {
    }

    /** Reflection.getOrCreateKotlinClass(cls): the Kotlin class of a Java class. */
    public static kotlin.reflect.KClass<?> register(Class<?> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
