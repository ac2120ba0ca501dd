/*
 * Adapts one untyped field t to many unrelated roles: each method casts t to the type it needs, so
 * an instance built around one object supports only the methods for that object, and the others
 * fail the cast. The secondary constructors choose what t holds, from a nullable type list to a
 * ViewState flow, a cache or a listener registry. The write group encodes protobuf wire-format
 * fields onto t as an OutputStream, each field a tag varint followed by its payload. Other methods
 * sort lists, forward menu and window-inset callbacks, measure a layout manager's children, log
 * profile-installer results and build reactive streams from t as ViewModelStreams.
 */
package app.wrap

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.M0
import androidx.appcompat.widget.U0
import androidx.appcompat.widget.q
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.m0
import androidx.fragment.app.x_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.recyclerview.widget.RecyclerView.LayoutManager as a_2
import com.stripe.android.view.StripeEditText
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.analytics.Analytics
import app.analytics2.ConsentStatus
import app.analytics2.StatusFactory
import app.booking3.OrderBooking
import caching.LruCache
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as LayoutParamsBehavior
import app.core3.TaggedDelegate
import app.core3.ViewModelStreams
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import app.dispatch6.AnalyticsHolder
import app.driver.OfferPredicates
import app.driver.SameLocationMatcher
import io.reactivex.rxjava3.core.FlowableEmitter as AnalyticsEvent
import io.reactivex.rxjava3.core.FlowableOnSubscribe as EventSubscriber
import app.functions.ErrorListener as Transformer
import app.util.FlowUtils as AssemblyHooks
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsets
import recycler.LayoutAdapter
import androidx.recyclerview.widget.RecyclerView.LayoutParams as LayoutParamsHolder
import androidx.appcompat.view.menu.MenuBuilder.Callback as ClickListener
import androidx.appcompat.view.menu.SubMenuBuilder as ExtendedMenuBuilder
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.appcompat.view.menu.BaseMenuPresenter as MenuPresenterHost
import app.menuview.Presenter
import app.api.DriverUnpaidReportMessage
import app.api.PaymentError as ReportReason
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable
import android.view.Window.OnFrameMetricsAvailableListener as FrameMetricsListener
import operators.MappedFlow as OperatorNode
import app.pager.ScrollCallback
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as Observer
import message.Message2
import protocol.io.MessageWriter
import d50.a_2 as ReactiveAction
import app.reactive.ReactiveResult
import app.reactive.ReactiveSource
import app.reactive.ValueSource
import app.resolve.SupertypeResolver
import com.nimbusds.jose.Header as Options
import app.source.SourceNode
import subjects.Dispatcher
import kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors as SupertypeProvider
import app.util.ListenerRegistry

