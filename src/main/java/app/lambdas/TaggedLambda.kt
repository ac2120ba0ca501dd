/*
 * Builds one Function1 whose behaviour is picked by caseId: invoke switches on that number and
 * casts owner, extra and the call argument p1 to the types that case expects, so the three values
 * must match the case chosen at construction or a cast throws ClassCastException. The secondary
 * constructor fixes caseId to 13 and takes the key first and the SheetLiteViewModel second,
 * reversing the primary order of owner and extra. The cases cover Compose drawing and placement,
 * text-field watcher bookkeeping, coroutine launches, payment result mapping and view inflation,
 * and any caseId outside 0 to 28 falls to the token branch. Several cases return Unit or null and
 * others return the value of their last call.
 */
package app.lambdas

import android.content.Context
import android.os.Handler
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.g1_2

import com.lanviren.taxi.design.customviews.TextField
import app.ui.widgets.CodeEditBinding
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout

import androidx.compose.animation.core.InfiniteTransition
import d1.b1_2
import d1.c0_2
import d1.c1_2
import androidx.compose.animation.core.Transition
import d1.e0_2
import d1.j
import z1.j
import androidx.compose.animation.core.AnimationVector

import f00.m_2
import f00.n_2

import f10.l

import app.core.f1_2
import app.core.h1_2
import app.core.l1_2
import androidx.compose.foundation.gestures.Orientation
import app.core.o_2

import androidx.compose.ui.layout.Placeable
import g3.O

import j1.t_2

import j60.ExceptionWrapper as p_2
import j60.u_2

import java.util.function.Consumer

import org.json.JSONObject

import q2.e
import q2.f0_2
import q2.q_2
import q2.z_2

import i3.b
import s2.I
import s2.c
import s2.o

import app.analytics2.x_2

import intents.IntentModel as o4_2
import u10.q1_2

import messaging.ParcelWriter

import kotlinx.coroutines.CoroutineScope
import w90.d0_2
import kotlinx.coroutines.Job

import androidx.compose.runtime.State

/**
 * caseId selects the branch in invoke, and owner and extra are values captured at construction
 * whose concrete types depend on that branch; none of the three change after construction.
 */
class TaggedLambda(@JvmField val caseId: Int, @JvmField val owner: Any?, @JvmField val extra: Any?) : Function1<Any?, Any?> {
    constructor(extra: String?, owner: lite.SheetLiteViewModel?) : this(13, owner, extra)

