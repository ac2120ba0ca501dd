/*
 * One class stands in for many callback interfaces. Kind, fixed at construction, picks what target
 * holds and which branch some methods take, and each method casts target to the one type it
 * expects. Constructors either build a default target for a kind or take one from the caller, so a
 * method called on a delegate built for another kind fails with ClassCastException. Targets
 * include Rx observers, a logger, a RecyclerView layout manager, a submenu cascade, an action menu
 * view, a consent map and a digest provider holder. The menu hover methods share the cascade's
 * Handler and use the menu builder as the token that links posting and cancelling.
 */
package app.core3

import alertdialog.AlertDialogWrapper
import android.graphics.Region
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.MenuCallbacks
import androidx.appcompat.widget.M0
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.m0
import app.analytics2.ConsentSource
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import app.logging.Logger2
import kotlin.coroutines.Continuation as EventDispatcher
import app.model.ConfigListener
import app.model.ConfigState
import app.model.ConfigValue
import com.google.android.gms.dynamic.IObjectWrapper as ObjectWrapper
import app.wrap.ViewDelegate
import checks.Checks
import collection.ObjectVector
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import functions.ResultListener
import kotlin.coroutines.Continuation as Continuation2
import crypto.CipherFailure
import disposables.DisposeHandle
import disposal.Disposals
import io.reactivex.rxjava3.core.FlowableEmitter as EventEmitter
import io.reactivex.rxjava3.exceptions.UndeliverableException as DeliveryFailure
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException as ErrorWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow as MeasurementEvent
import kotlinx.coroutines.flow.asStateFlow
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import math.IntegerOverflowException
import androidx.appcompat.view.menu.MenuBuilder.Callback as ClickListener
import android.view.MenuItem as MenuEntry
import menu.ShownMenu
import menu.SubmenuCascade
import nodes.NodeEntry
import androidx.appcompat.view.menu.MenuBuilder as k
import observers.ForwardingObserver
import providers.StateSource
import io.reactivex.rxjava3.core.CompletableObserver as CompletionObserver
import reactive.OptionalValueObserver
import reactive.ValueObserver
import recycler.LayoutAdapter
import androidx.recyclerview.widget.RecyclerView.LayoutParams as LayoutParamsHolder
import androidx.recyclerview.widget.RecyclerView.LayoutManager as a_2
import requests.Request
import requests.SuspendRequestHandler
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener as BundleCallback
import tasks.DeferredTask
import text.ThrowableText
import androidx.appcompat.widget.MenuItemHoverListener as MenuItemClickListener
import widget.RouteError

