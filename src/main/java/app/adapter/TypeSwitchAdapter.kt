/*
 * Implements many unrelated callback interfaces in one class: the constructor fixes an integer
 * kind and stores the object that each method casts target to. Each method assumes the target type
 * its caller set up. A mismatch fails with a cast exception, and the presenter callbacks fail with
 * a null-pointer error when target is null. Only the int constructor, D0 and toString read kind,
 * so most methods act the same whatever it holds. D must run before t, because t reads the
 * receiver that D stores in target.
 */
package app.adapter

import a80.q_2

import ac.n_2

import app.ui.events.OrderAction

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View

import com.google.android.gms.common.api.internal.l
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout

import androidx.core.view.WindowInsetsCompat as d2_2
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.android.material.appbar.CollapsingToolbarInsets

import app.ui.model.ButtonSpec
import app.ui.model.ListView

import app.common.CallbackDispatcher

import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as j_2

import g50.f_2
import g50.d_2
import g50.h_2

import h90.z_2

import app.dispatch8.ActionHandler

import i3.c0_2
import i3.u1_2

import i8.a0_2
import i8.r_2
import i8.x_2

import j3.y1_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedList
import java.util.Objects

import kf.o_2
import kf.p_2

import kotlin.collections.k0_2

import app.logging.Logger2 as EventLogger

import n70.t_2
import n70.u_2
import n70.y_2

import nf.t1_2

import org.json.JSONException
import org.json.JSONObject

import app.driver.offer.OrderPresenter

import app.booking.OrderView

import app.payment2.PaymentView

import app.model3.Money

import app.registration.RegistrationForm
import app.registration.RegistrationPresenter

import graph.DialogRequest
import controller.BaseController
import controller.ProcessController

import controller.ContainerLoader
import app.ui.model.ScreenView

import app.dialog3.SelectionListener

/**
 * Bundles several unrelated behaviours; [kind] selects which one an instance provides
 * and [target] holds the object it works on.
 */
