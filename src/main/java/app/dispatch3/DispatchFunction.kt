/*
 * Runs one of many unrelated small actions on demand, each selected by an integer case index and
 * fed a receiver and an argument given at construction. The branches cover drawing outlines,
 * reading composition locals, loading payment handlers by reflection, searching slot tables,
 * building serializer descriptors and JSON alias maps, and binding address-form views. Others
 * cover releasing network and constraint trackers, stopping work in a database transaction, and
 * routing WebSocket text, binary and error events. Any case index outside 0 to 19 falls through to
 * sending an HTTPS API request. Each branch casts receiver and argument to the types it needs, and
 * no state is kept between calls.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Paint
import android.net.ConnectivityManager
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import api.ApiConnection
import api.ApiRequest
import api.ConnectionFactory
import apierrors.ConnectionErrors
import apilog.ApiLogger
import androidx.viewbinding.ViewBindings as ViewBindingUtils
import okio.ByteString as ByteBlock
import collection.ObjectSet
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.material.textfield.TextInputLayout
import com.movi.taxi.partner.R
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import config.ConnectionConfigurer
import app.comm.ManagedSocketConnection
import constraints.NetworkConstraintTags
import constraints.SharedNetworkCallback
import controllers.ConstraintController
import controllers.ConstraintListener
import descriptors.SerialKinds
import descriptors.TypeDescriptor
import app.dialog3.SelectionDialog
import enums.EnumTypeDescriptor
import enums.EnumTypeSerializer
import exceptions.StripeErrors
import handlers.NextActionHandlerConfig
import inspection.SlotCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import app.lambdas.TaggedLambda
import androidx.recyclerview.widget.DividerItemDecoration
import locals.CompositionLocals
import locals.LocalValueReader as LocalConsumerNode
import app.logging.Logger2
import androidx.work.Logger as WorkLogger
import message.Message2
import message.MessageReader
import app.ui.model.ButtonSpec
import naming.JsonNamesChecks
import network.ApiRequestExecutor
import node.NodeDrawScope
import locals.NodeLocals
import app.model3.ObfuscatedMessage
import render.StyledContent
import reporting.ErrorEvent
import reporting.ErrorReporterFactory
import runtime.SlotTableUtils
import runtime.StateObserver
import runtime.ValueHolder
import serialization.SerializationError
import states.ConnectionStates
import style.StyleOptions
import style.StyleSource
import app.task2.DispatchTask
import app.theme.ThemeColors
import tooling.CompositionLookup
import tooling.SlotLocation
import app.websocket.SocketListener
import app.websocket.ConnectionState as SocketState
import app.ui.widgets.MapViewController
import androidx.work.impl.Schedulers as WorkCleanup
import androidx.work.impl.WorkManagerImpl as WorkStopper
import kotlin.collections.g0_2 as CollectionsKt
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.util.LinkedHashMap
import java.util.UUID
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref

/**
 * One Function0 stands in for many lambdas: caseIndex picks the branch, and receiver and argument
 * carry that branch's inputs. A receiver or argument of the wrong type for the chosen case fails
 * with ClassCastException at the first cast, before any work is done.
 */
