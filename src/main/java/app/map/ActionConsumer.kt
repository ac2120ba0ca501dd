/*
 * Routes one accept call to one of many unrelated actions, chosen by the integer type fixed at
 * construction, with data as the captured receiver and param as the value passed in. Type values 0
 * through 28 each have their own branch, and every other value falls through to the GroupRoom
 * branch. Branches cast data and param to the types they expect, so an instance must pair each
 * type with matching objects. The secondary constructor is the only shown way to get type 5
 * without passing the number directly.
 */
package app.map

import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity
import kp.AccountEditPresenter
import app.tracking.AnalyticsEventParams
import analytics.ActionType as SettingsAdapter
import app.api.GeoAutocomplete
import app.api.ApiDisposeObject as PaypalTokenData
import ui.ControllerView as LinkView
import app.web.WebUtils
import app.notifications.StatsFeature
import kp.AccountEditPresenter as ContactFormPresenter
import app.core2.KeyIndex
import app.core4.ListMerger
import kotlin.Pair as Pair2
import app.data.Payload
import app.dns.DnsMessageCodec as DnsCodecs
import app.dns.DnsQuery
import app.dns.DnsQuestion
import app.lifecycle.ActivityTracker as DriverChildManager
import app.driver.ui.LocationPermissionFragment
import codec.Codec as Encoder
import binding.ScreenConnector as BaseEventPresenter
import app.driver.core.CountryCode as ExportFormat
import contact.AccountEditEvent
import contact.AccountFormEvent as ContactFormEvent
import contact.AccountFormEvent
import app.form.UrlField
import app.handlers.Handler2
import app.handlers.Handler3
import app.credit.CreditInfoView as ViewEvent
import app.endpoint.ResolverOptionsScheme as ResolverOptions
import app.message.MessageScreen
import app.message.widget.MessageView
import controller.BaseController as ScreenNavigator
import app.ui.model.TransitionType
import app.nav.TabsLayout
import app.overlay.OverlayListener
import app.common.PaymentAccountsCache as Listener
import app.common.PaymentAccountsManager as ResetPasswordCallback
import app.platform.MediaPickerHandler as PickerSession
import app.credit.CreditInfoPresenter as MapAddPlacePinPresenter
import app.resolver.Query
import app.rooms.GroupRoom
import app.rooms.Room
import app.screen.ScreenModel
import app.signal.ClickSignal
import subjects.Dispatcher as EventSubject
import app.success.SuccessMapFragmentHandler
import app.dialog3.ActionDialogPresenter as TagsLayout
import app.model3.Money as TripInfo
import app.model3.Identifier as TripUpdate
import app.driver.core.UriImageSource as Event2
import event.Event as LinkField
import java.util.Random
import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * Both fields are fixed after construction, so a given instance always takes the same branch on
 * every call.
 */
class ActionConsumer(@JvmField val data: Any?, @JvmField val type: Int) : Consumer<Any?> {

    /**
     * The options argument is ignored; the question becomes data with type 5, so accept treats its
     * argument as a Query to rewrite.
     */
    constructor(options: ResolverOptions, question: DnsQuestion) : this(question, 5)

