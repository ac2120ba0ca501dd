/*
 * Runs many unrelated callback bodies through one class: each instance holds an integer kind plus
 * two captured values, and every interface method casts those values and picks its body by kind.
 * Four secondary constructors fix the kind for their uses. Some bodies build new instances (kinds
 * 1, 22 and 24) so that one reactive step can hand its values to the next. The bodies cover RxJava
 * delays and repeating timers, batching stored events with their SQLite metadata, route and
 * geocoding calls, top-up method and payment filtering, list and form binding, camera and surface
 * completers, and remote config fetch bookkeeping and real-time connection handling. The class
 * holds no mutable state of its own, and a, test and then(result) never look at kind.
 */
package rx

import camerainit.CameraInitStep

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.Surface

import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import core.OutputRange

import capture.CaptureSession

import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as CompleterResolver

import functions.ErrorListener as MapperFunction
import functions.CompletionListener as ValuePredicate

import app.model3.Money
import app.api.UpdateOrderStatusResponse as TopUpResponse
import apimodel.CallStatus
import apimodel.AccountInfo
import app.api.PaymentMethod as TopUpMethod
import apimodel.OrderStatus
import app.api.ApiUpdateBrandMerchant as TopUpSettings
import app.api.ApiPaymentGateway as TopUpOffer
import app.api.PaymentType as WalletType
import app.api.DirectionsRequest as RouteRequest
import app.api.TrafficModel

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import java.util.function.Function

import service.FollowUpSingle

import o50.n_2 as EmptyMaybe
import o50.p_2 as MaybeFilterOperator
import o50.r_2 as MaybeFlatMapOperator

import eventstore.StoreFunction

import q9.k as FileReadyCallback

import app.analytics2.ChipHost as RouteDependencies

import app.driver.core.MultiFunction as ResultMapper
import callbacks.LocationPermissionFlow

import io.reactivex.rxjava3.internal.operators.single.SingleTimer

import orderstatus.OrderStatusObserver

import app.model3.Address2 as GeocodedAddress
import app.model3.Place as RoutePoint
import app.model3.Money as FeeQuote
import app.model3.Point2 as Coordinates
import app.model3.Identifier as MerchantId

import app.dispatch8.ExtraOptions as TopUpMethodResolver

/**
 * Shared callback implementation; [kind] selects which body runs for [first] and [second].
 */
