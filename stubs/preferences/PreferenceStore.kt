// Stands in for androidx.datastore.preferences' Preferences (datastore is not served): its entries by key
// (asMap, named all by androidx.lifecycle.LifecycleCoroutineBlock kind 7, SharedPreferencesMigration's
// check of which keys are already stored), each key with its name.
package preferences

abstract class PreferenceStore {
    abstract fun all(): Map<Key<*>, Any>

    class Key<T>(@JvmField val name: String)
}