class TaggedDelegate private constructor(val kind: Int, @JvmField var target: Any?) : ValueObserver, BundleCallback,
        ResultListener, RouteError, SuspendRequestHandler, OnCompleteListener<Any>, OptionalValueObserver, StateSource,
        ClickListener, MenuItemClickListener, LayoutAdapter {
    /**
     * Picks a default target for kind: a counter at 0 for 2, an empty consent map for 29, an empty
     * Region for 17, a logger for this class for 8, ViewDelegate(0) for 5, and for any other kind
     * an ObjectVector over 16 empty NodeEntry slots.
     */
    constructor(kind: Int)
            : this(kind, null) {
        target = when (kind) {
            2 -> AtomicInteger(0)

            29 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            17 -> Region()

            // Kind 10 keeps only the read-only view of a flow that starts at false, and state()
            // hands out that view.
            10 -> {
                val stateFlow = MutableStateFlow(false)
                stateFlow.asStateFlow()
            }

            8 -> Logger2.forClass(javaClass)
            5 -> ViewDelegate(0)
            else -> ObjectVector(arrayOfNulls<NodeEntry>(16))
        }
    }

    /**
     * flag is not read and target starts as null; target is a public field that callers can assign
     * afterwards.
     */
    constructor(kind: Int, flag: Boolean)
            : this(kind, null)

    /**
     * Kind 7 wraps an ObjectWrapper, which is checked for null after the primary constructor has
     * already stored it.
     */
    constructor(wrapper: ObjectWrapper?) : this(7, wrapper) {
        Checks.requireNonNull(wrapper)
    }

    /**
     * Takes any caller-supplied target with an explicit kind, for example the CompletionObserver
     * that kind 3 expects.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * Copies the given map into a new EnumMap, so later setPurposeConsent calls change only this
     * copy and never the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>)
            : this(
        29,
        EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply {
            putAll(
                map
            )
        }
    )

    /**
     * Kind 27 holds the initial flag in an AtomicBoolean.
     */
    constructor(initial: Boolean)
            : this(27, AtomicBoolean(initial))

    /**
     * Only code 2 is handled, sending the bundle's "events" string to the emitter in target; any
     * other code is ignored, and code 2 with a null bundle throws NullPointerException.
     */
    override fun onMessageTriggered(code: Int, bundle: Bundle?) {
        if (code == 2) {
            (target as EventEmitter<Any?>).onNext(bundle!!.getString("events"))
        }
    }

    /**
     * Expects the read-only flow built for kind 10.
     */
    override fun state(): MeasurementEvent<Boolean> {
        return target as  MeasurementEvent<Boolean>
    }

    /**
     * Kind 3 forwards to a CompletionObserver directly; every other kind reaches the downstream of
     * the ForwardingObserver target, so onSuccess, onError and onComplete all end at the same
     * downstream.
     */
    override fun onSuccess(value: Any) {
        when (kind) {
            3 -> (target as CompletionObserver).onComplete()
            else -> ((target as ForwardingObserver).downstream as OptionalValueObserver).onSuccess(value)
        }
    }

    override fun onError(error: Throwable) {
        when (kind) {
            3 ->  (target as CompletionObserver).onError(error)
            else ->  ((target as ForwardingObserver).downstream as OptionalValueObserver).onError(error)
        }
    }

    /**
     * For kinds other than 3 the handle is not passed downstream but is attached to the
     * ForwardingObserver through Disposals.attach.
     */
    override fun onSubscribe(handle: DisposeHandle) {
        when (kind) {
            3 -> (target as CompletionObserver).onSubscribe(handle)
            else -> Disposals.attach(target as ForwardingObserver, handle)
        }
    }

    /**
     * Unlike the other observer methods, this one has no kind 3 branch and always treats target as
     * a ForwardingObserver.
     */
    override fun onComplete() {
        ((target as ForwardingObserver).downstream as OptionalValueObserver).onComplete()
    }

    /**
     * Resumes the continuation in target with the finished Task itself rather than its result, so
     * the resumed code reads success or failure from the task.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any>) {
       (target as EventDispatcher<Any?>).resume(task)

    }

    /**
     * Needs the kind 8 logger target. It classifies an error by its unwrapped cause and either
     * only logs it or also hands it to the current thread's uncaught exception handler.
     */
    fun reportError(error: Throwable?) {
        val logger = this.target as Logger2

        // Errors wrapped as ErrorWrapper or DeliveryFailure are judged by their cause, while the
        // original error is still what gets logged; for example, a DeliveryFailure around an
        // IOException takes the first branch and is only logged.
        val actual = if (error is ErrorWrapper || error is DeliveryFailure) error?.cause else error

        // IOException, InterruptedException and IllegalStateException are only logged and never
        // reach the thread's handler.
        if (actual is IOException) {
            logger.log("Fine, irrelevant network problem or API that throws on cancellation",error)
            return
        }

        if (actual is InterruptedException) {
            logger.log("Fine, some blocking code was interrupted by a dispose call",error)
            return
        }

        if (actual is IllegalStateException) {
            logger.log("That's a bug in RxJava or in a custom operator", error)
            return
        }

        // NullPointerException and IllegalArgumentException are logged and then passed to the
        // current thread's uncaught exception handler.
        if (actual is NullPointerException || actual is IllegalArgumentException) {
            logger.log("That's likely a bug in the application",error)
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, actual)
            return
        }

       // Any remaining type ends here, a null error included; the message carries the formatted
       // cause of the original error before the unwrapped one goes to the handler.
       logger.log(
            "Undeliverable exception received, not sure what to do: "
                    + (if (error != null) ThrowableText.format(error.cause) else null),
            error
        )
        val currentThread2 = Thread.currentThread()
        currentThread2.uncaughtExceptionHandler.uncaughtException(currentThread2, actual)
        return

    }

    /**
     * Lets this delegate act as a consumer of errors; value must be a Throwable or null.
     */
    override fun accept(value: Any?) {
        reportError(value as Throwable?)
    }

    /**
     * Start edge of a child is its decorated left minus its left margin; for example, a decorated
     * left of 40 with a margin of 8 gives 32.
     */
    override fun childStart(view: View): Int {
        val left = (target as a_2).getDecoratedLeft(view)
        val layoutParams = view.layoutParams as LayoutParamsHolder
        val start = left - layoutParams.leftMargin
        return start
    }

    /**
     * Needs a SubmenuCascade target, and schedules a DeferredTask for the hovered menu only if
     * that menu is among the shown menus.
     */
    override fun onItemHoverEnter(builder: k, entry: MenuEntry) {
        val popup = target as SubmenuCascade
        val handler: Handler = popup.handler

        // Drop every pending callback and message.
        handler.removeCallbacksAndMessages(null)
        val menus: ArrayList<ShownMenu> = popup.shownMenus
        val size: Int = menus.size
        var decofrowposition = -1
        for (index in 0..<size) {
            if (builder === menus[index].menu) {
                decofrowposition = index
                break
            }
        }

        // A builder that is not among the shown menus schedules nothing, though the handler has
        // already been cleared.
        if (decofrowposition == -1) {
            return
        }

        // For the last shown menu there is no next one, so the task receives null.
        var nextOrNullDecofrow: ShownMenu? = null
        val nextIndex = decofrowposition + 1
        if (nextIndex < menus.size) {
            nextOrNullDecofrow = menus.get(nextIndex)
        }

        // The task runs 200 ms later in uptime, a clock that does not advance during deep sleep.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L

        // `builder` is the message token, which lets onItemHoverExit cancel just this menu's
        // pending task.
        handler.postAtTime(DeferredTask(this, nextOrNullDecofrow,entry,builder,2,false), builder, uptimeMillis)
    }

    /**
     * The parent's usable end edge is its width minus its right padding; for example, a width of
     * 1080 with a padding of 16 gives 1064, and parentStart gives the matching start edge.
     */
    override fun parentEnd(): Int {
        val layout = target as a_2
        val paddingLeft = layout.width
        val paddingRight = layout.paddingRight
        return paddingLeft - paddingRight
    }

    /**
     * The index goes straight to the layout manager's getChildAt.
     */
    override fun childAt(index: Int): View? {
        val layout = target as a_2
        val childDecofrow = layout.getChildAt(index)
        return childDecofrow
    }

    override fun parentStart(): Int {
        val layout = target as a_2
        val paddingLeft = layout.paddingLeft
        return paddingLeft
    }

    /**
     * End edge of a child is its decorated right plus its right margin, the mirror of childStart.
     */
    override fun childEnd(v: View): Int {
        val rightMargin = (v.layoutParams as LayoutParamsHolder).rightMargin
        return  (target as a_2).getDecoratedRight(v) + rightMargin
    }

    /**
     * Resolves the ActionMenuView's item click listener, which is expected to be a TaggedDelegate
     * wrapping a Toolbar, and returns false when there is none.
     */
    override fun onMenuItemSelected(builder: k, item: MenuItem): Boolean {
        val onMenuItemClickListener = MenuCallbacks.itemClickListener(this.target as ActionMenuView)
        if (onMenuItemClickListener != null) {
            val listener = (onMenuItemClickListener as TaggedDelegate).target as Toolbar?
            val copyOnWriteArrayList = listener!!.M0.c
            var handled = false
            // The click counts as handled at the first entry in the toolbar's M0.c list whose
            // a.p() returns true; later entries are not checked.
            for (provider in copyOnWriteArrayList as CopyOnWriteArrayList<*>) {
                if ((provider as m0).a.p()) {
                    handled = true
                    break
                }
            }

            // If no entry handled the click, the toolbar's own item click listener is cast to
            // AlertDialogWrapper, and its host window callback decides with feature id 0.
            if (!handled) {
                val navigationOnClickListener = MenuCallbacks.itemClickListener(listener)
                if (navigationOnClickListener != null) {
                    val toolbar = navigationOnClickListener as AlertDialogWrapper
                    handled = toolbar.host.windowCallback.onMenuItemSelected(0, item)
                }
            }

            return handled
        }

        return false
    }

    /**
     * Cancels only the task that onItemHoverEnter posted with this builder as token; tasks for
     * other menus remain queued.
     */
    override fun onItemHoverExit(builder: k, item: MenuItem) {
        val popup = target as SubmenuCascade
        val handler: Handler = popup.handler
        handler.removeCallbacksAndMessages(builder)

    }

    /**
     * Forwards mode changes to the ActionMenuView's builder callback when one is set; otherwise
     * nothing happens.
     */
    override fun onMenuModeChange(builder: k) {
        val cl = MenuCallbacks.builderCallback(target as ActionMenuView)
        if (cl != null) {
            cl.onMenuModeChange(builder)
        }
    }

    /**
     * Always returns null and does not touch the request or the continuation.
     */
    override fun handleRequest(
        request: Request?,
        continuation: Continuation2<*>?
    ): Any? {
        return null
    }

    /**
     * Needs a ConfigState target, and stores the value before notifying, so each listener's
     * onReady already sees the new current value.
     */
    fun updateConfig(config: ConfigValue) {
        val state = target as ConfigState
        state.current = config
        val iterator: Iterator<*> = state.listeners.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ConfigListener).onReady()
        }
        // Clearing makes each registration fire once, so a listener must register again to hear a
        // later update; if an onReady call throws, later listeners are skipped and the list and
        // pending stay as they were.
        state.listeners.clear()
        state.pending = null
    }

    /**
     * Reads the navigator's source from a RequestStreams target, cast without a check on its type
     * argument.
     */
    fun getListener(): d60.b_2<Any> {
        return (target as RequestStreams).navigator.source as d60.b_2<Any>
    }

    companion object{
        // Prefixes the bytes with their length.
        @JvmStatic
        fun withLengthPrefix(bs: ByteArray?): ByteArray {
            var bs = bs
            // A null input is treated as an empty array, so the output is only the prefix for
            // length 0.
            if (bs == null) {
                bs = ByteArray(0)
            }
            return com.bumptech.glide.c_2.h(com.bumptech.glide.e_2.H(bs.size), bs)
        }
    }

    // Maps a numeric source code to its consent source.
    fun setPurposeFromCode(type: ConsentType, legacyLevel: Int) {
        // Both -20 and 0 map to API, and any code not listed, such as 10 or -40, maps to UNSET.
        when (legacyLevel) {
            -30 -> {
                setPurposeConsent(type, ConsentSource.TCF)
            }

            -20 -> {
                setPurposeConsent(type, ConsentSource.API)
            }

            -10 -> {
                setPurposeConsent(type, ConsentSource.MANIFEST)
            }

            30 -> {
                setPurposeConsent(type, ConsentSource.INITIALIZATION)
            }

            0 -> {
                setPurposeConsent(type, ConsentSource.API)
            }

            else -> {
                setPurposeConsent(type, ConsentSource.UNSET)
            }
        }
    }

    /**
     * Needs the kind 29 map target; a later call for the same type replaces the earlier source.
     */
    fun setPurposeConsent(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Kind 29 only: the text is "1" followed by one source code per ConsentType in declaration
     * order, with UNSET for types that have no entry; other kinds use the default Object text.
     */
    override fun toString(): String {
        when(kind){
            29 -> {
                val sb = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (target as EnumMap<ConsentType, ConsentSource>).get(type)
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    sb.append(source.code)
                }
                return sb.toString()
            }
        }
        return super.toString()
    }

    /**
     * Needs a kind 5 target, whose t field, when it is a Provider, supplies the SHA-256
     * implementation; when t is null the default providers are used.
     */
    @Throws(CipherFailure::class)
    fun deriveKey(
        masterSecret: SecretKeySpec, mechanismParms: ByteArray?,
        context: ByteArray?, label: ByteArray?, partyU: ByteArray?, partyV: ByteArray?
    ): SecretKeySpec {
        // otherInfo, built from the five optional parts, is hashed after the counter and the
        // secret in every round.
        val otherInfo = com.bumptech.glide.c_2.h(
            mechanismParms, context, label, partyU,
            partyV
        )
        val derivedKeyBytes = ByteArrayOutputStream()
        val digest: MessageDigest = try {
            if ((target as ViewDelegate).t as Provider? == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance(
                    "SHA-256",
                    (target as ViewDelegate).t as Provider?
                )
            }
        } catch (e: NoSuchAlgorithmException) {
            // A missing SHA-256 implementation becomes a CipherFailure that keeps the original
            // exception as its cause.
            throw CipherFailure("Couldn't get message digest for KDF: " + e.message, e)
        }

        // Each round hashes the encoded counter, the secret and otherInfo, then appends the
        // digest. The round count is (bits + 255) / bits: with SHA-256, bits is 256 and (256 +
        // 255) / 256 = 1, so one round yields 32 bytes.
        var counter = 1
        while (true) {
            val bitLength = digest.digestLength * 8L
            val bits = bitLength.toInt()
            // Checks that the bit length survives conversion to Int before it is used as a
            // divisor.
            if (bits.toLong() != bitLength) {
                throw IntegerOverflowException("Integer overflow")
            }
            if (counter > (bits + 255) / bits) {
                break
            }
            digest.update(com.bumptech.glide.e_2.H(counter))
            digest.update(masterSecret.getEncoded())
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                derivedKeyBytes.write(digest.digest())
            } catch (e: IOException) {
                throw CipherFailure("Couldn't write derived key: " + e.message, e)
            }
            counter++
        }

        val derivedKey = derivedKeyBytes.toByteArray()
        // Exactly 32 bytes become the AES key as they are; any other length first passes through
        // c_2.x with bounds 0 and 32.
        if (derivedKey.size == 32) {
            return SecretKeySpec(derivedKey, "AES")
        }
        val derivedKeyTruncated =
            com.bumptech.glide.c_2.x(0, 32, derivedKey)
        return SecretKeySpec(derivedKeyTruncated, "AES")

    }

}
