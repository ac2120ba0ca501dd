package appcomponent

import android.app.Application
import android.os.Looper
import app.driver.core.LooperHandler
import app.driver.router.DriverServiceActor
import app.inject.MessageRouter
import graph.DependencyGraph
import module.Module
import routing.Router
import schedulers.SchedulerProvider
import state.SharedState
import java.util.function.Supplier

/**
 * The app-wide component that DriverApp builds on first use: its graph, schedulers, shared state
 * and module list. It is the root of the generated components (the `SingletonComponent` /
 * `ComponentSource` that app.inject.AppComponent and app.di3.AppComponent take as their module):
 * screens, presenters and services reach their dependencies through the one that DriverApp holds.
 */
class AppComponent {
    var graph: DependencyGraph? = null
    var schedulers: SchedulerProvider? = null
    var sharedState: SharedState? = null
    var modules: MutableList<Module> = ArrayList()

    /** The application the graph was built for. */
    val application: Application
        get() = graph!!.platformComponents.application

    private val mainRouter: Router by lazy { LooperHandler(Looper.getMainLooper()) }

    /**
     * The app's one MessageRouter (message id -> handler), built on first get: the components
     * hand it to the screens and stores that register handlers on it.
     */
    val messageRouterProvider: Supplier<Any> = object : Supplier<Any> {
        private val router by lazy { MessageRouter(DriverServiceActor()) }

        override fun get(): Any = router
    }

    /** Posts a screen's work to the main thread; one router for the whole graph. */
    fun router(): Router = mainRouter
}