    /**
     * Cases 1 to 4, 8, 10, 12 and 20 ignore p1, and the others cast it, accepting null only where
     * the cast target is nullable.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val codec = owner as ImageCodec
                val value = extra as String?
                val target = p1 as q5.b_2?

                target!!.d(ImageCodec.d, value)
                codec.d(target, value)
                null
            }

            1 -> {
                val effectScope = owner as c0_2
                val item = extra as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

                // The item is passed to effectScope.a.b and effectScope.b is set to true before
                // the result is built; the returned e0_2 takes 0 as its first argument, where
                // cases 3, 4 and 20 pass 1, 2 and 5.
                effectScope.a.b(item)
                effectScope.b.setValue(true)
                e0_2(0, effectScope, item)
            }

            2 -> {
                val scope = owner as CoroutineScope
                val composition = extra as Transition<Any?>

                // d0_2.x receives the scope, CoroutineStart.UNDISPATCHED and a b1_2 over the
                // transition, and its result is discarded; the case returns a new c1_2.
                d0_2.x(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, b1_2(composition, null), 1)
                c1_2()
            }

            3 -> {
                val composition = owner as Transition<Any?>
                val child = extra as Transition<Any?>

                // The child is added to composition.j before the e0_2 is built, so it is already
                // in that collection when the result is returned.
                composition.j.add(child)
                e0_2(1, composition, child)
            }

            4 -> {
                val composition = owner as Transition<Any?>
                val reference = extra as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>

                e0_2(2, composition, reference)
            }

            5 -> {
                val launcher = owner as d20.i_2
                val result = extra as l
                val status = p1 as o4_2?

                // returns null on failure and logs error
                val paymentMethod: q1_2? = try {
                    // result.a is parsed as JSON text, and a malformed string throws from the
                    // JSONObject constructor and is caught below.
                    x_2.f(JSONObject(result.a))
                } catch (e: Exception) {
                    launcher.h.b("Failed to parse PaymentMethod", e)
                    null
                }

                // Only a parsed payment method yields a c20.g_2 carrying result.b, c and d;
                // otherwise data is null, but the status is still wrapped, so a parse failure
                // still returns a c20.i_2.
                val data = if (paymentMethod != null) c20.g_2(paymentMethod, result.b, result.c, result.d) else null
                c20.i_2(status, null, data)
            }

            6 -> {
                val path = owner as androidx.compose.ui.graphics.Path
                val paint = extra as f0_2
                val scope = p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope

                // scope.b() is called before the path is drawn with paint, and the same order
                // holds in case 7.
                scope.b()
                androidx.compose.ui.graphics.drawscope.DrawScope.o(scope, path, paint, 0.0f, null, 60)
                Unit
            }

            7 -> {
                val outline = owner as androidx.compose.ui.graphics.Outline.Generic
                val paint = extra as f0_2
                val scope = p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope

                scope.b()
                // Same sequence as case 6, but the path comes from the generic outline's e field.
                androidx.compose.ui.graphics.drawscope.DrawScope.o(scope, outline.e, paint, 0.0f, null, 60)
                Unit
            }

            8 -> {
                val registry = owner as h1.i_2
                val entry = extra as androidx.compose.foundation.interaction.Interaction

                registry.b(entry)
                Unit
            }

            9 -> {
                val stops = owner as Array<Pair<*, *>>
                val progress = extra as State<Any?>
                val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope

                // scope.c() holds two floats as raw bits, high 32 then low 32, and nothing is
                // drawn unless both are above zero; a NaN half passes, because the test negates <=
                // rather than testing > 0.
                if (!(Float.fromBits((scope.c() shr 32).toInt()) <= 0.0f)
                    && !(Float.fromBits((scope.c() and 0xffffffffL).toInt()) <= 0.0f)
                ) {
                    val width = Float.fromBits((scope.c() shr 32).toInt())
                    // The gradient runs from (progress − 1) × width to start + 4 × width, four
                    // widths long. Example: width 100 and progress 0.5 give start −50 and end 350,
                    // and progress 1 gives 0 to 400.
                    val start = ((progress.value as Number).toFloat() - 1.0f) * width
                    // Both loops read this one copy, so colors and positions are built from the
                    // same snapshot of the stops.
                    val stopsCopy = stops.copyOf()
                    // packed offsets: x in the high 32 bits, y in the low 32 bits
                    val startOffset = (start.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    val endOffset = ((width * 4.0f + start).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                    // Each pair's second element must be a q_2 whose a value is wrapped in a new
                    // q_2, and its first element must be a Number used as the stop position, so
                    // colors[i] and positions[i] come from the same pair.
                    val colors = ArrayList<q_2>(stopsCopy.size)
                    for (stop in stopsCopy) {
                        val color = (stop.second as q_2).a
                        colors.add(q_2(color))
                    }
                    val positions = ArrayList<Float>(stopsCopy.size)
                    for (stop in stopsCopy) {
                        positions.add((stop.first as Number).toFloat())
                    }
                    // The brush z_2 is built from the colors, positions and the two packed offsets
                    // and is drawn with 0L and the full scope.c() value.
                    androidx.compose.ui.graphics.drawscope.DrawScope.I(scope, z_2(colors, positions, startOffset, endOffset), 0L, scope.c(), 0.0f, null, 122)
                    Unit
                } else {
                    Unit
                }
            }

            10 -> {
                val holder = owner as da.j_2
                val node = extra as g1.g_2

                (holder.b as androidx.compose.runtime.collection.MutableVector<Any?>).j(node)
                Unit
            }

            11 -> {
                val scrollScope = owner as f1_2
                val state = extra as h1_2
                val delta = (p1 as o_2).a

                // The delta goes to p2.b_2.a with 1 when state.d is Orientation.Horizontal and
                // with 2 for any other orientation, and that value is passed to scrollScope.a
                // together with 1.
                scrollScope.a(1, when (state.d) {
                    Orientation.Horizontal -> {
                        p2.b_2.a(1, delta)
                    }

                    else -> {
                        p2.b_2.a(2, delta)
                    }
                })
                Unit
            }

            12 -> {
                val state = owner as l1_2
                val callback = extra as Function1<Float, Any?>

                // state.e is read and then zeroed before the callback runs, so a call made from
                // inside the callback or afterwards sees 0 rather than the same amount again.
                // Example: e = 12.5 calls back with 12.5 and leaves e at 0.
                val pending: Float = state.e
                state.e = 0.0f
                callback.invoke(pending)
                Unit
            }

            13 -> {
                val key = extra as String?
                val viewModel = owner as lite.SheetLiteViewModel
                // mode and dispatcher are read once before branching, and every launch below uses
                // the scope from g1_2.h(viewModel).
                val mode = viewModel.e
                val dispatcher = viewModel.d
                val state = p1 as g10.c_2

                // The key is tested against state.a first and then state.b, so if both equal the
                // key only the first branch runs. In each matching branch q9.d_2.h(mode).ordinal
                // picks the launch: 0 and 2 run g10.h_2 on the dispatcher with a last argument of
                // 0 or 1, 1 launches without the dispatcher, and any other ordinal throws p_2.
                when {
                    // The state.a branch passes false to g10.h_2, and for ordinal 1 it launches
                    // g10.a_2 with the key.
                    key == state.a -> {
                        when (q9.d_2.h(mode).ordinal) {
                            0 -> {
                                kotlin.run {
                                    d0_2.x(g1_2.h(viewModel), dispatcher, null, g10.h_2(viewModel, false, null, 0), 2)
                                }
                            }

                            1 -> {
                                kotlin.run {
                                    d0_2.x(g1_2.h(viewModel), null, null, g10.a_2(key, viewModel, null), 3)
                                }
                            }

                            2 -> {
                                kotlin.run {
                                    d0_2.x(g1_2.h(viewModel), dispatcher, null, g10.h_2(viewModel, false, null, 1), 2)
                                }
                            }

                            else -> {
                                throw p_2(0)
                            }
                        }
                    }

                    // The state.b branch passes true to g10.h_2, and for ordinal 1 it launches an
                    // androidx.lifecycle.b_2, which is not given the key.
                    key == state.b -> {
                        when (q9.d_2.h(mode).ordinal) {
                            0 -> {
                                kotlin.run {
                                    d0_2.x(g1_2.h(viewModel), dispatcher, null, g10.h_2(viewModel, true, null, 0), 2)
                                }
                            }

                            1 -> {
                                kotlin.run {
                                    d0_2.x(g1_2.h(viewModel), null, null, androidx.lifecycle.b_2(viewModel, null, 9), 3)
                                }
                            }

                            2 -> {
                                kotlin.run {
                                    d0_2.x(g1_2.h(viewModel), dispatcher, null, g10.h_2(viewModel, true, null, 1), 2)
                                }
                            }

                            else -> {
                                throw p_2(0)
                            }
                        }
                    }

                    else -> kotlin.run {
                        // A key matching neither state.a nor state.b launches a9.SuspendBlock with
                        // the key; a null key lands here unless one of them is also null.
                        d0_2.x(g1_2.h(viewModel), null, null, a9.SuspendBlock(viewModel, key, null, 19), 3)
                    }
                }
                Unit
            }

            14 -> {
                val activity = owner as Stripe3ds2TransactionActivity
                val args = extra as bw.f_2
                val challengeResult = p1 as com.stripe.android.stripe3ds2.transaction.ChallengeResult

                // The launch uses the scope from g1_2.f(activity) and an x0_2 holding the
                // activity, challenge result and args; the d0_2.x result is returned.
                d0_2.x(g1_2.f(activity), null, null, androidx.lifecycle.x0_2(activity, challengeResult, args, null, 3), 3)
            }

            15 -> {
                val provider = owner as v30.a_2<*>
                val config = extra as y10.a_2
                val host = p1 as p30.a_2

                // provider.get() must yield an f20.a_2; when its g is set, n_2 wraps it, otherwise
                // an m_2 is built from the host and config.
                val launcher = (provider.get() as f20.a_2).g
                if (launcher != null) n_2(launcher) else m_2(host, config)
            }

            16 -> {
                val field = owner as TextField
                val listener = extra as TextWatcher
                val editText: TextView = p1 as EditText

                // The listener is wrapped in an hv.k that is stored in field.d under the original
                // listener, so that wrapper can be looked up from it; registering the same
                // listener twice replaces the map entry but adds a second wrapper to the EditText.
                val watcher = hv.k(listener)
                field.d[listener] = watcher
                editText.addTextChangedListener(watcher)
                Unit
            }

            17 -> {
                val field = owner as TextField
                val text = extra as String?
                val editText = p1 as EditText

                // Every wrapper stored in field.d has b set to false before the text is written
                // and back to true after; watchers added to the EditText outside that map are not
                // touched.
                val watchers = field.d
                watchers.forEach {
                    (it.value as hv.k).b = false
                }

                // Non-null text replaces the whole existing range of the Editable, and null goes
                // through setText.
                when (text) {
                    null -> editText.setText(text)
                    else -> editText.text.replace(0, editText.text.length, text)
                }

                watchers.forEach {
                    (it.value as hv.k).b = true
                }
                Unit
            }

            18 -> {
                val client = owner as vp.l
                val deserializer = extra as kotlinx.serialization.DeserializationStrategy<Any?>
                val body = p1 as String

                // Any Throwable from deserializing the body is caught and passed to ParcelWriter.createFailure, so this
                // case always returns a u_2 instead of throwing.
                val outcome: Any? = try {
                    (client.c as la0.c_2).b(deserializer, body)
                } catch (e: Throwable) {
                    ParcelWriter.createFailure(e)
                }
                // Both the decoded value and a failure from ParcelWriter.createFailure end up
                // wrapped in u_2.
                u_2(outcome)
            }

            19 -> {
                val node = owner as t_2
                val line = extra as Placeable
                val scope = p1 as Placeable.PlacementScope

                // node.v0 chooses placeRelative, which mirrors the x position in right-to-left
                // layouts, over place; both pass node.r0 and node.s0 through scope.O first.
                if (node.v0) {
                    with(scope) { line.placeRelative(scope.O(node.r0), scope.O(node.s0)) }
                } else {
                    with(scope) { line.place(scope.O(node.r0), scope.O(node.s0)) }
                }
                Unit
            }

            20 -> {
                val holder = owner as m1.i0_2

                // holder.c.i receives extra before the e0_2 is built over the same holder and
                // extra.
                holder.c.i(extra)
                e0_2(5, holder, extra)
            }

            21 -> {
                val registry = owner as androidx.compose.runtime.saveable.SaveableStateRegistry
                val parent = extra as g2.e_2
                // A null restored map is passed through unchanged to the new m1.i0_2 along with
                // the registry and parent.
                val restored = p1 as Map<*, *>?

                m1.i0_2(registry, restored, parent)
            }

            22 -> {
                val inflater = owner as LayoutInflater
                val container = extra as ViewGroup
                // The layout resource id arrives as p1, and with attachToRoot false the container
                // only supplies layout params, so the inflated view is returned unattached.
                inflater.inflate(p1 as Int, container, false)
            }

            23 -> {
                val listener = owner as TextWatcher
                val form = extra as mv.f_2
                val editText: TextView = p1 as EditText

                val watcher = hv.k(listener)
                // Same bookkeeping as case 16, but the listener comes from owner and the map is
                // form.e.
                form.e[listener] = watcher
                editText.addTextChangedListener(watcher)
                Unit
            }

            24 -> {
                val form = owner as mv.f_2
                val text = extra as String?
                val editText = p1 as EditText

                // Same flag toggling as case 17, over the wrappers stored in form.e.
                val watchers = form.e
                watchers.forEach {
                    (it.value as hv.k).b = false
                }

                when (text) {
                    null -> editText.setText(text)
                    else -> editText.text.replace(0, editText.text.length, text)
                }

                watchers.forEach {
                    (it.value as hv.k).b = true
                }
                Unit
            }

            25 -> {
                val source = owner as CodeEditBinding
                // The value is forwarded only while source.updating is true and a consumer was
                // given; otherwise it is dropped.
                val consumer = extra as Consumer<String?>?
                val value = p1 as String?

                if (source.updating && consumer != null) {
                    consumer.accept(value)
                }
                Unit
            }

            26 -> {
                val context = owner as Context
                val layout = extra as CountryTextInputLayout
                val parent = p1 as ViewGroup

                // Inflates the layout id held in layout.H1 into parent without attaching it, and
                // the inflated root must be a TextView or the cast throws.
                LayoutInflater.from(context).inflate(layout.H1, parent, false) as TextView
            }

            27 -> {
                val layout = owner as CountryTextInputLayout
                val errorMessage = extra as String?
                val country = p1 as w00.c_2?

                layout.`setSelectedCountryCode$payments_core_release`(country?.a)
                // The selected code was set first, to null when no country is given; a missing
                // country then shows errorMessage with the error enabled, and a present one clears
                // and disables it.
                when (country) {
                    null -> {
                        layout.setError(errorMessage)
                        layout.setErrorEnabled(true)
                    }

                    else -> {
                        layout.setError(null)
                        layout.setErrorEnabled(false)
                    }
                }
                Unit
            }

            28 -> {
                val job: Job = owner as Job
                val channel = extra as kotlinx.coroutines.channels.ProducerScope<Any?>
                val event = p1 as p7.c_2

                // The job is cancelled before the event is offered, and trySend does not suspend,
                // so on a full or closed channel the event is not delivered and the returned
                // result is ignored.
                job.cancel(null)
                (channel as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(event)
                Unit
            }

            else -> {
                val controller = owner as app.token.TokenWaiters
                val config = extra as r30.c_2
                val token = p1 as String

                // The delayed IdleScrollRunnable is posted on the handler before controller.b is
                // replaced with a q30.h_2 of the token and handler, and controller.o() runs last.
                val timeout = config.u0
                val handler = controller.f as Handler
                handler.postDelayed(app.workmanager.IdleScrollRunnable(controller, 22), u90.d_2.e(timeout))
                controller.b = q30.h_2(token, handler)
                controller.o()
                Unit
            }
        }
    }
}
