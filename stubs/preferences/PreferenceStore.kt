// Stands in for androidx.datastore.preferences' Preferences (datastore is not served): its entries by key
// (asMap: androidx.lifecycle.LifecycleCoroutineBlock kind 7, SharedPreferencesMigration's check of which keys
// are already stored; androidx.lifecycle.b_2 kind 25 reads it as snapshots.PreferenceSnapshot), each key with
// its name; and the preferences data store whose data flow gives them (PreferenceDataStore).
package preferences

abstract class PreferenceStore {
    abstract fun asMap(): Map<Key<*>, Any>

    class Key<T>(@JvmField val name: String)
}

/** DataStore<Preferences>: the stored preferences as a flow (data). */
interface PreferenceDataStore {
    fun data(): kotlinx.coroutines.flow.Flow<PreferenceStore>
}
