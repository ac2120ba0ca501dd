/*
 * Runs one of twenty-two coroutine bodies behind a single two-argument suspend lambda type, with
 * caseIndex choosing the body. create maps any index outside 0 to 20 to 21, and invokeSuspend
 * sends any index outside 0 to 20 to its final branch. A call enters through invoke, which uses
 * create to build a fresh instance holding the argument or the captured values, then runs that
 * instance's invokeSuspend once with Unit. Each body is a small state machine: it sets label
 * before a call that may suspend and keeps in first whatever it needs after the resume. Each
 * resume comes back into invokeSuspend with the call's result, which is passed to Z before it is
 * used.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt); kotlin.Result.Failure is internal
package app.coroutines

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.l4_2
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutines.e_2
import org.json.JSONException
import org.json.JSONObject
import th.c1_2
import th.d1_2
import th.f1_2
import th.u0_2
import messaging.ParcelWriter.throwIfFailure as Z
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Suspend lambda whose body is chosen by [caseIndex]. [first] holds the lambda's argument or its
 * first captured value, [second] the other captured value, and [label] the resume point.
 */
class DispatchSuspendLambda(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : o60.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 on every instance made by create. A body advances it just before a call that may
     * suspend, so the next invokeSuspend enters the branch that handles that call's result. A
     * value that a body has no branch for throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves first null. create fills it in afterwards for the cases that take the lambda
     * argument, and case 4 fills it in later from its own body.
     */
    constructor(second: Any?, completion: Continuation<*>?, caseIndex: Int) : this(null, second, completion, caseIndex)

    /**
     * Used for cases 2 and 3. It reorders the arguments so the collector lands in first and the
     * view lands in second.
     */
    constructor(collector: z90.i_2?, completion: Continuation<*>?, view: View?, caseIndex: Int) :
        this(collector, view, completion, caseIndex)

    /**
     * Builds a new instance for each invoke, so running a body never changes the label or first of
     * the instance that was invoked. Cases 0, 7, 10, 16, 18 and 21 store value in first. All other
     * cases copy first and second and ignore value. For example, case 7 called with P yields an
     * instance whose first is P and whose second is unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        when (caseIndex) {
            0 -> DispatchSuspendLambda(second, completion, 0).also { it.first = value }
            1 -> DispatchSuspendLambda(first, second, completion, 1)
            // These casts run at create time, so a wrong collector or view type fails here with
            // ClassCastException, before the body starts.
            2 -> DispatchSuspendLambda(first as z90.i_2, completion, second as CardMultilineWidget, 2)
            3 -> DispatchSuspendLambda(first as z90.i_2, completion, second as CardNumberEditText, 3)
            // Drops both value and first. The body reads only second, and it puts its own saved
            // state into first later.
            4 -> DispatchSuspendLambda(second, completion, 4)
            5 -> DispatchSuspendLambda(first, second, completion, 5)
            6 -> DispatchSuspendLambda(first, second, completion, 6)
            7 -> DispatchSuspendLambda(second, completion, 7).also { it.first = value }
            8 -> DispatchSuspendLambda(first, second, completion, 8)
            9 -> DispatchSuspendLambda(first, second, completion, 9)
            10 -> DispatchSuspendLambda(second, completion, 10).also { it.first = value }
            11 -> DispatchSuspendLambda(first, second, completion, 11)
            12 -> DispatchSuspendLambda(first, second, completion, 12)
            13 -> DispatchSuspendLambda(first, second, completion, 13)
            14 -> DispatchSuspendLambda(first, second, completion, 14)
            15 -> DispatchSuspendLambda(first, second, completion, 15)
            16 -> DispatchSuspendLambda(second, completion, 16).also { it.first = value }
            17 -> DispatchSuspendLambda(first, second, completion, 17)
            18 -> DispatchSuspendLambda(second, completion, 18).also { it.first = value }
            19 -> DispatchSuspendLambda(first, second, completion, 19)
            20 -> DispatchSuspendLambda(first, second, completion, 20)
            else -> DispatchSuspendLambda(second, completion, 21).also { it.first = value }
        }

    /**
     * Throws ClassCastException unless completion is a Continuation. It runs the new instance's
     * first step on the caller's thread.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val lambda = create(value, completion as Continuation<*>) as DispatchSuspendLambda
        // For case 5, the first step's return value is discarded, and the caller is always told
        // that the coroutine suspended.
        if (caseIndex == 5) {
            // This body never completes normally.
            lambda.invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        // Every other case hands back the first step's value unchanged, which is either the
        // finished result or COROUTINE_SUSPENDED.
        return lambda.invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Cases 0 to 20 each have a branch. The else branch handles 21 and any other index.
        when (caseIndex) {
            // Has three states. At label 0 it awaits e_2.a(source). At label 1 it passes that
            // value to collector.d. At label 2 it only finishes. A call that returns without
            // suspending falls straight through to the next step.
            0 -> {
                val collector: z90.j_2
                val value: Any?
                when (label) {
                    0 -> {
                        Z(result)
                        collector = first as z90.j_2
                        val source = second as e_2
                        // Keeping the collector in first lets the label 1 branch read it back
                        // after a resume, when only this instance's fields survive.
                        first = collector
                        label = 1
                        value = e_2.a(source, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = first as z90.j_2
                        Z(result)
                        value = result
                    }
                    2 -> {
                        Z(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The collector is already held in a local, so first is cleared. Setting label to
                // 2 makes a resume after collector.d go straight to returning Unit.
                first = null
                label = 2
                if (collector.d(value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Calls animator.a with the negation of animator.c; for example, c = 120f passes
            // -120f. When that call completes, either at once or on resume, the body writes false
            // into the MutableState at state.c.b and only then runs second as a Runnable.
            1 -> {
                val state = first as o3.c_2
                when (label) {
                    0 -> {
                        Z(result)
                        val animator = state.f
                        label = 1
                        if (animator.a(0f - animator.c, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (state.c.b as MutableState<Any?>).value = false
                (second as Runnable).run()
                return Unit
            }
            // Passes a d20.b_2 built from the card widget, with 9 passed through unchanged, to
            // collector.b. The body completes with Unit once that call finishes.
            2 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val collector = first as z90.i_2
                        label = 1
                        if (collector.b(d20.b_2(second as CardMultilineWidget, 9), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Follows the same shape as case 2, but sends a p30.v_2 built from the card number
            // field, with 1 passed through unchanged.
            3 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val collector = first as z90.i_2
                        label = 1
                        if (collector.b(p30.v_2(second as CardNumberEditText, 1), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Reads source.e before awaiting p30.b0_2.e(source), then writes the loaded value into
            // that MutableStateFlow. first carries the flow across a suspension, so the flow that
            // is written is the one read before the call, even if source.e changes meanwhile.
            4 -> {
                val value: Any?
                val target = when (label) {
                    0 -> {
                        Z(result)
                        val source = second as p30.b0_2
                        val stateFlow = source.e
                        first = stateFlow
                        label = 1
                        val loaded = p30.b0_2.e(source, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        value = loaded
                        stateFlow
                    }
                    1 -> {
                        val stateFlow = first as MutableStateFlow<Any?>
                        Z(result)
                        value = result
                        stateFlow
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both paths reach this write: the one that did not suspend and the one resumed at
                // label 1.
                target.value = value
                return Unit
            }
            // Builds the payload from the activity, with 10 passed through unchanged, and hands it
            // with the flow in first to z90.p0_2.k. The return value of that call is not checked.
            // A resume at label 1 ends by throwing j60.i_2(0) once Z has accepted the result.
            5 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val stateFlow = first as MutableStateFlow<Any?>
                        label = 1
                        val payload = d20.b_2(second as PaymentAuthWebViewActivity, 10)
                        z90.p0_2.k(stateFlow, payload, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        Z(result)
                        throw j60.i_2(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits via w90.d0_2.j with 1000L, then logs and offers p7.b_2(7) to the channel in
            // second. trySend never suspends, and its result is ignored here, so a full or closed
            // channel means the value is dropped without an exception.
            6 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        label = 1
                        if (w90.d0_2.j(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                l7.s_2.e().a(
                    p7.j_2.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (second as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(p7.b_2(7))
                return Unit
            }
            // Registers a q7.a_2 listener with the controller's tracker, then hands the collector
            // and a DispatchFunction(13, controller, listener) to e4_2.b. The body returns Unit
            // once that call completes.
            7 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val collector = first as kotlinx.coroutines.channels.ProducerScope<Any?>
                        val controller = second as q7.b_2
                        val listener = q7.a_2(controller, collector)
                        val tracker = controller.tracker
                        // Holding tracker.lock makes the add, the size check and startTracking a
                        // single step with respect to other code that locks the same object.
                        // Because of this, two listeners added at once cannot both see a size of
                        // 1.
                        synchronized(tracker.lock) {
                            // If add returns false, because the listener is already present, the
                            // body skips both the tracking start and the notification.
                            if (tracker.listeners.add(listener)) {
                                // The first listener starts tracking and reads the initial state.
                                if (tracker.listeners.size == 1) {
                                    // The state is read before startTracking, so the initial value
                                    // is already set and logged when tracking begins.
                                    tracker.state = tracker.readSystemState()
                                    l7.s_2.e().a(
                                        r7.f_2.a,
                                        tracker.javaClass.simpleName + ": initial state = " + tracker.state,
                                    )
                                    tracker.startTracking()
                                }
                                // Each newly added listener receives the current state at once,
                                // whether or not it was the one that started tracking.
                                listener.a(tracker.state)
                            }
                        }
                        label = 1
                        if (e4_2.b(collector, app.dispatch3.DispatchFunction(13, second as q7.b_2, listener), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Builds newState from six fields of scope.a, with 3808 passed through unchanged. It
            // then picks a copy according to the subtype of the event in second, and any subtype
            // not listed throws j60.ExceptionWrapper(0). The chosen state goes to r20.j_2.a.
            8 -> {
                val scope = first as r20.j_2
                when (label) {
                    0 -> {
                        Z(result)
                        val current = scope.a
                        val newState = s20.b_2(current.a, current.b, current.c, current.d, current.e, current.w, 3808)
                        val newState2 = when (val event = second as r20.h_2) {
                            is r20.e_2 -> s20.b_2.a(newState, event.a, null, event.b, 2015)
                            is r20.d_2 -> s20.b_2.a(newState, null, event.a, null, 3967)
                            is r20.f_2 -> s20.b_2.a(newState, null, null, event.a, 1535)
                            is r20.g_2 -> s20.b_2.a(newState, null, null, null, 3071)
                            is r20.c_2 -> s20.b_2.a(newState, null, null, null, 4031)
                            else -> throw j60.ExceptionWrapper(0)
                        }
                        label = 1
                        // Returning that call's value directly passes either its result or
                        // COROUTINE_SUSPENDED to the caller. A resume at label 1 then returns the
                        // resumed result as the body's final value.
                        return r20.j_2.a(scope, newState2, this)
                    }
                    1 -> {
                        Z(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Loads via r6.d0_2.b(first), casts the loaded value to Set and returns Unit. Once
            // label is 1, onDone in second runs exactly once on each exit that does not suspend:
            // after a thrown call, after a failed resume, after a failed cast, or after success.
            9 -> {
                val onDone = second as Function0<*>
                val loaded: Any? = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        Z(result)
                        result
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    // This check sits outside the try, so a failure here propagates without
                    // running onDone.
                    Z(result)
                    try {
                        label = 1
                        val set = r6.d0_2.b(first as r6.d0_2, this)
                        // Returning on suspension skips onDone. It runs instead when the body is
                        // resumed at label 1.
                        if (set === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        set
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    // The cast is only a type check; the set itself is not kept.
                    loaded as Set<*>
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }
            // Hands pager.r0.a and an fv.p_2(5, pager, scope) to z90.p0_2.k, then reports
            // suspension whatever that call returns. The body completes with Unit once it is
            // resumed at label 1.
            10 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        val pager = second as t1.b_2
                        val dispatcher = pager.r0.a
                        label = 1
                        z90.p0_2.k(dispatcher, fv.p_2(5, pager, scope), this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Passes the d1.c_2 at (first as y7.g_2).d, the target 0.0f and the AnimationSpec in
            // second to d1.c_2.c, with 12 passed through unchanged. The body completes with Unit
            // when that call completes.
            11 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val animatable = (first as y7.g_2).d as d1.c_2
                        val spec = second as androidx.compose.animation.core.AnimationSpec<Float>
                        label = 1
                        if (d1.c_2.c(animatable, 0.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the two-argument function in first with second as its argument and this as its
            // continuation. Its value is returned directly, so if it suspends, the later resume at
            // label 1 returns the resumed result unchanged.
            12 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val block = first as Function2<Any?, Any?, Any?>
                        label = 1
                        return block(second, this)
                    }
                    1 -> {
                        Z(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Works like case 12, but the argument is ref.a, read at the moment of the call. A
            // later change to ref.a does not reach a call that is already running.
            13 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val block = first as Function2<Any?, Any?, Any?>
                        val ref = second as kotlin.jvm.internal.h0_2
                        label = 1
                        return block(ref.a, this)
                    }
                    1 -> {
                        Z(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Awaits uh.c_2.a.b for a map of subscribers and stops if none of them report a.f() as
            // true. Otherwise it awaits settings.b and then decides whether to register td.a_2(3)
            // as a lifecycle listener on sessions.a.
            14 -> {
                val sessions = first as th.o_2
                val settings = sessions.b
                // Label 2 means the body was resumed after settings.b, so it skips the subscriber
                // check and goes straight to the decision.
                if (label != 2) {
                    val subscribers: Any?
                    when (label) {
                        0 -> {
                            Z(result)
                            label = 1
                            subscribers = uh.c_2.a.b(this)
                            if (subscribers === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            Z(result)
                            subscribers = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // An empty map also stops here, because none on an empty collection is true.
                    if ((subscribers as Map<*, *>).values.none { (it as kf.i_2).a.f() }) {
                        e70.h0_2.n(Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events."))
                        return Unit
                    }
                    label = 2
                    if (settings.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    Z(result)
                }
                // The local value wins whenever it is non-null. The remote value is used only when
                // the local one is null, and true applies when both are null. For example, local
                // null with remote false gives false, while local true with remote false gives
                // true.
                var enabled = true
                val localEnabled = settings.a.a()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.b.a()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    e70.h0_2.n(Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events."))
                } else {
                    val app = sessions.a
                    val listener = td.a_2(3)
                    app.addLifecycleEventListener(listener)
                }
                return Unit
            }
            // Calls store.b with a d1_2 built from the manager. If that call completes, or
            // suspends and later resumes successfully, the body just returns Unit. The fallback
            // below runs only when an Exception is thrown at label 0, or when Z raises one from
            // the result delivered at label 1. Throwables that are not Exceptions propagate.
            15 -> {
                val synthData = second as th.k0_2
                val manager = first as f1_2
                // Every branch that does not throw returns from inside the when, so the only value
                // this when can produce is the caught Exception.
                val failure: Exception = when (label) {
                    0 -> {
                        Z(result)
                        try {
                            val store = manager.e
                            val update = d1_2(manager, null, 1)
                            label = 1
                            if (store.b(update, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    1 -> {
                        try {
                            Z(result)
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    2 -> {
                        Z(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${failure.message}")
                // If manager.d(synthData) is false, the body only logs the failure and returns
                // Unit.
                if (manager.d(synthData)) {
                    val session = manager.b.a(synthData.a)
                    // manager.h receives a copy of synthData that carries the new session, with 4
                    // passed through unchanged.
                    manager.h = th.k0_2.a(synthData, session, null, null, 4)
                    val publisher = manager.c as u0_2
                    // The return value of w90.d0_2.x is not used, and the body moves on to its
                    // final call without waiting on it.
                    w90.d0_2.x(w90.d0_2.b(publisher.e), null, null, g1.w_2(publisher, session, null), 3)
                    // Setting label to 2 means a resume after f1_2.a goes straight to returning
                    // Unit.
                    label = 2
                    if (f1_2.a(manager, session.a, c1_2.FALLBACK, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Produces the latest u00.b_2, or null. It first awaits a stored copy, reuses that
            // copy if it has not expired, and otherwise requests a new one through repository.c.q.
            // A new non-null value that differs from repository.g is saved both in g and in
            // SharedPreferences.
            16 -> {
                val repository = second as u00.a_2
                var owner = repository
                // The labelled run lets a cache hit leave through return@loading and skip the
                // request and the error reporting.
                val latest: u00.b_2? = run loading@{
                    var response: Any? = null
                    var failure: Throwable? = null
                    // Label 2 means the body was resumed after api.q. At that point first holds
                    // the repository saved before the call, and it is used as owner.
                    if (label != 2) {
                        val stored: Any?
                        if (label != 0) {
                            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            Z(result)
                            stored = result
                        } else {
                            Z(result)
                            val scope = first as kotlinx.coroutines.CoroutineScope
                            val store = repository.a as app.binding.TaggedHelper
                            first = scope
                            label = 1
                            val context = store.primary as CoroutineContext
                            // Runs a LifecycleCoroutineBlock(store, null, 10) in the context held
                            // by store.primary. Its result is treated as a u00.b_2, or null when
                            // nothing is stored.
                            stored = w90.d0_2.G(context, androidx.lifecycle.LifecycleCoroutineBlock(store, null, 10), this)
                            if (stored === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        val cached = stored as u00.b_2?
                        // Stored data is reused until it expires.
                        if (cached != null && (u00.c_2.a.invoke() as Number).toLong() - cached.timestamp <= u00.b_2.e) {
                            return@loading cached
                        }
                        // Any throw from building the request or from starting api.q is captured
                        // in failure instead of propagating.
                        try {
                            val api = repository.c
                            val request = repository.b.e(cached)
                            first = repository
                            label = 2
                            response = api.q(request, this)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        // A suspension is reported only when no exception was captured.
                        if (failure == null && response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        owner = first as u00.a_2
                        try {
                            Z(result)
                            response = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    val outcome: Any? = if (failure != null) {
                        messaging.ParcelWriter.createFailure(failure)
                    } else {
                        try {
                            // A response is decoded only when its d property is true. Otherwise
                            // outcome is null, which yields a null result with no error reported.
                            val reply = (response as z00.z_2).takeIf { it.d }
                            if (reply != null) u00.c_2.b.k(z00.l.d(reply)) else null
                        } catch (e: Throwable) {
                            messaging.ParcelWriter.createFailure(e)
                        }
                    }
                    // Any failure, whether from the request or from decoding, is converted by
                    // lc.a_2.r and passed to l4_2.b0 with owner.d and FRAUD_DETECTION_API_FAILURE.
                    // In that case the block's value is null.
                    val error = j60.u_2.a(outcome)
                    if (error != null) {
                        val stripeError = lc.a_2.r(error)
                        l4_2.b0(owner.d, e20.d_2.FRAUD_DETECTION_API_FAILURE, stripeError, null, 4)
                    }
                    (if (outcome !is kotlin.Result.Failure) outcome else null) as u00.b_2?
                }
                // The value is written only when it is non-null and differs from repository.g by
                // equals. The stored JSON holds guid, muid, sid and timestamp, and apply writes it
                // without blocking this coroutine.
                if (repository.g != latest && latest != null) {
                    repository.g = latest
                    val store = repository.a as app.binding.TaggedHelper
                    val editor = ((store.secondary as Lazy<Any?>).value as SharedPreferences).edit()
                    val json = JSONObject().put("guid", latest.guid).put("muid", latest.muid).put("sid", latest.sid)
                        .put("timestamp", latest.timestamp)
                    editor.putString("key_fraud_detection_data", json.toString()).apply()
                }
                // This is the reused copy, the new value, or null; a failed or empty request
                // returns null even when an expired copy was found.
                return latest
            }
            // Hands (first as h1.i_2).a and a d20.b_2 built from the snapshot list, with 13 passed
            // through unchanged, to z90.p0_2.k. It reports suspension whatever that call returns.
            17 -> {
                when (label) {
                    0 -> {
                        Z(result)
                        val dispatcher = (first as h1.i_2).a
                        val command = d20.b_2(second as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>, 13)
                        label = 1
                        z90.p0_2.k(dispatcher, command, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Awaits z90.q0_2.l on the flow at (second as u20.h_2).c.e with u20.g_2(2, null). It
            // then runs an a9.SuspendBlock with the scope and that value through w90.d0_2.G in the
            // context scope.b, saving the scope in first across the first suspension.
            18 -> {
                val scope: androidx.lifecycle.m0
                val value: Any?
                when (label) {
                    0 -> {
                        Z(result)
                        scope = first as androidx.lifecycle.m0
                        val sharedFlow: MutableStateFlow<Any?> = (second as u20.h_2).c.e
                        val predicate = u20.g_2(2, null)
                        first = scope
                        label = 1
                        value = z90.q0_2.l(sharedFlow, predicate, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        scope = first as androidx.lifecycle.m0
                        Z(result)
                        value = result
                    }
                    2 -> {
                        Z(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Clearing first and setting label to 2 makes a resume after the final call simply
                // return Unit.
                first = null
                label = 2
                if (w90.d0_2.G(scope.b, a9.SuspendBlock(scope, value, null, 8, false), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Runs one edit through dataStore.b with the function in second, wrapped in uf.b_2 and
            // q5.c_2, and returns the resulting q5.b_2 or null. storage.b marks that an edit is in
            // progress: an edit started while it is true throws before changing it.
            19 -> {
                val storage = first as uf.c_2
                val inTx = storage.b
                val updated: Any? = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        Z(result)
                        result
                    } catch (e: Throwable) {
                        inTx.set(false)
                        throw e
                    }
                } else {
                    Z(result)
                    if (inTx.get() == true) {
                        // The flag is left true here, because it belongs to the edit that is
                        // already running.
                        throw IllegalStateException(
                            "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ",
                        )
                    }
                    // The flag stays true while this edit is suspended, so any other call reaching
                    // this check before the resume throws as well.
                    inTx.set(true)
                    try {
                        val dataStore = storage.c
                        val transform = uf.b_2(second as Function1<Any?, Any?>, null)
                        label = 1
                        val p = dataStore.b(q5.c_2(transform, null, 1), this)
                        // Returning on suspension leaves the flag set. It is cleared when the
                        // resumed body finishes or fails.
                        if (p === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        p
                    } catch (e: Throwable) {
                        inTx.set(false)
                        throw e
                    }
                }
                val preferences = try {
                    updated as q5.b_2?
                } catch (e: Throwable) {
                    inTx.set(false)
                    throw e
                }
                // Success clears the flag here. Every failure after the flag was set clears it in
                // its catch block before rethrowing.
                inTx.set(false)
                return preferences
            }
            // Awaits z90.q0_2.k on the flow from (first as uf.c_2).c.a(), then looks up the key
            // from second in the preferences' map. A null preferences object, a missing key and a
            // null value all give -1L; for example, reading an absent key returns -1L whatever
            // type that key would hold.
            20 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        Z(result)
                        val flow = (first as uf.c_2).c.a()
                        label = 1
                        loaded = z90.q0_2.k(flow, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        Z(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = loaded as q5.b_2?
                if (preferences != null) {
                    val key = second as q5.e_2
                    var value: Any? = preferences.a.get(key)
                    if (value is ByteArray) {
                        // The copy means a caller that changes the returned array leaves the array
                        // held in preferences.a untouched.
                        value = value.copyOf()
                    }
                    if (value != null) {
                        return value
                    }
                }
                return -1L
            }
            else -> {
                // Parses the settings JSON in first, builds a wh.g_2 and awaits settings.e.c with
                // it. Each of the four app_quality fields stays null unless present. If a
                // JSONException occurs while reading, it is logged and the remaining fields are
                // skipped, but fields already read are kept.
                val settings = second as wh.c_2
                when (label) {
                    0 -> {
                        Z(result)
                        val json = first as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $json")
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDuration: Int? = null
                        if (json.has("app_quality")) {
                            // This read is outside the try, so problems with app_quality itself
                            // are not caught by the handler below.
                            val appQuality = json.get("app_quality") as JSONObject
                            try {
                                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                                    appQuality.get("sessions_enabled") as Boolean?
                                } else {
                                    null
                                }
                                samplingRate = if (appQuality.has("sampling_rate")) {
                                    appQuality.get("sampling_rate") as Double?
                                } else {
                                    null
                                }
                                sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
                                    appQuality.get("session_timeout_seconds") as Int?
                                } else {
                                    null
                                }
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.get("cache_duration") as Int?
                                }
                            } catch (e: JSONException) {
                                e70.h0_2.n(Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e))
                            }
                        }
                        val cache = settings.e
                        // A missing or failed cache_duration falls back to wh.c_2.g. The other
                        // fields are passed on as null when missing.
                        val duration = cacheDuration ?: wh.c_2.g
                        // The timestamp comes from settings.a.a().c, read at the time of parsing.
                        val fetchedAt = settings.a.a().c
                        val config = wh.g_2(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchedAt)
                        label = 1
                        if (cache.c(config, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> Z(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
