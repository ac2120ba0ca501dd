// Stands in for Firebase's component lookup (FirebaseApp.getInstance().get(Class)) as the
// in-app messaging stand-in needs it: the app is never configured for Firebase here, so the real
// FirebaseApp.getInstance() would throw. Each component class gets one instance, made on first use.
package components

class ComponentRegistry private constructor() {

    private val instances = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T : Any> get(type: Class<T>): T =
        type.cast(instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() })

    companion object {
        private val instance = ComponentRegistry()

        @JvmStatic
        fun getInstance(): ComponentRegistry = instance
    }
}
