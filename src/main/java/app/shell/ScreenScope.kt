package app.shell

import app.binding3.SessionContext
import app.driver.core.UrlResolver
import app.callback.SessionStore
import app.settings2.RemoteSettings
import images.ImageLoader
import location.LocationSource
import w30.f_2

/**
 * A screen's dependency scope as SupportContactsPresenter.initDependencies reads it from its
 * ComponentContainer (`component.screenScope.dependencies...`). Each class holds only what that
 * path reads, typed by where the value ends up. DriverApp.rideProcessor() sets it on the screens'
 * host from the graph's own providers.
 */
class ScreenScope(@JvmField val dependencies: ScreenDependencies)

/** The screen's dependencies: its activity's component, the address repository, the parent scope. */
class ScreenDependencies(
    @JvmField val activityComponent: ActivityComponent,
    @JvmField val addressRepository: f_2<SessionContext>,
    @JvmField val parent: ParentScope,
)

/** The parent scope: the provider of the device's location source. */
class ParentScope(@JvmField val locationServices: f_2<LocationSource>)

/** The application's components as the activity reaches them: the link resolver's provider. */
class AppComponents(@JvmField val urlResolvers: f_2<UrlResolver>)

/** The application scope an activity component hangs off. */
class AppScope(@JvmField val components: AppComponents)

/**
 * The activity's component: the screen's main handler (the app's router; the presenter sets its
 * BaseScreen.mainHandler from `tracker()`), the remote config cache, the image provider and
 * the signed-in driver's session, each handed out as built.
 */
class ActivityComponent(
    @JvmField val app: AppScope,
    private val tracker: routing.Router,
    private val configCache: RemoteSettings,
    private val imageProvider: ImageLoader,
    private val userSession: SessionStore,
) {
    fun tracker(): routing.Router = tracker

    fun configCache(): RemoteSettings = configCache

    fun imageProvider(): ImageLoader = imageProvider

    fun userSession(): SessionStore = userSession
}
