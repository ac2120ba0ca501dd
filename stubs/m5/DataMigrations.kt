// Stands in for androidx.datastore's DataMigrationInitializer.runMigrations (datastore is not served; R8 merged it
// into the app's static helpers, ob.a_2.b, which hands on to it): runs each migration that wants the data inside
// one updateData, each seeing the data the one before left, then cleans the ran ones up; a clean-up failure is
// thrown after all clean-ups ran (later ones suppressed into it). The migrations are SharedPreferencesMigration
// stand-ins (o5.c_2), the only kind the app builds.
package m5

object DataMigrations {
    @JvmStatic
    suspend fun run(migrations: List<*>?, api: i_2) {
        val ran = ArrayList<o5.c_2>()
        api.updateData { startingData ->
            var data = startingData
            for (migration in migrations.orEmpty()) {
                migration as o5.c_2
                if (migration.a(data)) {
                    ran.add(migration)
                    data = migration.b.a(o5.e_2(migration.e.value, migration.f), data)
                }
            }
            data
        }
        var failure: Throwable? = null
        for (migration in ran) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) failure = e else first.addSuppressed(e)
            }
        }
        failure?.let { throw it }
    }
}