open class ViewDelegate(
    @JvmField var t: Any?,
) :
    Transformer,
    OnApplyWindowInsetsListener,
    SupertypeProvider<ClassDescriptor>,
    ScrollCallback,
    EventSubscriber<String>,
    MenuCallback,
    Presenter,
    ClickListener,
    Observer,
    LayoutAdapter {

    /**
     * Holds the edit text that deleteLastChar works on.
     */
    constructor(backUpTarget: StripeEditText) : this(backUpTarget as Any)

    // Marks every type from the first nullable index on as nullable.
    constructor(typeTable: TypeTable) : this(
        kotlin.run {
            // The list becomes t and is read back by getItemAt. Example: five types with
            // firstNullable 3 keep indices 0 to 2 as they are and rebuild 3 and 4 with the
            // nullable flag set; without a firstNullable field the list is kept unchanged.
            val types = typeTable.typeList
            if (typeTable.hasFirstNullable()) {
                val firstNullable = typeTable.firstNullable
                types.mapIndexed { index, type ->
                    if (index >= firstNullable) {
                        val builder = Type.newBuilder(type)
                        builder.setNullable(true)
                        // buildPartial skips the builder's own check, so the explicit
                        // isInitialized test turns an incomplete type into the x_2 exception
                        // instead of returning it.
                        val nullableType = builder.buildPartial()
                        if (!nullableType.isInitialized()) {
                            throw x_2(17)
                        }
                        nullableType
                    } else {
                        type
                    }
                }
            } else {
                types
            }
        },
    )

    /**
     * kind picks the object t holds; any kind other than 3, 18 or 25 starts a ViewState flow at
     * IdleState, the form that updateState and getState expect.
     */
    constructor(kind: Int, flag: Boolean) : this(
        when (kind) {
            // With this empty set as t, isAllowedFormat accepts only the b64 critical parameter.
            3 -> Collections.EMPTY_SET
            18 -> LruCache(50)
            25 -> ListenerRegistry()
            else -> MutableStateFlow<ViewState>(IdleState)
        },
    )

    constructor(produceNewData: Function1<*, *>) : this(produceNewData as Any)

    constructor(kind: Int) : this(null as Any?)

    constructor() : this(null as Any?)

    companion object {
        // A single character is parsed as a status, anything else is uninitialized.
        @JvmStatic
        fun fromStatusCode(code: String?): ViewDelegate {
            // TextUtils.isEmpty is checked first, so a null or empty code never reaches the
            // non-null assertion; "A" goes to StatusFactory.fromChar('A'), while "AB" gives
            // UNINITIALIZED.
            val status =
                if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                    StatusFactory.fromChar(code[0])
                } else {
                    ConsentStatus.UNINITIALIZED
                }
            return ViewDelegate(status)
        }
    }

    fun sendReport(
        booking: OrderBooking,
        reason: ReportReason?,
        comment: String?,
    ): ReactiveAction {
        // t must be ViewModelStreams. The booking's id becomes the message's orderId, and reason
        // and comment are copied as given, null included.
        val streams = t as ViewModelStreams
        val driverId = booking.id
        val client = streams.settings
        val message = DriverUnpaidReportMessage()
        message.orderId = driverId
        message.reason = reason
        message.comment = comment
        return client.bus.handlers.send(message)
    }

    // Final and uninitialized states are replaced, data only by a newer version,
    // and a read error is kept.
    @Suppress("UNCHECKED_CAST")
    fun updateState(newState: ViewState) {
        // update reruns the lambda if another writer changed the value in between, so the version
        // comparison is made against the value actually replaced. Example: a LoadedState at
        // version 3 is kept against a new version 3 and replaced by a version 4.
        val state = t as MutableStateFlow<ViewState>
        state.update { current ->
            when (current) {
                is SuccessState, IdleState -> newState
                is LoadedState -> if (newState.version > current.version) newState else current
                is RouteError -> current
            }
        }
    }

    // region
    @Throws(IOException::class)
    fun writeDouble(
        i: Int,
        d: Double,
    ) {
        // Wire type 1 is the 8-byte fixed form: the double's IEEE bits follow the tag lowest byte
        // first, so 1.0 (0x3FF0000000000000) is written as six zero bytes, then F0 and 3F.
        writeTag(i, 1)
        // doubleToLongBits maps every NaN to the one canonical bit pattern, so NaN payloads are
        // not kept.
        val doubleToRawLongBits = java.lang.Double.doubleToLongBits(d)
        writeRawByte(doubleToRawLongBits.toInt() and 0xff)
        writeRawByte((doubleToRawLongBits shr 8).toInt() and 0xff)
        writeRawByte((doubleToRawLongBits shr 16).toInt() and 0xff)
        writeRawByte((doubleToRawLongBits shr 24).toInt() and 0xff)
        writeRawByte((doubleToRawLongBits shr 32).toInt() and 0xff)
        writeRawByte((doubleToRawLongBits shr 40).toInt() and 0xff)
        writeRawByte((doubleToRawLongBits shr 48).toInt() and 0xff)
        writeRawByte((doubleToRawLongBits shr 56).toInt() and 0xff)
    }

    @Throws(IOException::class)
    fun writeFloat(
        i: Int,
        f: Float,
    ) {
        // Wire type 5 is the 4-byte fixed form, also lowest byte first: 1.0f (0x3F800000) becomes
        // 00 00 80 3F.
        writeTag(i, 5)
        val floatToRawIntBits = java.lang.Float.floatToIntBits(f)
        writeRawByte(floatToRawIntBits and 0xff)
        writeRawByte((floatToRawIntBits shr 8) and 0xff)
        writeRawByte((floatToRawIntBits shr 16) and 0xff)
        writeRawByte((floatToRawIntBits shr 24) and 0xff)
    }

    @Throws(IOException::class)
    fun writeInt64(
        i: Int,
        j: Long,
    ) {
        // Wire type 0: the long goes out as a varint, so a negative value always takes ten bytes.
        writeTag(i, 0)
        writeRawVarint64(j)
    }

    @Throws(IOException::class)
    fun writeBool(
        i: Int,
        flag: Boolean,
    ) {
        writeTag(i, 0)
        // A boolean is a one-byte varint, 1 or 0.
        writeRawByte(if (flag) 1 else 0)
    }

    @Throws(IOException::class)
    fun writeString(
        i: Int,
        message: String?,
    ) {
        writeTag(i, 2)
        // The length prefix counts UTF-8 bytes, not characters: "é" is one char but writes length
        // 2. A null message throws at the assertion after the tag has already been written.
        val bytes: ByteArray = message!!.toByteArray(Charsets.UTF_8)
        writeRawVarint32(bytes.size)
        (t as OutputStream).write(bytes)
    }

    @Throws(IOException::class)
    fun writeEnum(
        i1: Int,
        i2: Int,
    ) {
        // Enum numbers use the same encoding as writeInt32: non-negative values as a 32-bit
        // varint, negative ones sign-extended to a ten-byte 64-bit varint.
        writeTag(i1, 0)
        if (i2 >= 0) {
            writeRawVarint32(i2)
        } else {
            writeRawVarint64(i2.toLong())
        }
    }

    @Throws(IOException::class)
    fun writeBytes(
        i: Int,
        data: ByteArray,
    ) {
        writeTag(i, 2)
        // Wire type 2: the byte count as a varint, then the bytes unchanged.
        writeRawVarint32(data.size)
        (t as OutputStream).write(data)
    }

    @Throws(IOException::class)
    fun writeInt32(
        i: Int,
        i1: Int,
    ) {
        writeTag(i, 0)
        // -1 is widened to -1L and written as nine FF bytes and a final 01, while 1 is the single
        // byte 01.
        if (i1 >= 0) {
            writeRawVarint32(i1)
        } else {
            writeRawVarint64(i1.toLong())
        }
    }

    @Throws(IOException::class)
    fun writeGroup(
        i: Int,
        flag: Boolean,
        enumC: Class<*>?,
        message: Message2?,
    ) {
        // Wire types 3 and 4 bracket the group with start and end tags on the same field number; a
        // null message writes field 1 with value 1 between them.
        writeTag(i, 3)
        if (message == null) {
            writeEnum(1, 1)
        } else {
            // The nested message writes through a new MessageWriter over the same stream, so its
            // bytes land between the two tags.
            message.writeTo(MessageWriter(t as OutputStream), flag, enumC)
        }
        writeTag(i, 4)
    }

    /**
     * Only the low eight bits of the argument reach the stream.
     */
    @Throws(IOException::class)
    fun writeRawByte(byte: Int) {
        (t as OutputStream).write(byte.toByte().toInt())
    }

    @Throws(IOException::class)
    fun writeRawVarint32(value: Int) {
        // Seven bits per byte, lowest first, with the high bit set while more bytes follow.
        // Example: 300 writes AC then 02. ushr shifts in zeros, so a negative Int ends after five
        // bytes.
        var i = value
        while (i and 0x7F.inv() != 0) {
            writeRawByte(i and 0x7F or 0x80)
            i = i ushr 7
        }
        writeRawByte(i)
    }

    @Throws(IOException::class)
    fun writeRawVarint64(value: Long) {
        // Same scheme for 64 bits; the value is below 0x80 when the loop ends, so toInt loses
        // nothing in the last byte.
        var i = value
        while (i and 0x7FL.inv() != 0L) {
            writeRawByte((i.toInt() and 0x7F or 0x80))
            i = i ushr 7
        }
        writeRawByte(i.toInt())
    }

    @Throws(IOException::class)
    fun writeTag(
        i1: Int,
        i2: Int,
    ) {
        // The field number is shifted left three bits to make room for the wire type: field 2 with
        // wire type 2 gives 0x12.
        writeRawVarint32(i1 shl 3 or i2)
    }
    // endregion

    // OnApplyWindowInsetsListener
    override fun onApplyWindowInsets(
        v: View?,
        insets: WindowInsets,
    ): WindowInsets {
        val a = insets
        val parent = t as CoordinatorLayout
        // Equal insets dispatched again are ignored, so the layout is not run again for them.
        if (!Objects.equals(parent.lastWindowInsets, insets)) {
            // The layout keeps the insets, draws the status bar background when there is a top
            // inset (drawing is skipped only when there is neither a top inset nor a background to
            // paint), hands unconsumed insets to the children's behaviours and lays out again: the
            // library's own setWindowInsets (package-private; its mLastInsets and
            // mDrawStatusBarBackground, which this body wrote as u0 / v0, are private).
            androidx.coordinatorlayout.widget.CoordinatorLayoutAccess.setWindowInsets(parent, insets)
        }
        // The insets are returned as received, not marked consumed.
        return insets
    }

    // Transformer
    @Suppress("UNCHECKED_CAST")
    override fun transform(result: Any?): Any? {
        // result must be a MutableList and t a Comparator; the list is sorted in place and the
        // same instance returned. Collections.sort is stable, so elements the comparator treats as
        // equal keep their order.
        val r = result as MutableList<Any?>
        Collections.sort(r, t as Comparator<in Any?>)
        return r
    }

    // MenuCallback
    override fun onCloseMenu(
        menu: MenuBuilder,
        reallyCallProvider: Boolean,
    ) {
        // Closing a submenu also closes its root menu before the host's callback, if any, is told.
        if (menu is ExtendedMenuBuilder) {
            menu.rootMenu.close(false)
        }
        (t as MenuPresenterHost).callback?.onCloseMenu(menu, reallyCallProvider)
    }

    // MenuCallback
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val host = t as MenuPresenterHost
        // The host's own top menu is not handled as a submenu, so false is returned without asking
        // the callback.
        if (menu === androidx.appcompat.view.menu.MenuPresenterAccess.menu(host)) {
            return false
        }
        // Any other menu must be a submenu with an item: a plain MenuBuilder fails the cast and a
        // missing item throws NullPointerException. Without a callback the result is false.
        Objects.requireNonNull((menu as ExtendedMenuBuilder).item)
        return host.callback?.onOpenSubMenu(menu) ?: false
    }

    // SupertypeProvider
    override fun getNeighbors(classDescriptor: ClassDescriptor?): Iterable<ClassDescriptor> {
        // Gives the supertype edges for a graph walk: each supertype's declared class, taken as
        // its original descriptor, is swapped for what the resolver returns, or kept when the
        // resolver gives null; supertypes not declared by a class descriptor are dropped.
        val tModuleDescriptor = t as SupertypeResolver
        val cd = classDescriptor as ClassDescriptor
        return cd.getTypeConstructor()
            .getSupertypes()
            .mapNotNull {
                val subClassDescriptor =
                    it.getConstructor().getDeclarationDescriptor()?.getOriginal() as? ClassDescriptor
                if (subClassDescriptor != null) {
                    tModuleDescriptor.resolve(subClassDescriptor) ?: subClassDescriptor
                } else {
                    null
                }
            }
    }

    // ScrollCallback
    // region
    override fun onScrolled(
        i: Int,
        f: Float,
    ) {
    }

    /**
     * Scroll and selection events are accepted and ignored.
     */
    override fun onScrollStateChanged(i: Int) {}

    override fun onItemSelected(i: Int) {}
    // endregion

    // LayoutAdapter
    // region
    override fun parentStart(): Int {
        // t is read as the RecyclerView layout manager. The usable vertical range runs from the
        // top padding to height minus bottom padding: height 800 with paddings 24 and 16 gives 24
        // to 784.
        return (t as a_2).paddingTop
    }

    override fun parentEnd(): Int {
        return (t as a_2).height - (t as a_2).paddingBottom
    }

    override fun childAt(i: Int): View? {
        return (t as a_2).getChildAt(i)
    }

    override fun childStart(child: View): Int {
        // Child extents include item decorations and margins: a child decorated from 100 to 180
        // with margins 8 and 4 spans 92 to 184. Params that are not RecyclerView.LayoutParams fail
        // the cast.
        val layoutParams =
            child!!.layoutParams as LayoutParamsHolder
        return (t as a_2).getDecoratedTop(child) -
                layoutParams.topMargin
    }

    override fun childEnd(child: View): Int {
        val layoutParams =
            child!!.layoutParams as LayoutParamsHolder
        return (t as a_2).getDecoratedBottom(child) +
                layoutParams.bottomMargin
    }
    // endregion

    // EventSubscriber
    override fun subscribe(eventListener: AnalyticsEvent<String>) {
        // t must be the analytics holder. The emitter is wrapped in a TaggedDelegate and
        // registered with the connector under the name "fiam"; the returned handle is stored on
        // the holder, replacing any handle stored before.
        Analytics.debug("Subscribing to analytics events.")
        val a = (t as AnalyticsHolder)
        val connector = a.connector
        val delegate = TaggedDelegate(14, false)
        delegate.target = eventListener
        a.handle = connector.registerAnalyticsConnectorListener("fiam", delegate)
    }

    // ClickListener
    override fun onMenuItemSelected(
        menu: MenuBuilder,
        item: MenuItem,
    ): Boolean {
        // Selections are not handled here, so false is returned for every item.
        return false
    }

    // ClickListener
    @Suppress("UNCHECKED_CAST")
    override fun onMenuModeChange(menu: MenuBuilder) {
        // t must be the Toolbar; the listeners are notified only while its overflow menu is not
        // showing.
        val toolbar = t as Toolbar
        if (!toolbar.isOverflowMenuShowing()) {
            for (onBackStackChangedListener:
            m0 in toolbar.M0.c as CopyOnWriteArrayList<m0>) {
                onBackStackChangedListener.a.t()
            }
        }
        toolbar.U0?.q(menu)
    }

    // Observer
    override fun onDiagnosticReceived(
        code: Int,
        data: Any?,
    ) {
        // Known diagnostic codes map to their constant names; any other code logs an empty
        // message.
        val msg =
            when (code) {
                ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
                ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
                ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
                ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
                ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
                else -> ""
            }
        Log.d("ProfileInstaller", msg)
    }

    // Observer
    override fun onResultReceived(
        i: Int,
        o: Any?,
    ) {
        // Result codes without a name, such as 9, log an empty string.
        val sb =
            when (i) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }

        // Codes 6, 7 and 8, the not-found, I/O and parse results, are logged as errors with o as
        // the Throwable; an o that is not a Throwable fails the cast.
        if (i == 6 ||
            i == 7 ||
            i == 8
        ) {
            Log.e(
                "ProfileInstaller",
                sb,
                o as Throwable?,
            )
        } else {
            Log.d("ProfileInstaller", sb)
        }
        // The code is reported back on the receiver held in t; a null t throws at the assertion,
        // after logging.
        val profileInstallReceiver = t as ProfileInstallReceiver?
        profileInstallReceiver!!.setResultCode(i)
    }

    fun getItemAt(position: Int): Type {
        // Reads the list built by the TypeTable constructor; a position outside it throws
        // IndexOutOfBoundsException and a non-Type element fails the cast.
        return (t as List<*>)[position] as Type
    }

    /**
     * When t came from the kind constructor's default branch, this is IdleState until updateState
     * has replaced it.
     */
    @Suppress("UNCHECKED_CAST")
    fun getState(): ViewState =
        (t as MutableStateFlow<ViewState>).value

    fun getSettings(): Dispatcher<*> {
        // The secondary source, as opposed to the primary one that getExecutor and observeItems
        // use.
        return (t as ViewModelStreams).sources.secondary
    }

    fun observeItems(f: OrderBooking): ReactiveSource {
        // Items from the primary source go through a SameLocationMatcher built for this booking,
        // in the same kind of OperatorNode as getStream's second step.
        val n: Dispatcher<*> = (t as ViewModelStreams).sources.primary

        val offerFilter = SameLocationMatcher(f)

        return AssemblyHooks.wrap(OperatorNode(n, offerFilter, 5))
    }

    /**
     * The driver's current drop-off as a record (IncomingOfferFragment: OfferFunction 5 hands its
     * value to OfferEventHandler 1, which marks CURRENT_DROPOFF_LOCATION on the map): the session's
     * latest order collection (ViewModelStreams' sources), the drop-off waypoint of its first order
     * booking (routing.Waypoints.resolveDropOff of the details and the order's destination, as the
     * order details screen reads it), null without one. One value, as a Maybe (assumed).
     */
    fun watchState(): d50.h_2<app.booking3.BookingRecord> =
        d50.h_2.wrap(
            (t as ViewModelStreams).sources.events.latest().map { orders ->
                val booking = orders.firstOrNull { it is OrderBooking } as OrderBooking?
                val dropOff = booking?.let { routing.Waypoints.resolveDropOff(it.driver, it.order.destination) }
                app.booking3.BookingRecord { dropOff }
            }.toMaybe(),
        )

    /**
     * The record the incoming offer's route starts after (OfferEventHandler kind 7, through
     * OfferFunction 7 into app.config.ImageCodec kind 26): the same current drop-off as [watchState]
     * (assumed: one record serves both readers).
     */
    fun observeConfig(): d50.h_2<app.booking3.BookingRecord> = watchState()

    /** The session's order events (ViewModelStreams' event subject: the order disposals the order screens close on). */
    fun events(): Dispatcher<*> {
        return (t as ViewModelStreams).eventSubject
    }

    fun getExecutor(): Dispatcher<*> {
        // The same primary source that observeItems filters, returned unfiltered.
        return (t as ViewModelStreams).sources.primary
    }

    fun getStream(): ReactiveResult {
        // Two stages in order: the latest events go through a SourceNode with OfferPredicates(17),
        // and its output through an OperatorNode with OfferPredicates(18), each wrapped by
        // AssemblyHooks before toResult.
        val events = ValueSource.from((t as ViewModelStreams).sources.events.latest())
        val firstStep = OfferPredicates(17)
        val mapped = AssemblyHooks.wrap(SourceNode(6, events, firstStep))
        val secondStep = OfferPredicates(18)
        return AssemblyHooks.wrap(OperatorNode(mapped, secondStep, 5)).toResult()
    }

    fun isAllowedFormat(options: Options): Boolean {
        // Every critical header parameter must be "b64" or a member of t; a null or empty list
        // passes. Example: critical ["b64", "exp"] passes when t contains "exp" and fails at "exp"
        // when t is empty.
        val formats = options.criticalParams
        if (formats != null) {
            for (format in formats) {
                val b64s: Set<String> = setOf("b64")
                if (!b64s.contains(format) &&
                    !((t as Set<*>).contains(
                        format
                    ))
                ) {
                    return false
                }
            }
        }
        return true
    }

    fun deleteLastChar() {
        val it = t as StripeEditText
        // Text of two or more characters loses its last one ("123" becomes "12"); empty or
        // one-character text is left as is. Focus and a cursor at the end follow in either case.
        val text: String = it.text?.toString() ?: ""
        if (text.length > 1) {
            val newText = text.substring(0, text.length - 1)
            it.setText(newText)
        }
        it.requestFocus()
        it.setSelection(it.length())
    }

    fun unregisterActivity(activity: Activity) {
        // Removes the first weak reference that points to this very activity, compared by
        // identity; the break right after remove stops the iterator from advancing over the
        // changed list, which would throw ConcurrentModificationException.
        val a1 = t as ListenerRegistry
        val weakRefs = a1.activities as ArrayList<*>
        val iterator = weakRefs.iterator()
        while (iterator.hasNext()) {
            val activityRef = iterator.next() as WeakReference<*>
            if (activityRef.get() === activity) {
                weakRefs.remove(activityRef)
                break
            }
        }
        // The frame-metrics listener is removed from the window whether or not a reference was
        // found.
        activity.window
            .removeOnFrameMetricsAvailableListener(a1.frameListener as FrameMetricsListener)
    }
}
