/*
 * Packs thirty unrelated suspend bodies into one continuation class: kind is fixed at construction
 * and picks the body in both create and invokeSuspend, while first and second hold that body's
 * inputs. A caller enters through invoke, which asks create for a fresh instance bound to the
 * given continuation and runs that instance's body once with Unit. create copies the kind and the
 * stored values, and for some kinds replaces first with the value passed in. Each body is a state
 * machine over label: it sets the label before every suspending call, returns COROUTINE_SUSPENDED
 * when that call does, and on re-entry continues in the branch for that label after passing the
 * result through Z. Most bodies return Unit; kinds 14, 15 and 24 return a value, and kind 22 can
 * only end by suspending or throwing.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt)

package a9

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.g1_2
import androidx.lifecycle.t0_2
import com.movi.taxi.partner.R
import app.core.h1_2
import j3.e2_2
import j3.k1_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import messaging.ParcelWriter.throwIfFailure as Z
import kotlinx.coroutines.Job
import y90.i
import androidx.compose.runtime.Recomposer
import z90.x0_2

/** Several suspend blocks sharing one class; [kind] selects the body that runs. */
class SuspendBlock : o60.i_2, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body: 0 means the body has not started, and each higher value
     * names the suspending call it is waiting on. Any value a body does not expect throws
     * IllegalStateException with the 'resume' before 'invoke' message.
     */
    var label: Int = 0
    /**
     * Set once by each constructor and never changed; the block-and-store constructor always sets
     * it to 24. Kinds 0 to 28 have their own branches, and create turns any other kind into 29,
     * which the fallback branch of invokeSuspend handles.
     */
    val kind: Int
    /**
     * Mutable because create assigns it after construction, and because kinds 15, 16 and 26
     * overwrite it while running, to carry a job, a scope or a consumer across a suspension.
     */
    var first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        // create uses this form for kinds that copy both stored values unchanged: 6, 7, 10 to 13,
        // 17 to 22, 27, 28 and the fallback 29.
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Same as the constructor above, with the two values given in the other order.
    constructor(second: Any?, first: Any?, completion: Continuation<Any?>?, kind: Int, swapped: Boolean) : super(2, completion) {
        // create calls this with false for kinds 8 and 14. Passing second before first here keeps
        // each value in its own field in the copy.
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        // first starts null. For kinds 0 to 5, 9, 15, 16, 23 and 25, create then sets it to the
        // value it was given; for kind 26 it stays null until that body's loop stores a consumer
        // in it.
        this.first = null
        this.second = second
    }

    constructor(block: Function2<*, *, *>?, store: store.DataState?, completion: Continuation<Any?>?) : super(2, completion) {
        // Always a kind 24 block: first holds the function to call and second the store whose
        // value is handed to it. A non-null block of another type makes the cast throw
        // ClassCastException.
        this.kind = 24
        this.first = block as o60.i_2?
        this.second = store
    }

    /**
     * Returns a new instance bound to completion, so each run has its own label and fields while
     * this instance stays unchanged. Example: a kind 4 block holding collector C, given value 7,
     * yields a kind 4 copy with first = 7 and second = C. Kinds that copy both fields ignore
     * value, and kind 26 drops it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        // The casts only check the type of what was stored: a value of the wrong type throws
        // ClassCastException and null passes. Any kind not listed becomes kind 29, so an unknown
        // kind still gets a body to run.
        val block: SuspendBlock = when (kind) {
            0 -> SuspendBlock(second as e_2?, continuation, 0).also { it.first = value }
            1 -> SuspendBlock(second as g_2?, continuation, 1).also { it.first = value }
            2 -> SuspendBlock(second as aa0.e_2?, continuation, 2).also { it.first = value }
            3 -> SuspendBlock(second as aa0.f_2?, continuation, 3).also { it.first = value }
            4 -> SuspendBlock(second as z90.j_2?, continuation, 4).also { it.first = value }
            5 -> SuspendBlock(second as livedata.BlockRunner?, continuation, 5).also { it.first = value }
            6 -> SuspendBlock(first as LifecycleCoroutineScope?, second as g1.i_2?, continuation, 6)
            7 -> SuspendBlock(first as LifecycleCoroutineScope?, second as androidx.lifecycle.b_2?, continuation, 7)
            // Kinds 8 and 14 use the overload with the value order reversed, so first and second
            // end up in the same fields as in this instance.
            8 -> SuspendBlock(second as androidx.lifecycle.m0?, first, continuation, 8, false)
            9 -> SuspendBlock(second as Function2<*, *, *>?, continuation, 9).also { it.first = value }
            10 -> SuspendBlock(first as e10.o_2?, second as d20.i_2?, continuation, 10)
            11 -> SuspendBlock(first as f10.n_2?, second as d20.i_2?, continuation, 11)
            12 -> SuspendBlock(first as h1.i_2?, second as androidx.compose.foundation.interaction.Interaction?, continuation, 12)
            13 -> SuspendBlock(first as h1.i_2?, second as androidx.compose.foundation.interaction.Interaction?, continuation, 13)
            14 -> SuspendBlock(second as app.shared.AppWrapper?, first, continuation, 14, false)
            15 -> SuspendBlock(second as kotlinx.coroutines.channels.Channel<Any?>?, continuation, 15).also { it.first = value }
            16 -> SuspendBlock(second as g1.m0?, continuation, 16).also { it.first = value }
            17 -> SuspendBlock(first as h1_2?, second as Function2<*, *, *>?, continuation, 17)
            18 -> SuspendBlock(first as lite.SheetLiteViewModel?, second as Throwable?, continuation, 18)
            19 -> SuspendBlock(first as lite.SheetLiteViewModel?, second as String?, continuation, 19)
            20 -> SuspendBlock(first as j20.p_2?, second as y10.b_2?, continuation, 20)
            21 -> SuspendBlock(first as Recomposer?, second as View?, continuation, 21)
            22 -> SuspendBlock(first as x0_2?, second as k1_2?, continuation, 22)
            23 -> SuspendBlock(second as List<*>?, continuation, 23).also { it.first = value }
            // This constructor sets kind 24 itself, so the number is not passed.
            24 -> SuspendBlock((first as o60.i_2?) as Function2<*, *, *>?, second as store.DataState?, continuation)
            25 -> SuspendBlock(second as m5.c0_2?, continuation, 25).also { it.first = value }
            // Kind 26 keeps only the actor in second; value is not stored.
            26 -> SuspendBlock(second as ji.h_2?, continuation, 26)
            27 -> SuspendBlock(first as m6.b_2?, second as Uri?, continuation, 27)
            28 -> SuspendBlock(first as androidx.compose.ui.node.DelegatableNode?, second as cx.b_2?, continuation, 28)
            else -> SuspendBlock(first as o00.e_2?, second as o00.c_2?, continuation, 29)
        }
        @Suppress("UNCHECKED_CAST")
        return block as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation, or the cast throws. Every branch builds a fresh copy through
     * create with p1 and runs that copy's body once with Unit, so this instance's own label is
     * never advanced. The result is COROUTINE_SUSPENDED or whatever the body returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        return when (kind) {
            // The per-kind casts on p1 only check its type; p1 reaches create unchanged in every
            // branch.
            2 -> (create(p1 as kotlinx.coroutines.channels.ProducerScope<Any?>?, completion) as SuspendBlock).invokeSuspend(Unit)
            3 -> (create(p1 as z90.j_2?, completion) as SuspendBlock).invokeSuspend(Unit)
            4 -> (create(p1, completion) as SuspendBlock).invokeSuspend(Unit)
            // Kind 22 reports COROUTINE_SUSPENDED whatever its body yields. Its body only ends by
            // suspending or by throwing, so the discarded value is always COROUTINE_SUSPENDED.
            22 -> {
                (create(p1 as kotlinx.coroutines.CoroutineScope?, completion) as SuspendBlock).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            23 -> (create(p1 as m5.i_2?, completion) as SuspendBlock).invokeSuspend(Unit)
            25 -> (create(p1 as m5.p0_2?, completion) as SuspendBlock).invokeSuspend(Unit)
            else -> (create(p1 as kotlinx.coroutines.CoroutineScope?, completion) as SuspendBlock).invokeSuspend(Unit)
        }
    }

    /**
     * Selects the body by kind and then the resume point by label. Every suspending call is
     * preceded by a label assignment, so that when the body is re-entered with result it lands in
     * the branch that only checks result and finishes what follows.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Kind 0 produces a result for job and reports it through e_2.a. With job.c set it
            // uses k.c; otherwise it uses the bitmap in job.d with k.e. With neither set it
            // reports an empty a_2 instead. An exception on the label 0 or label 1 path is caught
            // and reported as a failed a_2.
            0 -> {
                val job = second as e_2
                val suspended = COROUTINE_SUSPENDED
                // Every successful path returns from inside this when. The when only yields a
                // value through a catch block, so the code after it runs only to report a failure.
                val failure: Exception = when (label) {
                    0 -> {
                        Z(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        try {
                            // When this check on scope is false, nothing is produced or reported
                            // and the body returns Unit.
                            if (w90.d0_2.t(scope)) {
                                val uri = job.c
                                val decoded: h_2
                                if (uri != null) {
                                    decoded = k.c(job.a, uri, job.e, job.f, job.i, job.v, job.w, job.X, job.Y, job.Z,
                                        job.p0, job.q0, job.r0)
                                } else {
                                    val bitmap = job.d
                                    // Neither a uri nor a bitmap: an a_2 with all nulls is
                                    // reported. Label 1 is set first, so a resume lands in the
                                    // branch that only checks result.
                                    if (bitmap == null) {
                                        val empty = a_2(null, null, null, 1)
                                        label = 1
                                        if (e_2.a(job, empty, this) === suspended) {
                                            return suspended
                                        }
                                        return Unit
                                    }
                                    decoded = k.e(bitmap, job.e, job.f, job.w, job.X, job.Y, job.q0, job.r0)
                                }
                                // decoded.c is cast to Bitmap?; a value of another type throws,
                                // and that exception is reported as the failure.
                                val bitmap = k.v(decoded.c as Bitmap?, job.Z, job.p0, job.s0)
                                w90.d0_2.x(scope, da0.d_2.c, null, c_2(job, bitmap, decoded, null, 0), 2)
                            }
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // Resumed after the empty report. If Z throws here, the exception becomes the
                    // failure and is reported once with label 2.
                    1 -> {
                        try {
                            Z(result)
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // Resumed after the failure report. Z is outside any try here, so a second
                    // failure is rethrown rather than reported again; each run reports a failure
                    // at most once.
                    2 -> {
                        Z(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The failure report carries only the caught exception and sets label 2 before the
                // call that may suspend.
                val failed = a_2(null, null, failure, 1)
                label = 2
                if (e_2.a(job, failed, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 1 reads context and uri from job. It checks the scope, calls k.i, checks the
            // scope again, and then calls k.u on the decoded bitmap. It builds an f_2 from the
            // uri, the bitmap, decoded.b and the four fields of the k.u result, and hands it to
            // job through b_2 in a w90.d0_2.G call. Either failed scope check returns Unit without
            // any report.
            1 -> {
                val job = second as g_2
                val context: Context = job.a
                val uri: Uri = job.b
                val suspended = COROUTINE_SUSPENDED
                val failure: Exception = when (label) {
                    0 -> {
                        Z(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        try {
                            if (w90.d0_2.t(scope)) {
                                val decoded = k.i(context, uri, job.c, job.d)
                                if (w90.d0_2.t(scope)) {
                                    val rotated = k.u(decoded.c as Bitmap?, context, uri)
                                    val bitmap = rotated.d as Bitmap?
                                    val sampleSize = decoded.b
                                    val degrees = rotated.c
                                    val flipHorizontally = rotated.a
                                    val flipVertically = rotated.b
                                    val loaded = f_2(uri, bitmap, sampleSize, degrees, flipHorizontally, flipVertically, null)
                                    label = 1
                                    val outcome = w90.d0_2.G(ba0.n_2.a, b_2(job, loaded, null, 1), this)
                                    // The nested test reduces to outcome === suspended; any other
                                    // outcome counts as finished.
                                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // Resumed after the success report. If Z throws, the exception is reported as
                    // a failure with label 2, as in kind 0.
                    1 -> {
                        try {
                            Z(result)
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // After the failure report, a failed resume is rethrown and not reported
                    // again.
                    2 -> {
                        Z(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure report keeps the uri but carries a null bitmap, zero for both numbers,
                // false for both flags, and the caught exception.
                val failed = f_2(uri, null, 0, 0, false, false, failure)
                label = 2
                // Any outcome other than COROUTINE_SUSPENDED becomes Unit, so only a suspension
                // returns early here.
                var outcome = w90.d0_2.G(ba0.n_2.a, b_2(job, failed, null, 1), this)
                if (outcome !== COROUTINE_SUSPENDED) {
                    outcome = Unit
                }
                if (outcome === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 2 shows the single-suspension shape that most kinds below share. Label 0 sets
            // label 1 and makes one call; label 1 only checks result, because nothing follows that
            // call; any other label throws. Here the call passes the ProducerScope from first to
            // flow.d.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val channel = first as kotlinx.coroutines.channels.ProducerScope<Any?>?
                    val flow = second as aa0.e_2
                    label = 1
                    // The ProducerScope was cast when it became first in create, so here it is
                    // only read back.
                    if (flow.d(channel, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 3 passes the collector in first to flow.h, with the same single-suspension
            // shape as kind 2.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val collector = first as z90.j_2?
                    val flow = second as aa0.f_2
                    label = 1
                    if (flow.h(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 4 passes first, which is the value given to create, to the collector in second
            // through collector.d.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val value = first
                    val collector = second as z90.j_2
                    label = 1
                    if (collector.d(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 5 wraps runner.counter and the scope's context in an androidx.lifecycle.m0 and
            // runs runner.block with it, using this as the continuation. runner.onDone runs only
            // after the block returns, whether it finished directly or after a resume. If the
            // block throws, onDone is skipped.
            5 -> {
                val runner = second as livedata.BlockRunner
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val scope = first as kotlinx.coroutines.CoroutineScope
                    // runner.counter is cast to androidx.lifecycle.g_2?; a value of another type
                    // throws before the block runs.
                    val liveData = runner.counter as androidx.lifecycle.g_2?
                    val context: CoroutineContext = scope.coroutineContext
                    val liveDataScope = androidx.lifecycle.m0(liveData, context)
                    val block = runner.block as o60.i_2?
                    label = 1
                    @Suppress("UNCHECKED_CAST")
                    if ((block as Function2<Any?, Any?, Any?>).invoke(liveDataScope, this) === suspended) {
                        return suspended
                    }
                }
                (runner.onDone as a10.a_2).invoke()
                return Unit
            }
            // Kind 6 takes the lifecycle of the LifecycleCoroutineScope in first and passes it,
            // RESUMED and the block from second into t0_2, which w90.d0_2.G runs with ba0.n_2.a.f.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val lifecycle = (first as LifecycleCoroutineScope).lifecycle
                    val block = second as g1.i_2?
                    label = 1
                    val state = androidx.lifecycle.t_2.RESUMED
                    if (w90.d0_2.G(ba0.n_2.a.f, t0_2(lifecycle, state, block, null, 0), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 7 is kind 6 with STARTED in place of RESUMED.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val lifecycle = (first as LifecycleCoroutineScope).lifecycle
                    val block = second as androidx.lifecycle.b_2?
                    label = 1
                    val state = androidx.lifecycle.t_2.STARTED
                    if (w90.d0_2.G(ba0.n_2.a.f, t0_2(lifecycle, state, block, null, 0), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 8 reads second's a on every entry, including resumes. liveData.l must complete
            // before first is passed to liveData.j, so j runs only after l finishes, directly or
            // after a resume.
            8 -> {
                val liveData = (second as androidx.lifecycle.m0).a
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    label = 1
                    if (liveData.l(this) === suspended) {
                        return suspended
                    }
                }
                liveData.j(first)
                return Unit
            }
            // Kind 9 calls the function in second with the scope and this. If that function
            // suspends, this body suspends with it, and the body finishes on resume with Unit.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val scope = first as kotlinx.coroutines.CoroutineScope?
                    @Suppress("UNCHECKED_CAST")
                    val block = second as Function2<Any?, Any?, Any?>
                    label = 1
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 10 branches on the type of the state in first. e10.l calls viewModel.g with
            // c20.j_2.a under label 1, and e10.n_2 passes its error to viewModel.f under label 2.
            // e10.m_2 calls w90.d0_2.x with a c_2 built on viewModel and does not suspend. Any
            // other state, including null, throws j60.ExceptionWrapper(0).
            10 -> {
                val state = first as e10.o_2?
                val viewModel = second as d20.i_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    // Labels 1 and 2 share this branch because nothing follows either call, so
                    // both only check result.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    if (state is e10.l) {
                        label = 1
                        if (viewModel.g(c20.j_2.a, this) === suspended) {
                            return suspended
                        }
                    } else if (state is e10.n_2) {
                        val error = state.a
                        label = 2
                        if (viewModel.f(error, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (state !is e10.m_2) {
                            throw j60.ExceptionWrapper(0)
                        }
                        // viewModel.b.a() chooses what the c_2 carries: the payload itself with
                        // tag 3, or the payload wrapped in au.a_2 with 6 and tag 4.
                        if (viewModel.b.a()) {
                            val payload = state.a
                            w90.d0_2.x(g1_2.h(viewModel), null, null, c_2(viewModel, payload, null, 3), 3)
                        } else {
                            val payload = state.a
                            val action = au.a_2(payload, 6)
                            w90.d0_2.x(g1_2.h(viewModel), null, null, c_2(viewModel, action, null, 4), 3)
                        }
                    }
                }
                return Unit
            }
            // Kind 11 mirrors kind 10 for the f10 state types: f10.k calls g under label 1, and
            // f10.m_2 passes its error to f under label 2. f10.l wraps viewModel and the state in
            // a TaggedLambda with tag 5, passes it in a c_2 with tag 4, and does not suspend. null
            // or any other type throws j60.ExceptionWrapper(0).
            11 -> {
                val viewModel = second as d20.i_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val state = first as f10.n_2?
                    if (state is f10.k) {
                        label = 1
                        if (viewModel.g(c20.j_2.a, this) === suspended) {
                            return suspended
                        }
                    } else if (state is f10.m_2) {
                        val error = state.a
                        label = 2
                        if (viewModel.f(error, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (state !is f10.l) {
                            throw j60.ExceptionWrapper(0)
                        }
                        val action = app.lambdas.TaggedLambda(5, viewModel, state)
                        w90.d0_2.x(g1_2.h(viewModel), null, null, c_2(viewModel, action, null, 4), 3)
                    }
                }
                return Unit
            }
            // Kind 12 passes the Interaction in second to source.a.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val source = first as h1.i_2
                    val interaction = second as androidx.compose.foundation.interaction.Interaction?
                    label = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 13 runs the same code as kind 12; only the kind number differs.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val source = first as h1.i_2
                    val interaction = second as androidx.compose.foundation.interaction.Interaction?
                    label = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 14 returns what sender.incrementCount yields instead of Unit. outcome starts as
            // COROUTINE_SUSPENDED, so it is either the call's direct result, COROUTINE_SUSPENDED
            // to make the caller suspend, or the resumed result under label 1.
            14 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                    outcome = result
                } else {
                    Z(result)
                    val sender = second as app.shared.AppWrapper
                    val value = first
                    label = 1
                    val sent = sender.incrementCount(value, this)
                    // When sent is COROUTINE_SUSPENDED, outcome already holds that marker, so
                    // returning it suspends the caller.
                    if (sent !== outcome) {
                        outcome = sent
                    }
                }
                return outcome
            }
            // Kind 15 receives one element from the channel in second with channel.i, returns it
            // cast to g1.g0_2?, and holds the job from w90.d0_2.x while it waits.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val job: Job
                val received: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume first holds the job, not the scope, because label 0 overwrote it
                    // before suspending.
                    job = first as Job
                    received = try {
                        Z(result)
                        result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    Z(result)
                    // A helper job is launched first and cancelled with job.cancel(null) on every exit
                    // path, whether the receive succeeds, fails or has a bad type.
                    job = w90.d0_2.x(first as kotlinx.coroutines.CoroutineScope, null, null, androidx.lifecycle.b_2(2, null), 3)
                    received = try {
                        val channel: kotlinx.coroutines.channels.ReceiveChannel<Any?> = second as kotlinx.coroutines.channels.Channel<Any?>
                        // The scope is not read after this point, so first is reused to carry the
                        // job across the suspension.
                        first = job
                        label = 1
                        channel.i(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (received === suspended) {
                        return suspended
                    }
                }
                val value = try {
                    // A value that is not a g1.g0_2 throws ClassCastException, which cancels the
                    // job first; null passes and is returned.
                    received as g1.g0_2?
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                return value
            }
            // Kind 16 loops while w90.d0_2.s on the scope's context holds. Each turn it receives
            // an event from owner.f with label 1, then hands it to g1.m0.a with owner.b and two
            // values from owner.e.K, under label 2. owner.g is set to null when the loop ends and
            // when anything in it throws, but not when the body suspends.
            16 -> {
                val owner = second as g1.m0
                val suspended = COROUTINE_SUSPENDED
                val scope: kotlinx.coroutines.CoroutineScope
                var received: Any? = null
                // Resuming after a receive goes straight to handling the received event.
                var needsReceive = true
                when (label) {
                    0 -> {
                        Z(result)
                        scope = first as kotlinx.coroutines.CoroutineScope
                    }
                    1 -> {
                        scope = first as kotlinx.coroutines.CoroutineScope
                        try {
                            Z(result)
                        } catch (e: Throwable) {
                            owner.g = null
                            throw e
                        }
                        received = result
                        // Resumed with a received event: needsReceive = false makes the loop skip
                        // one receive and handle result first.
                        needsReceive = false
                    }
                    // Resumed after handling an event: the loop starts over, so the context is
                    // checked again before the next receive.
                    2 -> {
                        scope = first as kotlinx.coroutines.CoroutineScope
                        try {
                            Z(result)
                        } catch (e: Throwable) {
                            owner.g = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    while (true) {
                        if (needsReceive) {
                            // This check is the only normal way out of the loop; after it fails,
                            // owner.g is cleared and Unit is returned.
                            if (!w90.d0_2.s(scope.coroutineContext)) {
                                break
                            }
                            val events = owner.f as y90.e_2
                            // The scope is saved in first so it can be read back when the receive
                            // resumes.
                            first = scope
                            label = 1
                            received = events.i(this)
                            if (received === suspended) {
                                return suspended
                            }
                        }
                        needsReceive = true
                        val event = received as g1.g0_2?
                        val firstPx = (owner.e as d4.c_2).K(g1.f0_2.a)
                        val secondPx = (owner.e as d4.c_2).K(g1.f0_2.b)
                        val state = owner.b as h1_2?
                        first = scope
                        label = 2
                        if (g1.m0.a(owner, state, event, firstPx, secondPx, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    owner.g = null
                    throw e
                }
                owner.g = null
                return Unit
            }
            // Kind 17 calls f on the h1_2 in first with MutatePriority.UserInput and the function
            // in second.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val scrollable = first as h1_2
                    val priority = androidx.compose.foundation.MutatePriority.UserInput
                    @Suppress("UNCHECKED_CAST")
                    val block = second as Function2<Any?, Any?, Any?>?
                    label = 1
                    if (scrollable.f(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 18 wraps the error in f10.g_2 and then in a SheetEffect, and emits that to the
            // view model's effects. A null error is passed on unchanged.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val events = (first as lite.SheetLiteViewModel).effects
                    val error = second as Throwable?
                    val failure = f10.g_2(error)
                    val event = lite.SheetEffect(failure)
                    label = 1
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 19 wraps the text in an OpenUrlEffect and emits it to the view model's effects.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val events = (first as lite.SheetLiteViewModel).effects
                    val text = second as String?
                    val event = lite.OpenUrlEffect(text)
                    label = 1
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 20 makes up to two suspending calls. It fetches a response from source.e under
            // label 1. It then runs a w_2 update on worker.l under label 2 when there is no error,
            // or under label 3 with the error. Labels 2 and 3 only check result and return,
            // because nothing follows either update.
            20 -> {
                val worker = first as j20.p_2
                val context: CoroutineContext = worker.l
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Z(result)
                        return Unit
                    }
                    Z(result)
                    // On resume the response arrives as a j60.u_2 and is unwrapped through its a
                    // field; the direct return of source.e is used as it is.
                    response = (result as j60.u_2).a
                } else {
                    Z(result)
                    // worker.b selects which of worker.h and worker.i supplies the source; the
                    // chosen value must be a y10.h_2, or the cast throws.
                    val source = if (worker.b) worker.h.get() as y10.h_2 else worker.i.get() as y10.h_2
                    val request = second as y10.b_2?
                    label = 1
                    response = source.e(request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A null from j60.u_2.a(response) selects the success path, with response cast to
                // f00.f0_2? and tag 2; otherwise the error goes out with tag 3.
                val error = j60.u_2.a(response)
                if (error == null) {
                    val data = response as f00.f0_2?
                    val update = androidx.lifecycle.w_2(worker, data, null, 2)
                    label = 2
                    if (w90.d0_2.G(context, update, this) === suspended) {
                        return suspended
                    }
                } else {
                    val update = androidx.lifecycle.w_2(worker, error, null, 3)
                    label = 3
                    if (w90.d0_2.G(context, update, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 21 clears the view's composition context tag when the wait completes or either
            // branch throws, and leaves it in place while the body is suspended. The tag is
            // cleared only if e2_2.b(view) still returns this same recomposer, so a tag pointing
            // at another recomposer is kept.
            21 -> {
                val recomposer = first as Recomposer?
                val view = second as View
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Z(result)
                        try {
                            label = 1
                            // Waits on recomposer.currentState until the m5.m_2 condition holds; recomposer
                            // must be non-null or this throws.
                            val outcome = z90.q0_2.i(recomposer!!.currentState, m5.m_2(2, null, 2), this)
                            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Identity comparison: only the exact recomposer this body holds
                            // triggers the clear.
                            if (e2_2.b(view) === recomposer) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            Z(result)
                        } catch (e: Throwable) {
                            if (e2_2.b(view) === recomposer) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The normal-completion path applies the same identity check before clearing.
                if (e2_2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            // Kind 22 passes a d20.b_2 built from the state in second with 3 to flow.b. The body
            // has no normal return: if that call completes, directly or after a resume, it throws
            // j60.i_2(0).
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val flow: z90.i_2 = first as x0_2
                    val state = second as k1_2?
                    val collector = d20.b_2(state, 3)
                    label = 1
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                throw j60.i_2(0)
            }
            // Kind 23 passes the list in second and the value from create to ob.a_2.b.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val store = first as m5.i_2?
                    @Suppress("UNCHECKED_CAST")
                    val list = second as List<Any?>?
                    label = 1
                    if (ob.a_2.b(list, store, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 24 calls the function in first with the store's current value and returns what
            // it yields. The result is either the direct value, COROUTINE_SUSPENDED, or the
            // resumed result under label 1, as in kind 14.
            24 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                    outcome = result
                } else {
                    Z(result)
                    val block = first as o60.i_2?
                    val value = (second as store.DataState).value
                    label = 1
                    @Suppress("UNCHECKED_CAST")
                    val returned = (block as Function2<Any?, Any?, Any?>).invoke(value, this)
                    if (returned !== outcome) {
                        outcome = returned
                    }
                }
                return outcome
            }
            // Kind 25 passes the store in second and the value from create to m5.c0_2.d.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val output = first as m5.p0_2?
                    val store = second as m5.c0_2?
                    label = 1
                    if (m5.c0_2.d(store, output, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 26 drains messages while the counter in actor.d is positive. Each turn it calls
            // w90.d0_2.k on actor.a's a, receives from actor.c under label 1 and passes the
            // message to actor.b's invoke under label 2, which builds a fresh copy of that block.
            // It then decrements the counter. Example: a counter of 2 at entry handles two
            // messages and returns Unit when it reaches 0.
            26 -> {
                val actor = second as ji.h_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Z(result)
                    } else {
                        // Resumed with a received message: the consumer saved before the receive
                        // is read back and given result.
                        val consumer = first as SuspendBlock
                        Z(result)
                        first = null
                        label = 2
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed path: the decrement happens only after the consumer finishes;
                    // reaching 0 ends the body, and any other value goes on to the next turn.
                    if (((actor.d as lw.c0_2).b as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    Z(result)
                    // Precondition: entering with a count of zero or less throws
                    // IllegalStateException before any message is taken.
                    if (((actor.d as lw.c0_2).b as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                do {
                    w90.d0_2.k((actor.a as ba0.c_2).a)
                    val consumer = actor.b as SuspendBlock
                    val queue = actor.c as y90.e_2
                    // The consumer is kept in first because a receive that suspends resumes under
                    // label 1, which reads it from there.
                    first = consumer
                    label = 1
                    val message = queue.i(this)
                    if (message === suspended) {
                        return suspended
                    }
                    // first is cleared before the consumer runs, so it holds no reference while
                    // the label 2 call is pending.
                    first = null
                    label = 2
                    if (consumer.invoke(message, this) === suspended) {
                        return suspended
                    }
                } while (((actor.d as lw.c0_2).b as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
            // Kind 27 passes the uri in second to Y on the a field of the m6.b_2 in first.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val target = (first as m6.b_2).a
                    val uri = second as Uri?
                    label = 1
                    if (target.Y(uri, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 28 passes the node in first and the cx.b_2 in second to o9.u_2.c.
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Z(result)
                } else {
                    Z(result)
                    val target = first as androidx.compose.ui.node.DelegatableNode?
                    val value = second as cx.b_2?
                    label = 1
                    if (o9.u_2.c(target, value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Kind 29, the fallback, loads items for the query in first through loader.a under
                // label 1. It then runs a w_2 update with the items and tag 6 on loader.b under
                // label 2. Label 2 only checks result and returns, because nothing follows the
                // update.
                val loader = second as o00.c_2
                val suspended = COROUTINE_SUSPENDED
                val items: List<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Z(result)
                        return Unit
                    }
                    // Resumed after loading: result is cast to List<Any?>?, and a value of another
                    // type throws.
                    Z(result)
                    @Suppress("UNCHECKED_CAST")
                    items = result as List<Any?>?
                } else {
                    Z(result)
                    val query = first as o00.e_2
                    // A query whose g is null skips loading entirely and goes on to report null
                    // items.
                    if (query.g == null) {
                        items = null
                    } else {
                        val source = loader.a
                        label = 1
                        val loaded = source.a(query, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        @Suppress("UNCHECKED_CAST")
                        items = loaded as List<Any?>?
                    }
                }
                // The update runs on loader.b whether the items were loaded or skipped.
                val context: CoroutineContext = loader.b
                val update = androidx.lifecycle.w_2(loader, items, null, 6)
                label = 2
                if (w90.d0_2.G(context, update, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