    /**
     * A data or param of the wrong type throws ClassCastException in that branch; branches 0, 7,
     * 15, 28 and the fallback never read param, and branch 6 never reads data.
     */
    override fun accept(param: Any?) {
        when (type) {
            0 -> {
                val host = data as ScreenHost
                val handler = host.clickHandler
                // No click signal is emitted while the host has no click handler.
                if (handler != null) {
                    (handler.target as ScreenModel).clickEvents.onNext(ClickSignal)
                }
            }
            1 -> {
                val screen = data as MessageScreen
                val time = param as Long
                (screen.view as MessageView).dateLabel.setText(screen.services.dateFormats().dateTimeMedium.format(time))
            }
            2 -> {
                val callback = data as ViewMapper
                callback.invoke(param)
            }
            3 -> {
                val listener = data as OverlayListener
                listener.invoke(param)
            }
            4 -> {
                val session = data as PickerSession
                val event = param as Event2
                val manager = session.resultCallback
                if (manager != null) {
                    manager.accept(event)
                }
            }
            5 -> {
                val question = data as DnsQuestion
                val query = param as Query
                val codec = DnsCodecs.Companion
                // toShort keeps only the low 16 bits of the random draw, e.g. 0x12345678 becomes
                // the id 0x5678, so each call builds a request with a new random id.
                val id = (Random().nextInt()).toShort()
                val request = Encoder.encode(11, codec.encodeQuery(id, DnsQuery(question, null)))
                // Checks run after encoding, so a null prototype or one lacking the placeholder
                // throws IllegalArgumentException and leaves the query's prototype unchanged.
                val queryPrototype = query.prototype ?: throw IllegalArgumentException("Empty full dns query prototype.")
                if (!queryPrototype.contains("\${dns_request}")) {
                    throw IllegalArgumentException("Query does not contains variable: \${dns_request}")
                }
                // replace substitutes every occurrence of the placeholder, not only the first,
                // with the encoded request.
                query.prototype = queryPrototype.replace("\${dns_request}", request)
            }
            6 -> {
                // Runs whatever Runnable is passed in; the captured data plays no part here.
                val handler = param as Runnable
                handler.run()
            }
            7 -> {
                val fragment = data as LocationPermissionFragment
                fragment.locationPermissionController.refresh(false)
            }
            8 -> {
                val feature = data as StatsFeature
                val update = param as TripUpdate
                feature.throttle.add(update)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST") val consumer = data as BiConsumer<String, Payload>
                val pair = param as Pair2<*, *>
                // A first element that is not a String or a second that is not a Payload throws
                // ClassCastException before the consumer is called.
                consumer.accept(pair.first as String, pair.second as Payload)
            }
            10 -> {
                val tabs = data as TabsLayout
                val index = param as Int
                val manager = tabs.childManager as DriverChildManager
                // Slide up from the bottom when no other child screen is queued, shown or closing.
                val transition = if (tabs.queue.size + tabs.shown.size + tabs.closing.size == 0) {
                    TransitionType.FROM_BOTTOM
                } else {
                    TransitionType.RIGHT_TO_LEFT
                }
                // The tab index from param is passed on unchanged together with the transition
                // picked above.
                manager.show3DSecurePage(index, transition)
            }
            11 -> {
                val field = data as LinkField
                val view = param as LinkView
                val url = field.payload as String?
                if (ListMerger.isNotEmpty(url)) {
                    WebUtils.openUrl(view as android.app.Activity, url!!)
                }
            }
            12 -> {
                val field = data as UrlField
                val activity = param as NotificationDetailsActivity
                val url = field.value as String
                activity.openUrl(url)
            }
            13 -> {
                val presenter = data as AccountEditPresenter
                val exportFormat = param as ExportFormat
                // Posting only when the code changes means choosing the same code again sends no
                // duplicate event; branches 17 and 24 follow the same rule with their own event
                // enums.
                if (presenter.phoneCode != exportFormat) {
                    presenter.phoneCode = exportFormat
                    presenter.postEventWith(AccountEditEvent.SET_PHONE_CODE, exportFormat)
                }
            }
            14 -> {
                val presenter = data as BaseEventPresenter
                val navigator = param as ScreenNavigator
                navigator.open(presenter.screen)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST") val function = data as () -> Unit
                function()
            }
            16 -> {
                val index = data as KeyIndex
                val key = param as Int
                index.entries.remove(key)
            }
            17 -> {
                val presenter = data as AccountEditPresenter
                val exportFormat = param as ExportFormat
                if (presenter.phoneCode != exportFormat) {
                    presenter.phoneCode = exportFormat
                    presenter.postEventWith(AccountFormEvent.SET_PHONE_CODE, exportFormat)
                }
            }
            18 -> {
                val handler = data as SuccessMapFragmentHandler
                val token = param as PaypalTokenData
                @Suppress("UNCHECKED_CAST")
                (handler.updates as EventSubject<Any?>).onNext(token.objectId)
            }
            19 -> {
                val listener = data as Listener
                val token = param as PaypalTokenData
                listener.closeSubject.onNext(token.objectId)
            }
            20 -> {
                val callback = data as ResetPasswordCallback
                val token = param as PaypalTokenData
                callback.states.onNext(token.objectId)
            }
            21 -> {
                val layout = data as TagsLayout
                layout.title = param as String
            }
            22 -> {
                val presenter = data as MapAddPlacePinPresenter
                val event = param as ViewEvent
                (presenter.pendingInfo as TripInfo?)?.let { info -> presenter.showCreditInfo(event, info) }
            }
            23 -> {
                val handler = data as Handler2
                val target = param as Handler3
                target.handle(handler)
            }
            24 -> {
                val presenter = data as ContactFormPresenter
                val exportFormat = param as ExportFormat
                if (presenter.phoneCode != exportFormat) {
                    presenter.phoneCode = exportFormat
                    presenter.postEventWith(ContactFormEvent.SET_PHONE_CODE, exportFormat)
                }
            }
            25 -> {
                val adapter = data as SettingsAdapter
                val event = param as AnalyticsEventParams
                event.put("sos_call_way", adapter.toString())
            }
            26 -> {
                val error = data as GeoAutocomplete?
                val event = param as AnalyticsEventParams
                // A null error leaves the analytics params untouched, so backend_error is only
                // present when an error object exists.
                if (error != null) {
                    event.put("backend_error", error.toString())
                }
            }
            27 -> {
                val activity = data as DocumentsActivity
                val event = param as Event2
                val lazy = activity.resultRelay
                val value = lazy.value
                val consumer = value.consumer
                // Keep the event for later delivery when no consumer is attached yet.
                var pending: Event2? = null
                if (consumer != null) {
                    consumer.accept(event)
                } else {
                    pending = event
                }
                // The assignment is unconditional, so a delivered event clears any earlier pending
                // one and an undelivered event replaces it, leaving at most one event waiting.
                value.pending = pending
            }
            28 -> {
                val room = data as Room
                // Re-applies the room's current state through update; branch 28 and the fallback
                // differ only in the room type they expect.
                room.update(room.state)
            }
            else -> {
                val room = data as GroupRoom
                room.update(room.state)
            }
        }
    }
}
