// Stands in for Play services measurement's component check (its checkInitialized) under the renamer's
// name app.analytics2.Guard, as app.analytics2.EesConfigLoader checks the config table before reading it.
package app.analytics2

object Guard {
    @JvmStatic
    fun ensure(component: Any?) {
        AnalyticsTracker.checkInitialized(component)
    }
}
