// Stands in for androidx.datastore's SharedPreferencesMigration constant MIGRATE_ALL_KEYS (datastore is not
// served): the key set meaning "every key"; androidx.lifecycle.LifecycleCoroutineBlock kind 7 matches it by
// reference.
package migration

object MigrationDefaults {
    @JvmField
    val ALL_KEYS: Set<String> = LinkedHashSet()
}