class RuleApplier(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : MapperFunction, CompleterResolver<Any?>, StoreFunction, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>,
    functions.ResultListener, binding.BindableAdapter, FileReadyCallback, ValuePredicate {

    /**
     * Fixes kind 17, capturing the capture session and the waiter list that attachCompleter fills
     * for that kind.
     */
    constructor(source: com.google.android.gms.common.api.internal.w_2, session: CaptureSession, waiters: ArrayList<*>) :
        this(17, session, waiters)

    /**
     * Fixes kind 1, the repeating timer in apply; apply builds a fresh instance through this
     * constructor for each next round.
     */
    constructor(scheduler: io.reactivex.rxjava3.core.Scheduler, completion: io.reactivex.rxjava3.core.Completable) : this(1, scheduler, completion)

    /**
     * Fixes kind 0, the delayed follow-up Single built in apply.
     */
    constructor(scheduler: io.reactivex.rxjava3.core.Scheduler, single: Single<*>) : this(0, scheduler, single)

    /**
     * Fixes kind 2, which attachCompleter uses to start GL setup for the given output range.
     */
    constructor(processor: glrender.GlProcessor, range: OutputRange) : this(2, processor, range)

    /**
     * Works the same for every kind: it links first to second and to the ready file, then signals
     * the waiting party.
     */
    override fun a(file: File) {
        val slave = first as r9.d_2
        val master = second as r9.b_2
        // Both fields are set before onReady runs, so the callback already sees the master and the
        // file. With a null onReady the fields stay set and nothing is notified.
        slave.master = master
        slave.file = file
        val onReady = slave.onReady
        onReady?.run()
    }

    /**
     * Kinds 9, 12, 14 and 15 have their own bodies. Every other kind treats first as a sorted item
     * list and second as one of its items, and moves that item after its source data changed.
     */
    override fun accept(value: Any?) {
        val receiver = first
        val argument = second
        when (kind) {
            9 -> {
                val flow = receiver as LocationPermissionFlow
                val callback = argument as Consumer<Any?>
                val granted = value as Boolean
                // The completion fires only when the fine location check returns 0. Any other
                // result leaves the flow open.
                if (permissioncheck.ContextPermissions.check(flow.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    flow.completion.onComplete()
                }
                // The callback receives the granted flag whether or not the completion fired
                // above.
                callback.accept(granted)
            }
            12 -> {
                val writer = receiver as app.driver.core.GeocodingService
                val query = argument as geocoding.CacheKey
                // Stores the geocoded address in the helper's cache under the query key, so a
                // later lookup with an equal key can be answered from the cache.
                val address = value as app.model3.Address2
                (writer.helper as app.coroutines.tasks.DbCallback).cache.let { (it as cache.CacheStore).put(query, address) }
            }
            14 -> {
                val observer = receiver as OrderStatusObserver
                val item = argument as orderitems.OrderListItem
                val status = value as CallStatus
                val presenter = observer.presenter
                // Any status other than OK does nothing, so failed calls trigger no order action.
                if (status == CallStatus.OK) {
                    val orderStatus = (item.order as orders.Order).status as OrderStatus
                    // Orders that are ACCEPTED or ACCEPTED_PENDING get action mode 1. Every other
                    // status gets mode 2.
                    if (orderStatus != OrderStatus.ACCEPTED && orderStatus != OrderStatus.ACCEPTED_PENDING) {
                        val action = orderlist.OrderAction(presenter, item, 2)
                        app.util.FlowUtils.onCompletion(m50.g_2(action, 2))
                    } else {
                        val action = orderlist.OrderAction(presenter, item, 1)
                        app.util.FlowUtils.onCompletion(m50.g_2(action, 2))
                    }
                }
            }
            15 -> {
                val client = receiver as app.driver.router.DriverServiceActor
                val holder = argument as AtomicReference<Any?>
                val disposal = value as io.reactivex.rxjava3.disposables.Disposable
                // The disposable goes both into the shared holder and into the client's
                // subscriptions, so it can be disposed either by whoever holds the reference or
                // together with the client.
                holder.set(disposal)
                client.subscriptions.add(disposal)
            }
            else -> {
                val list = receiver as app.sync.SortedItemList
                val item = argument as app.sync.SyncedItem
                val items = list.items
                // With a single item there is nothing to reorder, so the item only takes its
                // source values.
                if (items.size == 1) {
                    item.copyFromSource()
                } else if (list.comparator.compare(item.source, item.snapshot) != 0) {
                    // The old position is searched using the snapshot, which still holds the
                    // values the list was sorted by. If the snapshot is not found, the index stays
                    // -1: nothing is removed, and -1 is still reported as the old index.
                    var oldIndex = list.indexOf(item.snapshot)
                    if (oldIndex >= 0) {
                        items.removeAt(oldIndex)
                    }
                    // Copying before the second search lets indexOf place the item by its new
                    // values.
                    item.copyFromSource()
                    var newIndex = list.indexOf(item)
                    // A negative search result is turned into -(n + 1). For example, -3 becomes -2
                    // and then 2, and the item is inserted at position 2.
                    if (newIndex < 0) {
                        newIndex++
                        newIndex = -newIndex
                    }
                    items.add(newIndex, item)
                    // Subscribers receive the old and new positions as a pair. For example, (5, 2)
                    // means the row moved from index 5 to index 2.
                    list.dispatcher.onNext(pairs.PairedList(oldIndex, newIndex))
                }
            }
        }
    }

    /**
     * Each kind reads first, second and the stream value it is given. The final branch covers kind
     * 29 and any other kind that is not listed, and searches a merchant collection.
     */
    override fun apply(input: Any): Any {
        val emptyMaybe = EmptyMaybe.a
        val argument = second
        val receiver = first
        when (kind) {
            0 -> {
                val unit = TimeUnit.MILLISECONDS
                val scheduler = receiver as io.reactivex.rxjava3.core.Scheduler
                val source = argument as Single<*>
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // Waits 3000 ms on the given scheduler and then continues with the follow-up built
                // from the source Single.
                val delay = app.util.FlowUtils.onSingle(SingleTimer(3000L, unit, scheduler))
                val followUp = FollowUpSingle(source)
                return app.util.FlowUtils.onSingle(r50.i_2(delay, followUp, 0))
            }
            1 -> {
                val unit = TimeUnit.MILLISECONDS
                val scheduler = receiver as io.reactivex.rxjava3.core.Scheduler
                val completion = argument as io.reactivex.rxjava3.core.Completable
                // Waits 180000 ms (three minutes) and then runs the completion again. The new
                // RuleApplier of kind 1 carries the same scheduler and completion, so each round
                // can schedule the next.
                val timer = io.reactivex.rxjava3.core.Completable.timer(180000L, unit, scheduler)
                val retry = RuleApplier(scheduler, completion)
                return timer.andThen(app.util.FlowUtils.onCompletion(m50.a_2(4, completion, retry)))
            }
            3 -> {
                val store = receiver as eventstore.EventStore
                val context = argument as com.google.android.datatransport.runtime.TransportContext
                val database = input as SQLiteDatabase
                val config = store.config
                // Loads events at the context's own priority first, up to the batch limit.
                val list = store.loadEvents(database, context, config.maxBatchSize)
                // The remaining room is then filled from the other priority levels in enum order.
                // For example, with maxBatchSize 200 and 150 events already loaded, the next level
                // may add at most 50, and the loop stops once no room is left.
                for (level in priority.EventPriority.values()) {
                    if (level != context.priority) {
                        val remaining = config.maxBatchSize - list.size
                        if (remaining <= 0) {
                            break
                        }
                        list.addAll(store.loadEvents(database, context.withPriority(level), remaining))
                    }
                }
                val map = HashMap<Long, Set<eventstore.MetadataEntry>>()
                // Builds the selection from all loaded ids. For example, ids 4, 7 and 9 give
                // "event_id IN (4,7,9)", with a comma after every id except the last.
                val builder = StringBuilder("event_id IN (")
                for (n in 0 until list.size) {
                    builder.append((list[n] as eventstore.StoredEvent).id)
                    if (n < list.size - 1) {
                        builder.append(',')
                    }
                }
                val query = builder.append(')')
                val cursor: Cursor = database.query(
                    "event_metadata", arrayOf("event_id", "name", "value"),
                    query.toString(), null, null, null, null
                )
                // The cursor is closed in finally, so an exception while reading rows does not
                // leave it open.
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        // Metadata rows are grouped per event id into a set, so identical name and
                        // value pairs for one event are kept once.
                        var set = map[eventId]
                        if (set == null) {
                            set = HashSet()
                            map[eventId] = set
                        }
                        (set as MutableSet<eventstore.MetadataEntry>).add(eventstore.MetadataEntry(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    cursor.close()
                }
                val iterator = list.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as eventstore.StoredEvent
                    val eventId = event.id
                    // Events with no metadata rows are left in the list exactly as loaded.
                    if (!map.containsKey(eventId)) {
                        continue
                    }
                    val eventBuilder = event.event.toBuilder()
                    for (entry in map[eventId]!!) {
                        eventBuilder.addMetadata(entry.name, entry.value)
                    }
                    val eventContext = event.context
                    val built = eventBuilder.build()
                    // Replaces the entry in place, keeping the batch order and the event's id and
                    // context, with the event rebuilt to carry its metadata.
                    iterator.set(eventstore.StoredEvent(eventId, eventContext, built))
                }
                return list
            }
            8 -> {
                val validator = receiver as validation.InputValidator
                val function = argument as Function<Any?, Any?>
                val text = input as String
                // Empty text counts as valid without running any check: it yields TRUE straight
                // away and the validation function is never called.
                return if (!text.isEmpty()) {
                    val checks = function.apply(text) as io.reactivex.rxjava3.core.Maybe<*>
                    val mapper = binders.ValidationMapper(validator, 1)
                    app.util.FlowUtils.onMaybe(MaybeFlatMapOperator(checks, mapper, 0))
                } else {
                    io.reactivex.rxjava3.core.Maybe.just(java.lang.Boolean.TRUE)
                }
            }
            13 -> {
                val geocoder = receiver as geocoding.GeocodeSettings
                val coordinates = argument as Coordinates
                // Geocoding on the platform failed: the failure is tracked and logged, and then
                // the same coordinates are passed to the fallback geocoder.
                app.analytics.Analytics.track("DEV_Geo_Geocode_Used_On_Platform_Failed")
                geocoder.log.logError("Error on geocoding.", input as Throwable)
                return geocoder.fallback.geocode(coordinates).g(ResultMapper(13))
            }
            19 -> {
                val planner = receiver as norleria.ScreenStateHolder
                val dependencies = argument as RouteDependencies
                val pair = input as pairs.PairedList
                val places = pair.first as List<RoutePoint?>
                val logger = planner.logger
                val iterator = places.iterator()
                // The loop only scans the places for nulls. Once the iterator runs out, the
                // decision about the request is taken inside the loop.
                while (true) {
                    if (!iterator.hasNext()) {
                        // With exactly two places, the route is dropped when geodesicInverse puts
                        // them less than 100.0 apart.
                        if (places.size == 2) {
                            val start = places[0]!!.point
                            val end = places[1]!!.point
                            val distance = FloatArray(1)
                            app.core4.GeoMath.geodesicInverse(start, end, distance)
                            if (distance[0] < 100.0f) {
                                logger.warn("Route distance less then min value.")
                                break
                            }
                        }
                        // A request is sent only for two or more non-null places. Zero or one
                        // place falls through to the empty result.
                        if (places.size > 1) {
                            val departureTime = pair.second as Long
                            val api = dependencies.delegate as app.driver.router.DriverServiceActor
                            val request = RouteRequest()
                            request.departureTime = departureTime
                            request.trafficModel = TrafficModel.BEST_GUESS
                            request.wayPlaces = places
                            val route = api.calculateRoute(request)
                            val mapper = ResultMapper(19)
                            // Any error from the route call becomes an empty list, so subscribers
                            // see no route instead of an error.
                            return app.util.FlowUtils.onSingle(r50.i_2(route, mapper, 0)).onErrorReturnItem(Collections.EMPTY_LIST).toObservable()
                        }
                        break
                    }
                    // A single null place stops the scan. The whole list is logged and no request
                    // is made.
                    if (iterator.next() == null) {
                        val error = IllegalArgumentException("Null point in route.")
                        logger.error("Places = " + places.toString(), error)
                        break
                    }
                }
                // Reached on every rejected case: a null place, two places too close together, or
                // fewer than two places.
                return Observable.just(Collections.EMPTY_LIST)
            }
            21 -> {
                val repository = receiver as payments.AccountRepository
                val key = argument as String
                val account = input as AccountInfo
                val linkFactory = repository.linkFactory as linking.LinkFactory
                val accountId = account.accountId
                // Builds a link from the captured key and the account's id and always wraps it in
                // Optional.of.
                return Optional.of((linkFactory as links.DefaultLinkFactory).create(key, accountId))
            }
            23 -> {
                val filter = receiver as core.CoreAdapter
                val request = argument as app.api.ApiCurrencyPaymentGatewaysEntry
                val offer = input as TopUpOffer
                val amount = request.currency
                // The offer passes two ApplePayRequestFilter stages built over the same adapter
                // and offer. Only if it survives both is the kind 24 step run with the offer and
                // the request's currency.
                val offerMaybe = io.reactivex.rxjava3.core.Maybe.just(offer)
                val check = app.dispatch8.ApplePayRequestFilter(filter, offer)
                val filtered = app.util.FlowUtils.onMaybe(MaybeFilterOperator(offerMaybe, check, 0))
                val secondCheck = app.dispatch8.ApplePayRequestFilter(filter, offer)
                val mapped = app.util.FlowUtils.onMaybe(MaybeFlatMapOperator(filtered, secondCheck, 0))
                val toChoice = RuleApplier(24, offer, amount)
                return app.util.FlowUtils.onMaybe(MaybeFlatMapOperator(mapped, toChoice, 1))
            }
            24 -> {
                val offer = receiver as TopUpOffer
                val amount = argument as app.api.CurrencyCode
                // Kind 24: copies the gateway id, payment type, merchant id and publishable key
                // from the offer, together with the currency, into one payment config.
                return app.gateway.PaymentConfig(offer.paymentGatewayId, amount, offer.paymentType, offer.applePayMerchantId, offer.stripePublishableKey)
            }
            25 -> {
                val filter = receiver as core.CoreAdapter
                val settings = argument as TopUpSettings
                val providers = input as Map<*, *>
                val methods = settings.availableTopUpMethods
                val result: Single<*>
                // A null or empty list of available top-up methods gives an empty list straight
                // away.
                if (methods != null && !methods.isEmpty()) {
                    // Otherwise each method is mapped and streamed through a kind 22 instance over
                    // the adapter and providers. That instance's test keeps only methods the
                    // adapter supports and whose wallet provider is present. The survivors are
                    // collected into a list.
                    val stream = Observable.fromIterable(app.core4.ListMerger.map(methods, mappers.FieldMapper(26)))
                    val supported = RuleApplier(22, filter, providers)
                    result = app.util.FlowUtils.onMulti(q50.c_2(stream, supported, 5)).toList()
                } else {
                    result = Single.just(Collections.EMPTY_LIST)
                }
                // In both cases the list is then combined with the provider map by ArgumentMapper
                // 29.
                val mapper = callbacks.ArgumentMapper(providers, 29)
                return app.util.FlowUtils.onSingle(r50.i_2(result, mapper, 1))
            }
            26 -> {
                val view = receiver as app.payment2.PaymentView
                val state = argument as app.fee.FeeRequest
                val response = input as TopUpResponse
                val outcome: io.reactivex.rxjava3.core.Maybe<*>
                // Only a success value of exactly true counts as cancelled. The view shows the
                // cancellation and no result item is emitted.
                if (response.success == true) {
                    (view as app.payment2.PaymentView).showCancelled()
                    outcome = app.util.FlowUtils.onMaybe(emptyMaybe)
                } else {
                    // When the server asks to confirm a cancellation fee and sends one, the fee is
                    // stored in the request state and CONFIRM_FEE_REQUIRED is returned, so the
                    // caller can ask the user.
                    if (response.cancellationFeeConfirmRequired) {
                        val fee = response.cancellationFee as FeeQuote?
                        if (fee != null) {
                            state.fee = fee
                            return io.reactivex.rxjava3.core.Maybe.just(app.fee.FeeResult.CONFIRM_FEE_REQUIRED)
                        }
                    }
                    // Every other failure, including a required fee with no fee value, ends as
                    // FAILED.
                    outcome = io.reactivex.rxjava3.core.Maybe.just(app.fee.FeeResult.FAILED)
                }
                return outcome
            }
            27 -> {
                val merchantId = argument as MerchantId
                val collection = input as Collection<*>
                // Kind 27 passes the merchant lookup to MerchantLookup.findById and does not use
                // first.
                return merchantlookup.MerchantLookup.findById(merchantId, collection)
            }
            28 -> {
                val resolver = receiver as TopUpMethodResolver
                val draft = argument as app.gateway.PaymentKey
                val method = input as TopUpMethod
                // A method outside the resolver's supported set fails the Maybe with
                // IllegalArgumentException. A supported method is written into the draft, and the
                // same draft object is emitted.
                return if ((resolver.supportedMethods as Set<*>).contains(method)) {
                    draft.kind = method
                    io.reactivex.rxjava3.core.Maybe.just(draft)
                } else {
                    io.reactivex.rxjava3.core.Maybe.error(IllegalArgumentException("Unknown TopUpMethod."))
                }
            }
            else -> {
                val resolver = receiver as TopUpMethodResolver
                val merchantId = argument as MerchantId
                val collection = input as Collection<*>
                // Linear scan; the first profile whose merchant equals the id wins, so later
                // duplicates are never returned.
                for (entry in collection) {
                    entry as app.gateway.MerchantProfile
                    val entryId = entry.merchant
                    // Objects.equals lets a null id match a profile whose merchant is also null.
                    if (Objects.equals(merchantId, entryId)) {
                        return io.reactivex.rxjava3.core.Maybe.just(entry)
                    }
                }
                (resolver.logger as app.logging.Logger2).warn("Can't find merchant by Id.")
                // No match logs a warning and ends with EmptyMaybe.a instead of an error.
                return app.util.FlowUtils.onMaybe(emptyMaybe)
            }
        }
    }

    /**
     * Kind 10 (the ladder screen's level cards, CheckoutScreen kind 0 over ScreenPresenter 12): one
     * app.offers.OfferItem into its card: the level label as the header hint, the level badge above
     * the name, the level's status as the name, the status title and text and the conditions' label
     * in the "reach" part, the conditions (LadderGoal, ConsumerDispatcher 6 with the screen's icons)
     * and the detail rows (LadderSubscriptionItem, PropertySetter 21). Which text goes to which view
     * is assumed from the layout's order.
     */
    private fun bindLadderLevel(level: app.offers.OfferItem, card: app.driver.ui4.DriverLadderSubscriptionViewHolder) {
        card.hintHolder.setValue(level.label)
        card.hintTopView.setText2(level.badge)
        card.subscriptionNameView.setText2(level.status)
        card.reachTitleView.setText2(level.title)
        card.reachTextView.setText2(level.text)
        card.reachHintView.setText2(level.conditionsLabel)
        val goalBinder = app.binding.ConsumerDispatcher(second, 6)
        card.goalsView.bindAdapter(rowsOf(level.conditions) { row, holder -> goalBinder.accept(row, holder) })
        val detailBinder = app.binding.PropertySetter(21)
        val details = card.itemDetailList.adapter!!
        details.listAdapter = rowsOf(level.details) { row, holder -> detailBinder.accept(row, holder) }
        details.notifyDataSetChanged()
    }

    /**
     * Wraps a fixed list of rows as an adapter: count is the list size, each position binds its
     * row through the given lambda, and clicks are ignored.
     */
    private fun rowsOf(rows: List<*>, binder: (Any?, diff.DiffListener) -> Unit): app.list.ItemListAdapter =
        object : app.list.ItemListAdapter {
            override fun count(): Int = rows.size
            override fun bind(position: items.ItemPosition, holder: diff.DiffListener) = binder(rows[position.index], holder)
            override fun onItemClick(position: items.ItemPosition) {}
        }

    /**
     * Kind 10 binds a ladder level card. Every other kind binds a form field, with first as the
     * app context and second as the image loader.
     */
    override fun bind(item: Any?, view: diff.DiffListener) {
        if (kind == 10) {
            bindLadderLevel(item as app.offers.OfferItem, view as app.driver.ui4.DriverLadderSubscriptionViewHolder)
            return
        }
        val resources: app.context.AppContext = first as app.context.AppContext
        val icons = second as images.ImageLoader
        val state = item as fieldstate.FieldState
        val holder = view as fieldview.FieldViewHolder
        val input = holder.input
        val value = state.value
        val footer = state.footer
        val actions = state.actions
        input.setValue(value)
        val footerText = holder.footerText
        val actionList = holder.actionList
        val statusIcon = holder.statusIcon
        val enabled = state.enabled
        input.setEnabled(enabled)
        val badgeText = holder.badgeText
        val verified = state.verified
        var icon: String? = null
        // The badge text is set and shown only for verified fields. Unverified fields get null
        // text and a hidden badge.
        val badge = if (verified) resources.strings().badgeLabel() else null
        badgeText.setText(badge)
        badgeText.setVisible(verified)
        // Enabled fields show IC_TICK_SMALL. Disabled, non-editable fields show IC_SECURE.
        // Disabled but editable fields get no icon, and the icon view is hidden.
        if (enabled) {
            icon = "IC_TICK_SMALL"
        } else if (!state.editable) {
            icon = "IC_SECURE"
        }
        iconloader.IconLoader.bind(icons, icon, statusIcon)
        var listVisible = false
        statusIcon.setVisible(icon != null)
        val titleText = holder.titleText
        val title = state.title
        titleText.setText(title)
        val subtitleText = holder.subtitleText
        val subtitle = state.subtitle
        subtitleText.setText(subtitle)
        holder.chipList.submitItems(binders.ListBinding(20, state.chips, renderers.ChipRenderer(21)))
        val captionText = holder.captionText
        val caption = state.caption
        captionText.setText(caption)
        val noteText = holder.noteText
        val note = state.note
        noteText.setText(note)
        actionList.submitItems(binders.ListBinding(20, actions, renderers.ActionRenderer(icons, 6)))
        // listVisible is never set to true, so the action list is visible exactly when there is at
        // least one action.
        actionList.setVisible((if (actions.size > 0) true else listVisible))
        footerText.setText(footer)
        // The footer is shown only when ListMerger.hasText accepts it.
        footerText.setVisible(app.core4.ListMerger.hasText(footer))
    }

    /**
     * As with CallbackToFutureAdapter, the returned string serves only as a label for the future.
     * The completer itself is passed to whatever finishes the work.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        val receiver = first
        val argument = second
        when (kind) {
            // Kind 2 queues the GL setup for the output range on the processor's GL thread, giving
            // it the completer to finish when setup ends.
            2 -> { (receiver as glrender.GlProcessor).runOnGlThread(androidx.fragment.app.e_2(receiver, argument as OutputRange, completer), com.appsflyer.internal.n_2(17)); return "Init GlRenderer" }
            16 -> {
                val providerState = receiver as cameraprovider.CameraProviderState
                val cameraRuntime = argument as core.CameraRuntime
                // Holding the provider's lock while building the chain orders this initialization
                // after the current shutdown future. The listener receives the completer and
                // completes it once the init step finishes. Every step runs on the direct
                // executor.
                synchronized(providerState.lock) {
                    val chain = futures.ChainedFuture.from(providerState.shutdownFuture)
                    val initStep = CameraInitStep(cameraRuntime, 25)
                    val initFuture = futures.FutureTransforms.transformAsync(chain, callbacks.ArgumentMapper(initStep, 10), executorsupport.ExecutorProvider.direct())
                    val listener = camerastartup.CameraInitListener(18, completer, cameraRuntime)
                    val executor = executorsupport.ExecutorProvider.direct()
                    initFuture.addListener(futures.FutureListenerTask(0, initFuture, listener), executor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            // The waiter is kept in the shared list and also registered as a result callback on
            // the session, so it can be reached both through the list and through the session's
            // results.
            17 -> { val session = receiver as CaptureSession; val waiters = argument as ArrayList<Any?>; val waiter = previewview.CaptureResultWaiter(completer, session); waiters.add(waiter); session.addResultCallback(executorsupport.ExecutorProvider.direct(), waiter); return "waitForCaptureResult" }
            else -> {
                val surfaceProvider = receiver as previewview.TextureViewSurface
                val surface = argument as Surface
                b4_2.j("TextureViewImpl", "Surface set on Preview.")
                // Kind 18 and any other unlisted kind hand the surface to the surface request. The
                // completer is forwarded so the future resolves when the request reports back.
                surfaceProvider.surfaceRequest.provideSurface(surface, executorsupport.ExecutorProvider.direct(), completerbridge.CompleterForwarder(completer, 4))
                return "provideSurface[request=" + surfaceProvider.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }

    /**
     * Used through the kind 22 instance built in apply kind 25. A method passes only if the
     * adapter supports it, and the two BY_..._APPLE_PAY methods additionally need their matching
     * WalletType key in the provider map.
     */
    override fun test(candidate: Any): Boolean {
        val filter = first as core.CoreAdapter
        val providers = second as Map<*, *>
        val method = candidate as TopUpMethod
        return (filter.supportedMethods as Set<*>).contains(method) &&
            (method != TopUpMethod.BY_STRIPE_APPLE_PAY || providers.containsKey(WalletType.BY_STRIPE_APPLE_PAY)) &&
            (method != TopUpMethod.BY_NATIVE_APPLE_PAY || providers.containsKey(WalletType.BY_NATIVE_APPLE_PAY))
    }

    /**
     * The incoming result is ignored. The captured snapshot becomes the cached task under the
     * store's lock, and a new completed task with the same snapshot is returned.
     */
    override fun then(result: Any?): Task<Any?> {
        val cache = first as app.remoteconfig.RemoteConfigStore
        val snapshot = second as app.remoteconfig.PublishResult
        synchronized(cache) {
            cache.cachedTask = Tasks.forResult(snapshot)
        }
        return Tasks.forResult<Any?>(snapshot)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 5 runs the fetch with a minimum cache age of 0, so the cache counts as expired
            // and the custom headers map is sent along.
            5 -> return (first as remoteconfig.FetchHandler).fetchIfCacheExpired(task, 0L, second as HashMap<*, *>)
            6 -> {
                val handler = first as remoteconfig.FetchHandler
                val fetchTime = second as Date
                // A successful fetch records status -1 together with the fetch time. A throttled
                // failure records 2 and any other exception records 1, each under the metadata
                // lock.
                if (task.isSuccessful) {
                    val metadata = handler.metadata
                    synchronized(metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    // A failed task without an exception records nothing.
                    if (exception != null) {
                        if (exception is configerrors.ConfigThrottledException) {
                            val metadata = handler.metadata
                            synchronized(metadata.lock) { metadata.prefs.edit().putInt("last_fetch_status", 2).apply() }
                        } else {
                            val metadata = handler.metadata
                            synchronized(metadata.lock) { metadata.prefs.edit().putInt("last_fetch_status", 1).apply() }
                        }
                    }
                }
                // The original task is returned, so later steps still see the fetch's own result
                // or failure.
                return task
            }
            else -> {
                // Opens the real-time stream, then either retries or reports the server error.
                val client = first as remoteconfig.RealtimeClient
                val connectionTask = second as Task<*>
                // retryAllowed acts as a flag: 1 means reconnect after backoff, and 0 means report
                // the server error.
                var retryAllowed = 1
                var stream: InputStream? = null
                var inputStream: InputStream? = null
                var errorStream: InputStream? = null
                var statusCode: Int? = null
                var responseCode = 0
                var failure: IOException? = null
                try {
                    try {
                        // A failed connection task is turned into an IOException, so it takes the
                        // same cleanup path as a failed read.
                        if (!connectionTask.isSuccessful) throw IOException(connectionTask.exception)
                        client.connection = connectionTask.result as HttpURLConnection
                        inputStream = client.connection.inputStream
                        stream = inputStream
                        errorStream = client.connection.errorStream
                        responseCode = client.connection.responseCode
                        statusCode = responseCode
                        // A 200 response resets the retry budget to 8 and clears the backoff
                        // before listening. listen returns only when the stream ends, and the code
                        // below then reconnects.
                        if (responseCode == 200) {
                            synchronized(client) { client.remainingRetries = 8 }
                            client.backoffStore.setBackoff(0, remoteconfig.ConfigMetadata.NO_BACKOFF_TIME)
                            client.streamHandler = client.createStreamHandler(client.connection)
                            client.streamHandler.listen()
                        }
                    } catch (e: IOException) {
                        failure = e
                        stream = inputStream
                        // In the background the retry budget is reset instead of logging. The
                        // retry decision below then disallows retrying for background clients.
                        if (client.inBackground) {
                            synchronized(client) { client.remainingRetries = 8 }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                        }
                    }
                } catch (e: Throwable) {
                    client.closeStreams(stream, errorStream)
                    synchronized(client) { client.connecting = false }
                    // Retrying is refused in the background or for a status code that
                    // isRetryableCode rejects. A failure before any status code was read leaves
                    // retrying allowed.
                    if (client.inBackground || statusCode != null && !remoteconfig.RealtimeClient.isRetryableCode(statusCode)) retryAllowed = 0
                    if (retryAllowed != 0) { client.updateBackoff(Date(System.currentTimeMillis())) }
                    // With a null or 200 status, the branch always retries after backoff, even
                    // when retrying was refused. Only a known non-200 status that may not be
                    // retried reaches the error.
                    if (retryAllowed != 0 || statusCode == null || statusCode.toInt() == 200) {
                        client.retryAfterBackoff()
                    } else {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode)
                        // For 403 the message is parsed from the connection's error stream. Every
                        // other code uses the generic message with the code filled in.
                        val errorMessage = if (statusCode.toInt() == 403) remoteconfig.RealtimeClient.parseErrorMessage(client.connection.errorStream) else message
                        client.propagateError(configerrors.ConfigServerException(statusCode.toInt(), 0, errorMessage))
                    }
                    throw e
                }
                // An IOException was caught: the streams are closed and the connecting flag is
                // cleared before deciding between retry and error.
                if (failure != null) {
                    client.closeStreams(stream, errorStream)
                    synchronized(client) { client.connecting = false }
                    if (client.inBackground || statusCode != null && !remoteconfig.RealtimeClient.isRetryableCode(statusCode)) retryAllowed = 0
                    if (retryAllowed != 0) { client.updateBackoff(Date(System.currentTimeMillis())) }
                    // The error is reported only when retrying is refused and a non-200 status was
                    // read. For example, a connection task that failed before any status leaves
                    // statusCode null and goes to retryAfterBackoff.
                    if (retryAllowed == 0 && statusCode != null && statusCode.toInt() != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode)
                        val errorMessage = if (statusCode.toInt() == 403) remoteconfig.RealtimeClient.parseErrorMessage(client.connection.errorStream) else message
                        val serverError = configerrors.ConfigServerException(statusCode.toInt(), 0, errorMessage)
                        client.propagateError(serverError)
                        client.connection = null
                        client.streamHandler = null
                        return Tasks.forResult(null)
                    } else {
                        client.retryAfterBackoff()
                        client.connection = null
                        client.streamHandler = null
                        return Tasks.forResult(null)
                    }
                }
                // Normal end, reached after a 200 stream ends or after any other response code was
                // read without an exception.
                client.closeStreams(inputStream, errorStream)
                synchronized(client) { client.connecting = false }
                if (client.inBackground || !remoteconfig.RealtimeClient.isRetryableCode(responseCode)) retryAllowed = 0
                if (retryAllowed != 0) { client.updateBackoff(Date(System.currentTimeMillis())) }
                // A 200 always reconnects after backoff. Other codes are retried unless refused
                // above, in which case the server error is reported.
                if (retryAllowed != 0 || responseCode == 200) {
                    client.retryAfterBackoff()
                } else {
                    val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode)
                    val errorMessage = if (responseCode == 403) remoteconfig.RealtimeClient.parseErrorMessage(client.connection.errorStream) else message
                    val serverError = configerrors.ConfigServerException(responseCode, 0, errorMessage)
                    client.propagateError(serverError)
                }
                // The connection and stream handler are cleared on every normal exit, and the task
                // completes with null.
                client.connection = null
                client.streamHandler = null
                return Tasks.forResult(null)
            }
        }
    }
}
