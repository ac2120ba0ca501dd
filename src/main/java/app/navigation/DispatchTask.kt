/*
 * DispatchTask is an Action whose run() picks a branch by kind and casts the three untyped slots
 * to the arguments that branch needs. Kind 0 records a driver status in a ComponentHolder and
 * publishes it, and kind 1 refreshes a RideProcessor's trips between two actions. Kind 2 starts an
 * external navigation app toward a location, and kinds 3 and 4 store search results in caches.
 * Every other kind logs a connection error and hands the handler's error processing to its queue.
 * Slots that don't match their kind fail with ClassCastException.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import d50.a_2 as Deferred
import subjects.Dispatcher
import app.util.FlowUtils
import functions.Action
import app.account.ActionRunnable
import app.api.DriverStatus
import j60.ExceptionWrapper
import java.util.HashMap
import app.navigation2.NavigationApp
import app.ride.processor.RideProcessor
import m50.a_2 as SingleMapper
import m50.r_2 as TimeoutOperator
import app.analytics2.ChipHost
import app.model3.Address2
import app.model3.Identifier
import app.model3.Location
import ui.SearchResultCache
import ui.SearchKey
import wm.ValueCache
import pairs.PairedList
import xw.NavigationConfig
import messaging.ConnectionHandler
import messaging.ErrorMapper
import messaging.ErrorWrapper

/**
 * No slot is typed, so the caller must fill first, second and third in the order the chosen kind's
 * branch reads them.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = first as ComponentHolder
                val identifier = second as Identifier
                val status = third as DriverStatus
                // HashMap.put returns null only when the identifier had no earlier status. So the
                // third dispatcher emits an identifier only when it is new, while the second
                // dispatcher gets every update. For example, statuses A then B for one id emit the
                // id once and two PairedLists.
                if ((holder.fifth as HashMap<Identifier, DriverStatus>).put(identifier, status) == null) {
                    (holder.third as Dispatcher<Identifier>).onNext(identifier)
                }
                (holder.second as Dispatcher<PairedList>).onNext(PairedList(identifier, status))
            }
            1 -> {
                val processor = first as RideProcessor
                val before = second as Action
                val after = third as Action
                // The session is set to state 4 before `before` runs, and the trips are refreshed
                // only after it returns; `after` runs last.
                processor.session.setState(4)
                before.run()
                processor.refreshTrips()
                after.run()
            }
            2 -> {
                val host = first as ChipHost
                val app = second as NavigationApp
                val location = third as Location
                val config = host.config as NavigationConfig
                val logger = config.logger
                val context = config.context
                // Ordinals 0, 1 and 3 each open a different navigation app, ordinal 2 does
                // nothing, and any later ordinal throws ExceptionWrapper(0).
                when (app.ordinal) {
                    0 -> {
                        try {
                            val uri = Uri.parse("google.navigation:q=${location.latitude},${location.longitude}&mode=d")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // Binding the intent to one package makes startActivity throw
                            // ActivityNotFoundException when that package is absent, which sends
                            // control to the store-page fallback.
                            intent.setPackage("com.google.android.apps.maps")
                            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a
                            // context that is not an Activity; each intent in this branch sets it.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // Google Maps is missing: open its store page instead
                            val uri = Uri.parse("market://details?id=com.google.android.apps.maps")
                            // The fallback start is not inside a try, so a failure here leaves
                            // run() as an exception.
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    }
                    1 -> {
                        try {
                            val uri = Uri.parse("waze://?ll=${location.latitude},${location.longitude}&navigate=yes")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e: Throwable) {
                            logger.error("Error on start Waze.", e)
                        }
                    }
                    2 -> Unit
                    3 -> {
                        try {
                            val intent = Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP")
                            intent.putExtra("lat_to", location.latitude)
                            intent.putExtra("lon_to", location.longitude)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e: Throwable) {
                            logger.error("Error on start Yandex Navigator.", e)
                        }
                    }
                    else -> throw ExceptionWrapper(0)
                }
            }
            // Kind 3 stores a result list under its SearchKey, and kind 4 stores an address under
            // a String key.
            3 -> {
                val accessors = first as SearchResultCache
                val key = second as SearchKey
                val list = third as List<*>
                (accessors.listCache.store as ValueCache).put(key, list)
            }
            4 -> {
                val accessors = first as SearchResultCache
                val key = second as String
                val address = third as Address2
                (accessors.addressCache.store as ValueCache).put(key, address)
            }
            else -> {
                val handler = first as ConnectionHandler
                val error = third as Throwable
                val logger = handler.log
                // The second slot is only joined into the log message, so it may hold any value.
                logger.error("An exception has happened during connection handling: " + second, error)
                // The error is wrapped as ErrorWrapper(1, error) and passed to the handler's
                // errorHandler, whose result is cast to Deferred.
                val completable = handler.errorHandler.apply(ErrorWrapper(1, error)) as Deferred
                val onComplete = ActionRunnable(handler, 27)
                val noOpConsumer = i50.f_2.d
                val noOpAction = i50.f_2.c
                // ActionRunnable(handler, 27) is one of the callbacks given to TimeoutOperator,
                // and the result is then chained through ErrorMapper(handler, 2).
                val observed = FlowUtils.onAssembly(
                    TimeoutOperator(completable, noOpConsumer, noOpConsumer, noOpAction, onComplete, noOpAction)
                ).chain(ErrorMapper(handler, 2))
                val alwaysTrue = i50.f_2.g
                val guarded = FlowUtils.onAssembly(SingleMapper(3, observed, alwaysTrue))
                // The guarded result is not subscribed directly; it is given to handler.queue with
                // the logger and the label "exception handler".
                handler.queue.subscribe(guarded, logger, "exception handler")
            }
        }
    }
}