class DispatchFunction(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    /**
     * Side-effect branches return Unit; the others return the object they build, such as a Paint,
     * a map, a descriptor, a binding or an API response.
     */
    override fun invoke(): Any? { return when (caseIndex) {
        // Builds the shape's outline for the current canvas size and layout direction, with the
        // draw scope as the third argument, and stores it on the node rather than returning it.
        0 -> {
            receiver as OutlineNode
            val scope = argument as NodeDrawScope
            receiver.outline = receiver.shape.createOutline(
                scope.canvasScope.currentSize(),
                scope.layoutDirection,
                scope
            )
            Unit
        }
        // Reads the current value of CompositionLocals.local as seen from the consumer node into
        // the ObjectRef, so the caller that owns the ref can read the result after this runs.
        1 -> {
            receiver as Ref.ObjectRef<Any?>
            receiver.element =
                NodeLocals.currentValueOf(argument as LocalConsumerNode, CompositionLocals.local)
            Unit
        }
        // Returns the next-action handler map from the payment-sheet singleton when the config
        // asks for it, and an empty map otherwise.
        2 -> {
            receiver as NextActionHandlerConfig
            val context = argument as Context
            try {
                if (receiver.includePaymentSheetHandlers) {
                    // The class is looked up by name at run time, so its absence from the
                    // classpath throws here instead of breaking the build; its INSTANCE field is
                    // read and its get() result is cast to a Map.
                    val instance = Class.forName(
                        "com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers"
                    )
                        .getDeclaredField("INSTANCE")
                        .get(null)
                    instance.javaClass
                        .getDeclaredMethod("get")
                        .invoke(instance) as Map<*, *>
                } else {
                    emptyMap<Any?, Any?>()
                }
            } catch (t: Exception) {
                // Any reflection failure, whether a missing class, field or method or a failed
                // cast, is sent to the error reporter built from the context instead of
                // propagating, and the caller still gets a usable empty map.
                val analytics = ErrorReporterFactory.create(context)
                l4_2.b0(
                    analytics,
                    ErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
                    StripeErrors.fromThrowable(t),
                    null,
                    4
                )
                emptyMap<Any?, Any?>()
            }
        }
        // Builds a solid fill paint whose colour is entry 2 of the theme's technical palette for
        // this context; the image view receiver is only type-checked.
        3 -> {
            receiver as ImageViewWithIndicator
            val context = argument as Context
            Paint().apply {
                color = ThemeColors.lock.getColors(context).technicalPalette[2]
                style = Paint.Style.FILL
            }
        }
        // Finds where a value sits in the composition's slot table and returns the slots collected
        // from that point; it returns an empty list when slot collection is off or the value is
        // not found.
        4 -> {
            receiver as CompositionLookup
            val value = argument
            val composition = receiver.composition
            val slotTable = composition.slotTable
            if (!composition.isCollectingSlots) {
                emptyList<Any?>()
            } else {
                // Holds the first match only, as a group with no slot for an object-key match or a
                // group and slot index for a slot match; a value wrapped in a ValueHolder matches
                // too.
                var location: SlotLocation? = null
                val reader = slotTable.openReader()
                try {
                    var group = 0
                    // Looks for the value first as the group's object key, then among the group's slots.
                    search@ while (group < slotTable.groupsSize) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.groupObjectKey(group)
                            if (key === value || (key as? ValueHolder)?.value === value) {
                                location = SlotLocation(group, null)
                                break
                            }
                        }
                        // A group's slot count is the fifth int of the next group's five-int
                        // record minus this group's data anchor, or the table's slot total for the
                        // last group. For example, an anchor of 10 and a next-group entry of 14
                        // give 4 slots, indexes 0 to 3.
                        val groups = reader.groups
                        val start = SlotTableUtils.dataAnchor(group, groups)
                        val next = group + 1
                        val slotCount = (if (next < reader.groupsSize) {
                            groups[next * 5 + 4]
                        } else {
                            reader.slotsSize
                        }) - start
                        var slotIndex = 0
                        while (slotIndex < slotCount) {
                            val current = reader.groupGet(group, slotIndex)
                            if (
                                current === value ||
                                (current as? ValueHolder)?.value === value
                            ) {
                                location = SlotLocation(group, slotIndex)
                                break@search
                            }
                            slotIndex++
                        }
                        group++
                    }
                } finally {
                    // The reader is closed even if a lookup throws, so the table is not left with
                    // an open reader.
                    reader.close()
                }
                // A fresh reader is opened because the search reader is already closed, and the
                // collection starts at the matched group and slot.
                if (location != null) {
                    val firstSlot = location.group
                    val valueSlot = location.slot
                    val groupSlots: Collection<*> = if (!composition.isCollectingSlots) {
                        emptyList<Any?>()
                    } else {
                        val slotReader = slotTable.openReader()
                        try {
                            SlotCollector.collectSlots(slotReader, firstSlot, valueSlot)
                        } finally {
                            slotReader.close()
                        }
                    }
                    // The collected group slots and the composition's extra slots are both passed
                    // to CollectionsKt.R, and its result is returned.
                    CollectionsKt.R(groupSlots, composition.extraSlots())
                } else {
                    emptyList<Any?>()
                }
            }
        }
        // Returns the serializer's overridden enum descriptor when one is set. Otherwise it builds
        // a descriptor named by the argument, with one element per enum constant, in declaration
        // order.
        5 -> {
            receiver as EnumTypeSerializer<*>
            val serialName = argument as String
            val cached = receiver.overriddenDescriptor as EnumTypeDescriptor?
            if (cached != null) {
                cached
            } else {
                // The built descriptor is not stored back on the serializer, so each call without
                // an override builds a new one.
                val constants = receiver.values as Array<out Enum<*>>
                val descriptor = EnumTypeDescriptor(serialName, constants.size)
                constants.forEach { value ->
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
        }
        // Passes the chosen button spec to the dialog's result handler.
        6 -> {
            (receiver as SelectionDialog).notifyResult(argument as ButtonSpec)
            Unit
        }
        // Wraps the style source in new styled content with an empty map and the given options.
        7 -> {
            receiver as StyleSource
            val options = argument as StyleOptions
            StyledContent(receiver, emptyMap(), options)
        }
        // Builds a map from each @JsonNames alias to the index of the element that declares it,
        // after JsonNamesChecks validates the descriptor against the Json format.
        8 -> {
            receiver as TypeDescriptor
            val format = argument as Json
            val result = LinkedHashMap<String, Int>()
            val configuration = format.configuration
            JsonNamesChecks.validate(receiver, format)
            repeat(receiver.elementsCount()) { index ->
                val aliases = (CollectionsKt.W(
                    receiver.elementAnnotations(index).filterIsInstance<JsonNames>()
                ) as JsonNames?)?.names
                aliases?.forEach { label ->
                    val labelType = if (
                        receiver.kind() == SerialKinds.ENUM
                    ) {
                        "enum value"
                    } else {
                        "property"
                    }
                    // Aliases must be unique across all elements. For example, if element 0 and
                    // element 2 both list "id", the second one throws, naming both elements, and
                    // says "enum value" for enum descriptors and "property" otherwise.
                    if (label in result) {
                        val message = "The suggested name '" + label +
                                "' for " + labelType + " " + receiver.elementName(index) +
                                " is already one of the names for " + labelType + " " + receiver.elementName(
                            (kotlin.collections.r0_2.e(result, label) as Number).toInt()
                        ) + " in " + receiver
                        throw SerializationError(message)
                    }
                    // Because the map is a LinkedHashMap, aliases keep the order in which elements
                    // and their names were visited.
                    result[label] = index
                }
            }
            // When no element declares aliases, the shared empty map is returned instead of the
            // unused LinkedHashMap.
            if (result.isEmpty()) {
                emptyMap<String, Int>()
            } else {
                result
            }
        }
        // A null consumer receiver is allowed, and then the controller is not delivered to anyone.
        9 -> {
            val controller = argument as MapViewController
            (receiver as Consumer<MapViewController>?)?.accept(controller)
            Unit
        }
        // Inflates the address layout into the widget, which is used as the parent, then collects
        // every required child into one binding.
        10 -> {
            val context = receiver as Context
            val widget = argument as ShippingInfoWidget
            LayoutInflater.from(context)
                .inflate(R.layout.stripe_address_widget, widget)
            // Every view is required: the first missing ID throws NullPointerException with that
            // ID's resource name, and no binding is built.
            val countryAutocompleteTextInputLayout = ViewBindingUtils.findChildViewById(
                widget,
                R.id.country_autocomplete_aaw
            ) as CountryTextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.country_autocomplete_aaw)
                )
            val line1EditText = ViewBindingUtils.findChildViewById(
                widget,
                R.id.et_address_line_one_aaw
            ) as StripeEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.et_address_line_one_aaw)
                )
            val line2EditText = ViewBindingUtils.findChildViewById(
                widget,
                R.id.et_address_line_two_aaw
            ) as StripeEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.et_address_line_two_aaw)
                )
            val cityEditText = ViewBindingUtils.findChildViewById(
                widget,
                R.id.et_city_aaw
            ) as StripeEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.et_city_aaw)
                )
            val customerNameEditText = ViewBindingUtils.findChildViewById(
                widget,
                R.id.et_name_aaw
            ) as StripeEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.et_name_aaw)
                )
            val phoneEditText = ViewBindingUtils.findChildViewById(
                widget,
                R.id.et_phone_number_aaw
            ) as StripeEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.et_phone_number_aaw)
                )
            val postalCodeEditText = ViewBindingUtils.findChildViewById(
                widget,
                R.id.et_postal_code_aaw
            ) as StripeEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.et_postal_code_aaw)
                )
            val stateEditText = ViewBindingUtils.findChildViewById(
                widget,
                R.id.et_state_aaw
            ) as StripeEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.et_state_aaw)
                )
            val line1TextInputLayout = ViewBindingUtils.findChildViewById(
                widget,
                R.id.tl_address_line1_aaw
            ) as TextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.tl_address_line1_aaw)
                )
            val line2TextInputLayout = ViewBindingUtils.findChildViewById(
                widget,
                R.id.tl_address_line2_aaw
            ) as TextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.tl_address_line2_aaw)
                )
            val cityTextInputLayout = ViewBindingUtils.findChildViewById(
                widget,
                R.id.tl_city_aaw
            ) as TextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.tl_city_aaw)
                )
            val customerNameTextInputLayout = ViewBindingUtils.findChildViewById(
                widget,
                R.id.tl_name_aaw
            ) as TextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.tl_name_aaw)
                )
            val phoneTextInputLayout = ViewBindingUtils.findChildViewById(
                widget,
                R.id.tl_phone_number_aaw
            ) as TextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.tl_phone_number_aaw)
                )
            val postalCodeTextInputLayout = ViewBindingUtils.findChildViewById(
                widget,
                R.id.tl_postal_code_aaw
            ) as TextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.tl_postal_code_aaw)
                )
            val state = ViewBindingUtils.findChildViewById(
                widget,
                R.id.tl_state_aaw
            ) as TextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            widget.resources.getResourceName(R.id.tl_state_aaw)
                )
            // Arguments are positional, so their order must match the binding constructor; the
            // last one, named state, is the state TextInputLayout.
            views.AddressWidgetBinding(
                countryAutocompleteTextInputLayout,
                line1EditText,
                line2EditText,
                cityEditText,
                customerNameEditText,
                phoneEditText,
                postalCodeEditText,
                stateEditText,
                line1TextInputLayout,
                line2TextInputLayout,
                cityTextInputLayout,
                customerNameTextInputLayout,
                phoneTextInputLayout,
                postalCodeTextInputLayout,
                state
            )
        }
        // Drops this lambda from the shared network-request set, and unregisters the shared
        // callback once no requests remain.
        11 -> {
            receiver as TaggedLambda
            val connectivityManager = argument as ConnectivityManager
            // Removal and unregistration share the callback's lock, so a concurrent registration
            // cannot see the set emptied while the callback is still registered.
            synchronized(SharedNetworkCallback.lock) {
                val registeredLambdas = SharedNetworkCallback.requests
                registeredLambdas.remove(receiver)
                if (registeredLambdas.isEmpty()) {
                    WorkLogger.get()
                        .debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                    // Clearing the last state and the registered flag lets the next registration
                    // start from scratch instead of reusing a stale state.
                    SharedNetworkCallback.lastState = null
                    SharedNetworkCallback.isRegistered = false
                }
            }
            Unit
        }
        // Creates a divider decoration in the RecyclerView's context, with the argument as the
        // orientation; it is returned, not attached to the view.
        12 -> {
            receiver as RecyclerView
            val listStyle = argument as Int
            val context = receiver.context
            DividerItemDecoration(context, listStyle)
        }
        // Stops the tracker only when this call actually removed the listener and the set is now
        // empty, so removing an absent listener never stops tracking for others.
        13 -> {
            receiver as ConstraintController
            val listener = argument as ConstraintListener
            val tracker = receiver.tracker
            synchronized(tracker.lock) {
                if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
            Unit
        }
        // Runs the DispatchTask for this work ID inside one database transaction, then schedules
        // the remaining work.
        14 -> {
            receiver as WorkStopper
            val workSpecId = argument as UUID
            val workDatabase = receiver.workDatabase
            val runnable: Runnable = DispatchTask(
                2,
                receiver,
                workSpecId
            )
            // If the task throws, the transaction is never marked successful, so endTransaction
            // rolls it back, the exception propagates, and scheduling is skipped.
            workDatabase.beginTransaction()
            try {
                runnable.run()
                workDatabase.setTransactionSuccessful()
            } finally {
                workDatabase.endTransaction()
            }
            // Scheduling happens only after the transaction has committed, so schedulers see the
            // updated database.
            WorkCleanup.schedule(receiver.configuration, receiver.workDatabase, receiver.schedulers)
            Unit
        }
        // Passes every filled element of the open-addressed set to the observer, reading eight
        // one-byte metadata entries per 64-bit word.
        15 -> {
            receiver as ObjectSet
            val consumer = argument as StateObserver
            val table = receiver.elements
            val metadata = receiver.metadata
            // The scan covers words 0 to metadata.size - 2; with fewer than two words nothing is
            // visited.
            val lastSafeIndex = metadata.size - 2
            // Walks the metadata words eight slots at a time; a byte below 0x80 marks a filled slot.
            if (lastSafeIndex >= 0) {
                var index = 0
                while (true) {
                    val word = metadata[index]
                    // A word that fails this mask test is skipped without examining its eight
                    // bytes.
                    if (((word.inv() shl 7) and (word and -0x7f7f7f7f7f7f7f80L))
                        != -0x7f7f7f7f7f7f7f80L
                    ) {
                        // The final scanned word visits only 7 slots. For index below
                        // lastSafeIndex, (index - lastSafeIndex).inv() is non-negative, so the
                        // shift gives 0 and the limit is 8; at index == lastSafeIndex it is -1,
                        // the shift gives 1 and the limit is 7.
                        val wordLimit = 8 - ((index - lastSafeIndex).inv() ushr 31)
                        var bitOffset = 0
                        var currentWord = word
                        while (bitOffset < wordLimit) {
                            if ((currentWord and 0xffL) < 128L) {
                                // A slot's element index is the word index times 8 plus the byte
                                // offset; for example, byte 5 of word 2 is element 21.
                                consumer.observe(table[(index shl 3) + bitOffset])
                            }
                            currentWord = currentWord shr 8
                            bitOffset++
                        }
                        // A limit below 8 means the last word was just scanned, so the loop ends
                        // there.
                        if (wordLimit != 8) {
                            break
                        }
                    }
                    if (index == lastSafeIndex) {
                        break
                    }
                    index++
                }
            }
            Unit
        }
        // Routes an incoming text frame to the managed connection, but only while this listener's
        // socket adapter is open.
        16 -> {
            receiver as SocketListener
            val message = argument as String
            val socketAdapter = receiver.socketAdapter
            if (!socketAdapter.isClosed) {
                val connection = socketAdapter.connection as ManagedSocketConnection
                // Activity is recorded before the state check, so a frame that is later skipped
                // still counts as activity.
                connection.activityListener?.onActivity(connection)
                val activeAdapter = connection.currentSocket
                // The frame is handled only when this adapter is still the connection's current
                // socket and the connection state is 2; a frame from a replaced socket goes to the
                // else branch.
                if (activeAdapter != null && activeAdapter === socketAdapter &&
                    connection.connectionState == 2
                ) {
                    // A handler failure is reported and the connection is disconnected instead of
                    // rethrowing, and finishHandling then runs after the catch.
                    try {
                        connection.isHandlingMessage = true
                        connection.handleText(message)
                    } catch (error: Throwable) {
                        try {
                            connection.logger.reportError(
                                RuntimeException(
                                    "Error while handling text message: $message.",
                                    error
                                )
                            )
                            connection.disconnect()
                        } catch (finalError: Throwable) {
                            // If reporting or disconnecting throws as well, finishHandling still
                            // runs before that error propagates, so the handling flag set above is
                            // always cleared.
                            connection.finishHandling()
                            throw finalError
                        }
                    }
                    connection.finishHandling()
                } else {
                    // A skipped frame is reported with the adapter, the current socket, the
                    // described state and the text, and is then thrown to the caller.
                    val expectedSocket = socketAdapter.toString()
                    val currentSocket = connection.currentSocket.toString()
                    val currentState = ConnectionStates.describe(connection.connectionState)
                    val messageText = StringBuilder()
                        .append("Skipped text message cause socket is not connected, onDataReceived(")
                        .append(expectedSocket)
                        .append("), currentSocket=")
                        .append(currentSocket)
                        .append(", currentState=")
                        .append(currentState)
                        .append(", text=")
                        .append(message)
                        .toString()
                    val error = IllegalStateException(messageText)
                    connection.logger.reportError(error)
                    throw error
                }
            }
            Unit
        }
        // Routes an incoming binary frame: it decodes the bytes into a message first, then applies
        // the same current-socket and state checks as text frames.
        17 -> {
            receiver as SocketListener
            val contents = argument as ByteBlock
            val socketAdapter = receiver.socketAdapter
            if (!socketAdapter.isClosed) {
                val connection = socketAdapter.connection as ManagedSocketConnection
                val stream = ByteArrayInputStream(contents.toByteArray())
                connection.activityListener?.onActivity(connection)
                val messageFactory = connection.messageFactory
                var decodedMessage: Message2?
                try {
                    // A missing message factory is thrown inside the try, so it takes the same
                    // path as a decode failure.
                    if (messageFactory == null) {
                        throw RuntimeException(
                            "WebSocket data is received from connection without MessageFactory specified."
                        )
                    }
                    // A null read result is kept and passed on to the handler or the skip report
                    // as null.
                    decodedMessage = MessageReader(stream).read(messageFactory)
                    if (decodedMessage != null) {
                        val messageId = decodedMessage.id
                        // Message 2010 wraps the actual message.
                        if (messageId == 2010) {
                            decodedMessage = (decodedMessage as ObfuscatedMessage).originalMessage
                        }
                    }
                } catch (error: Throwable) {
                    // Decode failures are logged and disconnect the connection, and invoke returns
                    // Unit at once without throwing, unlike the skip path below.
                    connection.logger.logError("Error while reading input stream for decoding.", error)
                    connection.disconnect()
                    return Unit
                }
                val activeAdapter = connection.currentSocket
                if (activeAdapter != null && activeAdapter === socketAdapter &&
                    connection.connectionState == 2
                ) {
                    try {
                        connection.isHandlingMessage = true
                        // The unwrapped message is the one handled; failures follow the same
                        // report, disconnect and finishHandling rules as text frames.
                        connection.handleMessage(decodedMessage)
                    } catch (error: Throwable) {
                        try {
                            connection.logger.reportError(
                                RuntimeException(
                                    "Error while handling binary message: $decodedMessage.",
                                    error
                                )
                            )
                            connection.disconnect()
                        } catch (finalError: Throwable) {
                            connection.finishHandling()
                            throw finalError
                        }
                    }
                    connection.finishHandling()
                } else {
                    // Skipped binary frames are reported with the decoded message's toString and
                    // then thrown.
                    val expectedSocket = socketAdapter.toString()
                    val currentSocket = connection.currentSocket.toString()
                    val currentState = ConnectionStates.describe(connection.connectionState)
                    val messageText = StringBuilder()
                        .append("Skipped binary message cause socket is not connected, onDataReceived(")
                        .append(expectedSocket)
                        .append("), currentSocket=")
                        .append(currentSocket)
                        .append(", currentState=")
                        .append(currentState)
                        .append(", message=")
                        .append(decodedMessage.toString())
                        .toString()
                    val error = IllegalStateException(messageText)
                    connection.logger.reportError(error)
                    throw error
                }
            }
            Unit
        }
        // Handles a socket error: the response depends on the adapter's state ordinal, and the
        // adapter is then marked DISCONNECTED.
        18 -> {
            receiver as SocketListener
            val error = argument as Exception
            val socketAdapter = receiver.socketAdapter
            val logger = socketAdapter.logger as Logger2
            logger.warn("Error on connection: $error.")
            val connection = socketAdapter.connection as ManagedSocketConnection
            // Ordinal 0 only closes, ordinal 1 first marks the connection disconnected and then
            // closes, and ordinal 2 only reports the error. Any other ordinal throws, which leaves
            // the adapter state unchanged.
            when ((socketAdapter.state as SocketState).ordinal) {
                0 -> connection.onClosed(socketAdapter)
                1 -> {
                    connection.onDisconnected(socketAdapter)
                    connection.onClosed(socketAdapter)
                }
                2 -> logger.reportError(error)
                else -> throw NoWhenBranchMatchedException()
            }
            socketAdapter.state = SocketState.DISCONNECTED
            Unit
        }
        // Runs a callback and reports anything it throws through the listener's lazily created
        // logger instead of propagating it.
        19 -> {
            receiver as () -> Any?
            val listener = argument as SocketListener
            try {
                receiver()
            } catch (error: Throwable) {
                val logger = listener.lazyLogger.value as Logger2
                logger.reportError(error)
            }
            Unit
        }
        else -> {
            // Sends a request over HttpsURLConnection and returns the parsed response, logging it
            // on success.
            receiver as ApiRequestExecutor
            val request = argument as ApiRequest
            val connectionFactory = receiver.connectionFactory as ConnectionFactory
            val callbacks = ConnectionConfigurer(13)
            val url = request.url()
            val connection = URL(url).openConnection() as HttpsURLConnection
            // The configurer is applied to the raw connection before it is wrapped, so its
            // settings are in place before the response is read.
            callbacks.invoke(connection, request)
            val apiConnection = ApiConnection(connection)
            val requestUrl = request.url()
            val logger = receiver.logger as ApiLogger
            // runCatching catches any Throwable from reading or logging the response, so both
            // kinds of failure reach the handling below.
            val response = runCatching {
                val result = apiConnection.response()
                logger.info(result.toString())
                result
            }
            val throwable = response.exceptionOrNull()
            if (throwable != null) {
                logger.error("Exception while making Stripe API request", throwable)
                // IOExceptions are wrapped together with the request URL, and every other failure
                // is rethrown unchanged after being logged.
                val apiError = if (throwable is IOException) {
                    ConnectionErrors.create(throwable, requestUrl)
                } else {
                    throwable
                }
                throw apiError
            }
            // The failure case has already thrown, so getOrThrow here only unwraps a successful
            // response.
            response.getOrThrow()
        }
    } }
}
