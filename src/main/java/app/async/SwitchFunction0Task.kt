/*
 * Bundles nine unrelated actions behind one Function0, picked by caseIndex: a ride-distance check,
 * scroll-into-view request handling, lazy-list item provider creation, bring-into-view rectangle
 * mapping, network callback unregistering, item width measuring, database opening, a composer
 * state swap and a slot-group merge. Callers pack up to three arguments into arg1 to arg3, and
 * each case casts them to the types it expects. A mismatched argument therefore fails with a
 * ClassCastException when invoke runs, not at construction. The fields are read-only, so every
 * call works only from the arguments it was built with.
 */
package app.async

import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.booking3.OfferBooking
import app.bounds.BoundsSource
import app.changes.ChangeList
import app.changes.GroupTracker
import app.collection.ArrayVector
import app.core2.Adapter
import app.core4.GeoMath
import app.database.DatabaseOpener
import app.dbcallback.OpenCallback
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase.JournalMode
import app.dimens.SnapItemDecoration as DimensMeasurer
import androidx.work.Logger as AndroidSoundManager
import app.errors.ErrorHelper
import app.groups.GroupCollector
import app.keys.ItemKeyMap
import app.layout.NodeCoordinates
import app.lazylist.IntervalContent
import app.lazylist.ItemProvider
import app.lazylist.ItemScope
import app.lazylist.ListState
import radiusutil.RadiusResolver as DistanceLimits
import app.factory2.ComponentAccessor as LocationSource
import app.api.DriverProfileExtra
import app.api.DriverProperties
import app.responder.ResponderNode
import app.runtime.GroupAnchor
import app.runtime.GroupReader
import app.runtime.GroupWriter
import app.runtime.ObservableState
import app.runtime.ComposerState as RideWrapper
import app.runtime.SlotMarker
import app.scroll.ScrollAnimationState
import app.scroll.ScrollIntoViewNode
import app.scroll.ScrollRequest
import app.scroll.ScrollSpec
import app.sqlite.SqlDriver
import app.units.PackedSize
import app.callback.CallbackAdapter as ValueHolder
import android.net.ConnectivityManager.NetworkCallback as ConstraintNetworkCallback
import app.work.NetworkConstraintTracker
import com.google.android.gms.internal.measurement.e4_2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small actions selected by [caseIndex] on the given arguments.
 */
