package appcomponent

import graph.DependencyGraph
import module.Module
import schedulers.SchedulerProvider
import state.SharedState

/**
 * The app-wide component that DriverApp builds on first use: its graph, schedulers, shared state
 * and module list.
 */
class AppComponent {
    var graph: DependencyGraph? = null
    var schedulers: SchedulerProvider? = null
    var sharedState: SharedState? = null
    var modules: MutableList<Module> = ArrayList()
}