class TypeSwitchAdapter :
    b_2,
    jf.a_2,
    PaymentView,
    h_2,
    f_2<Any>,
    i8.s_2,
    i8.a_2,
    c8.b_2,
    OnApplyWindowInsetsListener,
    j_2<Any?>,
    y1_2,
    t_2,
    ke.c_2,
    l,
    SuccessContinuation<Any?, Void>,
    SelectionListener {
    /**
     * Fixed at construction. The constructors without an int argument set it themselves to 14, 18,
     * 19 or 23.
     */
    val kind: Int
    /**
     * Mutable because D replaces it after construction. While it is null, t treats the instance as
     * having no registered receiver.
     */
    var target: Any? = null

    /**
     * Leaves target null; the Boolean only selects this overload.
     */
    constructor(kind: Int, ignored: Boolean) {
        this.kind = kind
    }

    constructor(t: Any?, kind: Int) {
        this.kind = kind
        this.target = t
    }

    constructor(kotlinJvmBinaryClass: s70.b_2) {
        this.kind = 14
        this.target = kotlinJvmBinaryClass
    }

    /**
     * The kb.b_2 argument is dropped; only t is kept and kind becomes 18.
     */
    constructor(kind: kb.b_2?, t: jb.d_2?) {
        this.kind = 18
        this.target = t
    }

    /**
     * Passes t to fb.c0_2.i before storing it as target.
     */
    constructor(t: pb.b_2) {
        this.kind = 23
        fb.c0_2.i(t)
        this.target = t
    }

    /**
     * Builds target from kind: 6, 12, 13 and 20 get their own values, and every other kind gets a
     * u1_2 built from i3.i_2.a, which the depth-set methods and toString for kind 2 expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> this.target = a0_2(7)
            12 -> this.target = x1.b_2.m(false)
            13 -> this.target = i50.a_2(4)
            // Kind 20 stores an empty list of char arrays, which toString later joins line by
            // line.
            20 -> {
                val instance: fl.b_2 = fl.b_2.m
                val maxLineLen = instance.i
                this.target = LinkedList<CharArray>()
                Math.min(maxLineLen, instance.j)
            }

            else -> this.target = u1_2(i3.i_2.a)
        }
    }

    /**
     * The string argument is ignored; then later reads this kf.j_2 target.
     */
    constructor(t: kf.j_2?, str: String?) {
        this.kind = 19
        this.target = t
    }

    /**
     * Forwards the toggle as the payload of SET_WORKING. Like the other presenter callbacks, it
     * needs a non-null OrderPresenter target.
     */
    override fun setProgressVisible(toggle: Boolean) {
        (target as OrderPresenter?)!!.dispatch(OrderAction.SET_WORKING, toggle)
    }

    override fun showFee(fee: Money) {
        (target as OrderPresenter?)!!.dispatch(OrderAction.NOTIFY_CANCELLATION_FEE, fee)
    }

    /**
     * Copies the whole input stream into the target file using a buffer borrowed from the pool
     * held in target. Returns true once the stream ends, or false after an IOException.
     */
    override fun C(data: Any, target: File, options: c8.h_2): Boolean {
        val `is` = data as InputStream
        val arrayPool = this.target as f8.f_2
        // Each read fills at most 65536 bytes, so a 150000-byte stream typically takes reads of
        // 65536, 65536 and 18928 bytes before read returns -1.
        val buffer = arrayPool.d(65536, ByteArray::class.java) as ByteArray

        var os: OutputStream? = null
        try {
            os = FileOutputStream(target)
            var read: Int
            while (`is`.read(buffer).also { read = it } != -1) {
                os.write(buffer, 0, read)
            }
            // Closing inside the try makes a failure on close count as a failed copy. The second
            // close in finally has no effect on a closed file stream.
            os.close()

            return true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (_: IOException) {
                    // Ignored.
                }
            }
            // Runs after success and failure alike, so the buffer taken from d is always passed to
            // h.
            arrayPool.h(buffer)
        }
        return false
    }

    /**
     * Stores the receiver as target so that later t calls can forward events to it. It logs only
     * at debug level.
     */
    override fun D(breadcrumbReceiver: o_2) {
        this.target = breadcrumbReceiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * Picks by kind. Kind 5 wraps the AssetManager target with this adapter, and 6 wraps the a0_2
     * built by the int constructor. Kind 7 pairs the Resources target with the Uri-to-InputStream
     * entry from multiFactory. Any other kind expects an i50.a_2 target, as set up for kind 13.
     */
    override fun D0(multiFactory: x_2): r_2 {
        when (this.kind) {
            5 -> return i8.b_2(0, this.target as AssetManager, this) as r_2
            6 -> return i8.c_2(this.target as a0_2, 1) as r_2
            7 -> return i8.b_2(
                this.target as Resources,
                multiFactory.a(
                    Uri::class.java,
                    InputStream::class.java
                )
            ) as r_2

            else -> return j8.a_2(this.target as i50.a_2) as r_2
        }
    }

    /**
     * This builder method and the ones like it ignore their arguments and return this, so a chain
     * of calls changes nothing until build returns the target.
     */
    override fun E(kind: n70.c_2): t_2 {
        return this
    }

    override fun F(): t_2 {
        return this
    }

    /**
     * Checks G first and reports an unattached node through f3.a_2.b. Needs the u1_2 target set by
     * the int constructor.
     */
    fun addToDepthSortedSet(node: c0_2) {
        if (!node.G()) {
            f3.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as u1_2).add(node)
    }

    /**
     * Applies the same G check, then returns the result of remove on the u1_2 target.
     */
    fun removeFromDepthSortedSet(node: c0_2): Boolean {
        if (!node.G()) {
            f3.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as u1_2).remove(node)
    }

    /**
     * Writes a single int 0 into the value returned by d0 and passes it to f0 with code 18. A
     * RemoteException is rethrown wrapped in androidx.fragment.app.x_2 with 15.
     */
    fun writeEmptyParcel() {
        try {
            val proxy: ac.a_2 = target as mc.d_2
            val parcel = proxy.d0()
            n_2.a
            parcel.writeInt(0)
            proxy.f0(parcel, 18)
        } catch (e: RemoteException) {
            throw androidx.fragment.app.x_2(15, e)
        }
    }

    /**
     * Encodes true as 1 and false as 0, sent with code 7; errors are wrapped as in
     * writeEmptyParcel.
     */
    fun setEnabledFlag(flag: Boolean) {
        try {
            val proxy: ac.a_2 = target as mc.d_2
            val parcel = proxy.d0()
            n_2.a
            parcel.writeInt(if (flag) 1 else 0)
            proxy.f0(parcel, 7)
        } catch (e: RemoteException) {
            throw androidx.fragment.app.x_2(15, e)
        }
    }

    /**
     * Same encoding as setEnabledFlag, but sent with code 4.
     */
    fun setVisibleFlag(flag: Boolean) {
        try {
            val proxy: ac.a_2 = target as mc.d_2
            val parcel = proxy.d0()
            n_2.a
            parcel.writeInt(if (flag) 1 else 0)
            proxy.f0(parcel, 4)
        } catch (e: RemoteException) {
            throw androidx.fragment.app.x_2(15, e)
        }
    }

    /**
     * Keeps the insets only when the layout fits system windows. It stores them and requests
     * layout only when they differ from the stored ones, so repeated equal insets cause no extra
     * layout pass. The system window insets are consumed either way.
     */
    override fun onApplyWindowInsets(v: View, insets: d2_2): d2_2 {
        val collapsingToolbarLayout = target as CollapsingToolbarLayout
        val newInsets =
            if (collapsingToolbarLayout.getFitsSystemWindows()) insets else null
        // Objects.equals treats two nulls as equal, so a layout that does not fit system windows
        // requests layout only on the first change to null.
        if (!Objects.equals(CollapsingToolbarInsets.get(collapsingToolbarLayout), newInsets)) {
            CollapsingToolbarInsets.set(collapsingToolbarLayout, newInsets)
            collapsingToolbarLayout.requestLayout()
        }
        return insets.consumeSystemWindowInsets()
    }

    /**
     * Requires a non-null Throwable. It then clears the message on dniField of the form reached
     * through the dispatcher's target and the presenter's handler.
     */
    override fun accept(t: Any) {
        val error = t as Throwable?
        val dispatcher = target as CallbackDispatcher
        Objects.requireNonNull(error, "error is null")
        ((dispatcher.target as RegistrationPresenter).handler as RegistrationForm).dniField.setMessage(
            null
        )
    }

    /**
     * Accepts only a three-element array and spreads it into the three arguments of c on the d_2
     * target. Any other size throws IllegalArgumentException naming the size.
     */
    override fun apply_2(`object`: Any): Any? {
        val args = `object` as Array<Any?>
        if (args.size != 3) {
            throw IllegalArgumentException(printing.PrintHelper.concat(args.size, "Array of size 3 expected but got "))
        }
        return (target as d_2).c(args[0], args[1], args[2])
    }

    override fun b(parameters: k0_2): t_2 {
        return this
    }

    /**
     * Returns target cast to j90.c_2, or null when target is null.
     */
    override fun build(): u_2? {
        return target as j90.c_2?
    }

    /**
     * Acts only while the loader holds a current dialog request. It logs the choice and clears
     * current before forwarding, so a repeated selection for the same request does nothing. It
     * then passes the request id, the chosen item and the dialog to the ProcessController.
     */
    override fun onItemSelected(newItem: ButtonSpec) {
        val screen: ContainerLoader = (target as BaseController).flow.connector
        if (screen.current != null) {
            (screen.logger as EventLogger).log("dialogActionChosen $newItem")
            val parameters = screen.current as DialogRequest
            val name = parameters.id as String?
            val handler = parameters.dialog as ListView?
            screen.current = null
            ((screen.callback as ActionHandler).target as ProcessController).onDialogAction(
                name,
                newItem,
                handler
            )
        }
    }

    override fun showReasons(reasons: List<*>?) {
        (target as OrderPresenter?)!!.dispatch(OrderAction.NOTIFY_CANCELLATION_REASON_CHOICE, reasons)
    }

    override fun e(parameters: List<*>): t_2 {
        return this
    }

    override fun showError() {
        (target as OrderPresenter?)!!.post(OrderAction.NOTIFY_CANCELLATION_ERROR)
    }

    override fun g(owner: n70.l): t_2 {
        return this
    }

    override fun h(name: q80.e_2): t_2 {
        return this
    }

    override fun hideContent() {
        (target as OrderPresenter?)!!.post(OrderAction.NOTIFY_CANCELLATION_REASON_CUSTOM)
    }

    /**
     * Completes holder.a from field b of the jb.d_2 target: 4 sets true, and 3 or 5 set false.
     * Both cases then call c on holder.b with a label from t1_2.i and 27306. Any other value
     * leaves both untouched.
     */
    override fun j(task: Any) {
        val holder = task as fc.c_2
        val pendingResult = target as jb.d_2
        val status = holder.b
        val tcs = holder.a
        when (pendingResult.b) {
            4 -> {
                tcs.trySetResult(true)
                status.c(t1_2.i(holder, fc.c_2::class.java.simpleName), 27306)
            }

            3, 5 -> {
                tcs.trySetResult(false)
                status.c(t1_2.i(holder, fc.c_2::class.java.simpleName), 27306)
            }
        }
    }

    override fun k(): t_2 {
        return this
    }

    override fun l(): t_2 {
        return this
    }

    override fun m(): t_2 {
        return this
    }

    /**
     * Links the outer future to the completer only once, since e9.l.h receives false when b is
     * already set. The returned string is the completer's debug tag.
     */
    override fun attachCompleter(chainedFutureResult: CallbackToFutureAdapter.Completer<Any?>): Any {
        val outerFuture = target as j0.d_2
        e9.l.h("The result can only set once!", outerFuture.b == null)
        outerFuture.b = chainedFutureResult
        return "FutureChain[" + outerFuture + "]"
    }

    override fun o(additionalAnnotations: o70.h_2): t_2 {
        return this
    }

    override fun p(): t_2 {
        return this
    }

    override fun showConfirmation() {
        (target as OrderPresenter?)!!.post(OrderAction.NOTIFY_MANY_CANCELLATIONS)
    }

    override fun r(modality: y_2): t_2 {
        return this
    }

    override fun s(t: q70.t_2?): t_2 {
        return this
    }

    /**
     * Does nothing while no receiver is registered. Otherwise it prefixes the event JSON with $A$:
     * and hands it to core.p.a.a with the time elapsed since core.d.
     */
    override fun t(parameters: Bundle, name: String) {
        val receiver: o_2? = this.target as o_2?
        if (receiver != null) {
            try {
                val breadcrumbContent: String = "\$A\$:" + toEventJson(parameters, name)
                val core: p_2 = receiver.a
                // The time is relative to core.d: a clock of 10500 minus a d of 10000 gives 500.
                val timestamp = System.currentTimeMillis() - core.d
                core.p.a.a(kf.n_2(core, timestamp, breadcrumbContent, 0))
            } catch (jsonError: JSONException) {
                // A serialization failure only logs a warning, and the event is dropped.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Without settings, it resolves at once with null and sends nothing. Otherwise it returns a
     * task that completes when both the kf.l.a task and the m.m task on the report storage
     * complete.
     */
    override fun then(param: Any?): Task<Void> {
        val settingsData: sf.a_2? = param as sf.a_2?
        val reportStorage = (this.target as kf.j_2).e
        if (settingsData == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return Tasks.forResult<Void>(null)
        }
        return Tasks.whenAll(
            kf.l.a(reportStorage),
            reportStorage.m.m(null, reportStorage.e.a)
        )
    }

    /**
     * Kind 2 delegates to the u1_2 target, and kind 20 joins the stored lines. Every other kind
     * uses the default.
     */
    override fun toString(): String {
        when (this.kind) {
            2 -> {
                return (target as u1_2).toString()
            }

            20 -> {
                // Locks on the list itself, so writers that also synchronize on it cannot change
                // it during iteration. The lines ab and c give ab, newline, c, newline.
                synchronized(target as LinkedList<CharArray>) {
                    val sb = StringBuilder()
                    val iterator = (target as LinkedList<CharArray>).iterator()

                    while (iterator.hasNext()) {
                        val ca = iterator.next()
                        sb.append(ca as CharArray?)
                        sb.append('\n')
                    }

                    return sb.toString()
                }
            }

            else -> return super.toString()
        }
    }

    override fun u(): t_2 {
        return this
    }

    /**
     * Wraps the asset manager and path in Glide's j_2 with a fixed 0 as the third argument.
     */
    override fun v(assetManager: AssetManager, path: String?): com.bumptech.glide.load.data.d_2 {
        return com.bumptech.glide.load.data.j_2(assetManager, path, 0)
    }

    override fun w(type: z_2): t_2 {
        return this
    }

    /**
     * Finishes the view's Activity before finishing the presenter, so the view must be a non-null
     * Activity.
     */
    override fun showCancelled() {
        val p = target as OrderPresenter?
        (p!!.view as android.app.Activity?)!!.finish()
        p.finish()
    }

    override fun z(visibility: q_2): t_2 {
        return this
    }

    /**
     * Unwraps the result of the ke.c_2 target and throws NullPointerException instead of returning
     * null.
     */
    override fun zza(): Any {
        val result = (target as ke.c_2).zza() as je.e_2?
        return result ?: throw NullPointerException(
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    companion object {
        /** Serializes an analytics event as a JSON object with its name and parameters. */
        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(parameters: Bundle, name: String): String {
            val root = JSONObject()
            val params = JSONObject()
            // Copies every bundle key into parameters, and an empty bundle gives an empty object.
            // For example, event login with method=email yields name login and parameters {method:
            // email}.
            for (key in parameters.keySet()) {
                params.put(key, parameters.get(key))
            }
            root.put("name", name)
            root.put("parameters", params)
            return root.toString()
        }
    }
}