class SwitchFunction0Task(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val caseIndex: Int
) : Function0<Any?> {

    /**
     * Shortcut for case 7: the reader goes in as arg3, and marker is accepted but not stored.
     */
    constructor(fullAction: RideWrapper<*>, changes: ChangeList, reader: GroupReader, marker: SlotMarker?) :
        this(fullAction, changes, reader, 7)

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Answers whether the ride's first point lies farther from the current location than
            // the driver's working radius; maxWorkingRadius must be non-null or the !! throws a
            // NullPointerException.
            0 -> {
                val ride = arg1 as OfferBooking
                val owner = arg2 as BubbleManager
                val locationHolder = arg3 as ValueHolder
                val processor = owner.processor
                val props = processor.session.tariffState as DriverProperties
                val extra = processor.session.driverProfile as DriverProfileExtra
                val location = (locationHolder.target as LocationSource).getScheduler()
                val n = DistanceLimits.resolve(props, extra.maxWorkingRadius!!)
                val point = ride.firstPoint
                val loc = point?.location
                val dist = GeoMath.distanceBetween(loc, location)
                // The comparison is strictly greater, so a distance equal to the radius, for
                // example 5 against 5, returns false.
                dist > n
            }
            1 -> {
                val node = arg1 as ScrollIntoViewNode
                val animationState = arg2 as ScrollAnimationState
                val spec = arg3 as ScrollSpec
                val requests = node.requests
                // Resume every pending request whose bounds are already visible
                while (true) {
                    val vector = requests.value as ArrayVector<*>
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Looks at the last entry without removing it, so requests are served from the
                    // end of the vector backwards.
                    size--
                    val bounds = (vector.content[size] as ScrollRequest).currentBounds.invoke()
                    // A request whose bounds are null counts as satisfied and is resumed; the loop
                    // stops at the first request still out of view, leaving it and every entry
                    // before it queued.
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    // Removes that same last entry and resumes its suspended caller with Unit.
                    val current = requests.value as ArrayVector<*>
                    val continuation = (current.removeAt(current.size - 1) as ScrollRequest).continuation
                    continuation.resume(Unit)
                }
                // Focus tracking stops only once the focused child's bounds are non-null and lie
                // fully inside the viewport.
                if (node.trackingFocusedChild) {
                    val focused = node.focusedChildBounds()
                    if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The animation target is recomputed on every call, even when the loop resumed
                // every request.
                animationState.target = ScrollIntoViewNode.computeDelta(node, spec)
                Unit
            }
            2 -> {
                val contentState = arg1 as ObservableState<*>
                val listState = arg2 as ListState
                val itemScope = arg3 as ItemScope
                // Reads the interval content once, so the key map and the provider are built from
                // the same content object.
                val content = contentState.value as IntervalContent
                // Keys are mapped only for the nearest range read from the scroll position, not
                // for every item.
                val keyMap = ItemKeyMap(listState.scrollPosition.nearestRange.value as IntRange, content)
                ItemProvider(listState, content, itemScope, keyMap)
            }
            3 -> {
                val responder = arg1 as ResponderNode
                // A null rectangle means there is nothing to bring into view, and the case returns
                // null.
                val bounds = ResponderNode.localRect(responder, arg2 as NodeCoordinates, arg3 as BoundsSource)
                if (bounds != null) {
                    val scroller = responder.scroller
                    // A packed viewport size of 0L means the scroller has no size yet, before its
                    // parents are placed; the error is raised through ErrorHelper instead of
                    // translating the rectangle.
                    if (PackedSize.isEqual(scroller.viewportSize, 0L)) {
                        ErrorHelper.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the two packed float components of the offset
                    bounds.translate(scroller.computeScrollOffset(bounds, scroller.viewportSize) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            }
            4 -> {
                val registered = arg1 as Ref.BooleanRef
                val manager = arg2 as ConnectivityManager
                val callback = arg3 as ConstraintNetworkCallback
                // Unregisters only when the flag records a registration; ConnectivityManager
                // throws IllegalArgumentException for a callback that is not registered.
                if (registered.element) {
                    AndroidSoundManager.get().debug(NetworkConstraintTracker.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                Unit
            }
            5 -> {
                val measurer = arg1 as DimensMeasurer
                val view = arg2 as View
                val parent = arg3 as RecyclerView
                val width: Int
                // An explicit positive width is returned as is, for example 120 gives 120 with no
                // measuring; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 fall through to measuring.
                if (view.layoutParams.width > 0) width = view.layoutParams.width
                else {
                    // UNSPECIFIED lets the view report its natural size, with the parent's
                    // dimensions passed only as hints.
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Laying the view out at the origin makes view.width equal its measured width;
                    // the layout change stays on the view as a side effect.
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    width = view.width
                }
                width
            }
            6 -> {
                val sro = arg1 as DatabaseOpener
                val executable = arg2 as Adapter
                val action = arg3 as String
                // Blocks the callbacks below from reopening the database while it is still being
                // set up.
                if (sro.isInitializing) throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                val db = (executable.driver as SqlDriver).open(action)
                // The first open runs initialization with the flag set; finally resets the flag
                // even when initialization throws, so a later call retries instead of hitting the
                // recursion error.
                if (!sro.initialized) {
                    try {
                        sro.isInitializing = true
                        DatabaseOpener.initialize(sro, db)
                    } finally {
                        sro.isInitializing = false
                    }
                } else {
                    // Later opens pick the synchronous level from the journal mode: NORMAL for
                    // write-ahead logging, FULL for any other mode.
                    if ((sro.configuration as DatabaseConfiguration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        e4_2.m(db, "PRAGMA synchronous = NORMAL")
                    } else {
                        e4_2.m(db, "PRAGMA synchronous = FULL")
                    }
                    // Configuration runs before onOpen, so the callback receives a configured
                    // connection.
                    DatabaseOpener.configureDatabase(db)
                    (sro.callback as OpenCallback).onOpen(db)
                }
                // Both branches return the connection opened above.
                db
            }
            7 -> {
                val fullAction = arg1 as RideWrapper<*>
                val oldValues = arg2 as ChangeList
                val newValues = arg3 as GroupReader
                // Captures the tracker's change list before replacing it, so the outermost finally
                // can put it back.
                val holder = fullAction.changeTracker
                val prevCallback = holder.currentChanges
                // Swaps in the given change list and reader, restoring the previous state on the way out
                try {
                    holder.currentChanges = oldValues
                    val prevActionName = fullAction.currentReader
                    val prevK = fullAction.nodeCounts
                    val prevH = fullAction.nodeCountOverrides
                    // Both node count fields are cleared for the duration and restored from prevK
                    // and prevH in the middle finally.
                    fullAction.nodeCounts = null
                    fullAction.nodeCountOverrides = null
                    try {
                        fullAction.currentReader = newValues
                        val prevStart = holder.startPending
                        try {
                            holder.startPending = false
                            throw NullPointerException()
                        } finally {
                            holder.startPending = prevStart
                        }
                    } finally {
                        // Restores run innermost first: startPending, then reader and counts, then
                        // the change list, so each field regains its entry value whether the body
                        // returns or throws.
                        fullAction.currentReader = prevActionName
                        fullAction.nodeCounts = prevK
                        fullAction.nodeCountOverrides = prevH
                    }
                } finally {
                    holder.currentChanges = prevCallback
                }
            }
            else -> {
                // The anchor is optional: when present, the writer advances by the distance from
                // its current group to the anchor's index, for example from group 4 to index 9
                // moves 5; when null, collection starts at the current group.
                val messageId = arg1 as GroupAnchor?
                val owner = arg2 as GroupWriter
                val other = arg3 as GroupTracker
                if (messageId != null) owner.advanceBy(owner.anchorIndex(messageId) - owner.currentGroup)
                val oldMessages = GroupCollector.collect(owner, null, owner.currentGroup, null)
                // Only the first collected group's id is used; with no groups it is null, and the
                // tracker is queried with null.
                val targetMessageId = oldMessages.firstOrNull()?.id
                val targetMessage = other.entriesFrom(targetMessageId)
                // When both sides have entries, the tracker's first entry is replaced by a copy
                // carrying the collected id, for example old [A(id 5), B] and tracker [X, Y] give
                // [A, B, X', Y] with X' = X.copy(null, 5).
                val newMessages =
                    if (targetMessageId != null && targetMessage.isNotEmpty())
                        listOf(targetMessage.first().copy(null, targetMessageId)) + targetMessage.drop(1)
                    else targetMessage
                oldMessages + newMessages
            }
        }
    }
}
