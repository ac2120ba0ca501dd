/*
 * Packs many unrelated suspend bodies into one suspend-lambda class, and `caseIndex` picks which
 * body runs. `create` builds a fresh instance that carries the same case and captured value.
 * `invoke` calls `create` with its receiver and continuation, then starts the copy with
 * `invokeSuspend(Unit)`. `invokeSuspend` is a state machine on `label`: it returns
 * `COROUTINE_SUSPENDED` when a callee suspends, and is later re-entered with that callee's result.
 * `capturedArg` and `label` are the only state kept across suspensions, except in case 14, where
 * `label` holds a list index and the body never suspends.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt); Compose's internal pointer-input node and lazy list state members

package androidx.lifecycle

import app.core.DispatchFunction
import app.core.NavigationController
import androidx.compose.foundation.gestures.ScrollScope as ScrollingScope
import bankaccount.BankAccountViewModel
import bankaccount.EffectCollector
import blocks.ConfigWatcher
import blocks.ScopeBlock
import callbacks.UpdateCallback
import cards.CardController
import cardscan.ScanController
import cardview.BrandCollector
import channels.EventChannel
import com.google.android.gms.tasks.Task
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableDeferred
import w90.d0_2 as CoroutineFunctions
import concurrent.awaitCompletion
import kotlinx.coroutines.Dispatchers as DispatcherRegistry
import kotlinx.coroutines.CoroutineScope as Scope
import config.ConfigSnapshot
import kotlin.coroutines.Continuation as Continuation2
import effects.AnimationHolder
import flowinternal.MergedCollector
import flowinternal.NoOpCollector
import kotlinx.coroutines.flow.Flow
import flows.collect
import flows.EventFlow
import flows.StateFlowFactory
import gestures.GestureNode
import androidx.compose.ui.node.DelegatableNode
import googlepay.FailedResult
import googlepay.LaunchBlock
import googlepay.PayLauncherModel
import indication.IndicationCollector
import indication.IndicationNode
import livedata.BlockRunner as AccountInteractor
import kotlin.coroutines.CoroutineContext
import o60.i_2 as SuspendBlock
import androidx.compose.foundation.lazy.LazyListState as ListState
import lite.SheetEffect
import lite.SheetLiteViewModel
import loaders.Loader
import async.MainDispatcherHolder
import messaging.ParcelWriter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import motion.AnimationSpecs
import nodes.NodeRequests
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl as PointerInputNode
import prefs.PreferencesReader
import com.stripe.android.stripe3ds2.transaction.DefaultTransactionTimer as Reporter
import results.NoValueError
import results.ResultValue
import runtime.FrameClocks
import androidx.compose.runtime.MutableIntState as IntHolder
import sheetresult.DefaultResult
import preferences.PreferenceStore as PreferenceSnapshot
import store.ConfigLoader
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import tasks.MergedTask
import workers.Initializer
import workers.Processor

/**
 * Suspend block whose body is picked by [caseIndex]; [capturedArg] holds the captured value
 * and [label] the point to resume from.
 */
@Suppress("BooleanLiteralArgument", "SpellCheckingInspection")
class b_2 : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Set once by a constructor: 7 from the arity constructor, 14 from the `ListState`
     * constructor, otherwise the value passed in. Any value not matched in `invokeSuspend` runs
     * the final `else` branch, which collects `capturedArg` as a `Flow`.
     */
    val caseIndex: Int
    /**
     * The object the chosen body works on, cast to a different type in each case. A wrong type
     * fails with ClassCastException on first entry. Case 7 also rewrites it before each suspension
     * so the loop can recover its scope after resuming.
     */
    var capturedArg: Any? = null
    /**
     * Resume point of the state machine: 0 on first entry, then 1 or 2 after a suspension. Any
     * other value reaching a suspending case throws IllegalStateException. Case 14 instead stores
     * the target item index here.
     */
    var label: Int = 0

    /**
     * Used only by case 7's `create`, which passes arity 2. `capturedArg` stays null until
     * `create` sets it to the receiver.
     */
    constructor(arity: Int, completion: Continuation2<*>?) : super(arity, completion) {
        caseIndex = 7
    }

    /**
     * General form for every case except 7 and 14. The arity is fixed at 2 to match the
     * `Function2` receiver-plus-continuation shape used by `invoke`.
     */
    constructor(value: Any?, completion: Continuation2<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        capturedArg = value
    }

    /**
     * Case 14 reuses `label` to carry the target index, for example index 3 gives `label` 3. This
     * works only because case 14 never suspends and never reads `label` as a resume point.
     */
    constructor(state: ListState, index: Int, completion: Continuation2<*>?) : super(2, completion) {
        caseIndex = 14
        capturedArg = state
        label = index
    }

    /**
     * Each start gets its own instance, so its `label` begins at 0 and runs do not share progress.
     * Most cases copy `capturedArg` and ignore `value`. Case 7 is the exception: it takes `value`,
     * the coroutine receiver, as its captured scope. Case 14 carries over `label` as the index.
     */
    override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<*> {
        when (caseIndex) {
            1 -> {
                val captured = capturedArg
                return b_2(captured, completion, 1)
            }
            3 -> {
                val captured = capturedArg
                return b_2(captured, completion, 3)
            }
            2 -> {
                val captured = capturedArg
                return b_2(captured, completion, 2)
            }
            5 -> {
                val captured = capturedArg
                return b_2(captured, completion, 5)
            }
            4 -> {
                val captured = capturedArg
                return b_2(captured, completion, 4)
            }
            6 -> {
                val captured = capturedArg
                return b_2(captured, completion, 6)
            }
            // Here the receiver passed to `create` becomes the captured scope, so the loop watches
            // the scope it is actually running in.
            7 -> return b_2(2, completion).also { it.capturedArg = value }
            8 -> {
                val captured = capturedArg
                return b_2(captured, completion, 8)
            }
            9 -> {
                val captured = capturedArg
                return b_2(captured, completion, 9)
            }
            10 -> {
                val captured = capturedArg
                return b_2(captured, completion, 10)
            }
            11 -> {
                val captured = capturedArg
                return b_2(captured, completion, 11)
            }
            12 -> {
                val captured = capturedArg
                return b_2(captured, completion, 12)
            }
            13 -> {
                val captured = capturedArg
                return b_2(captured, completion, 13)
            }
            14 -> {
                val captured = capturedArg
                // The index travels through the third constructor, so the copy scrolls to the same
                // target as this instance.
                return b_2(captured as ListState, label, completion)
            }
            15 -> {
                val captured = capturedArg
                return b_2(captured, completion, 15)
            }
            0 -> {
                val captured = capturedArg
                return b_2(captured, completion, 0)
            }
            16 -> {
                val captured = capturedArg
                return b_2(captured, completion, 16)
            }
            17 -> {
                val captured = capturedArg
                return b_2(captured, completion, 17)
            }
            18 -> {
                val captured = capturedArg
                return b_2(captured, completion, 18)
            }
            19 -> {
                val captured = capturedArg
                return b_2(captured, completion, 19)
            }
            20 -> {
                val captured = capturedArg
                return b_2(captured, completion, 20)
            }
            21 -> {
                val captured = capturedArg
                return b_2(captured, completion, 21)
            }
            22 -> {
                val captured = capturedArg
                return b_2(captured, completion, 22)
            }
            23 -> {
                val captured = capturedArg
                return b_2(captured, completion, 23)
            }
            24 -> {
                val captured = capturedArg
                return b_2(captured, completion, 24)
            }
            25 -> {
                val captured = capturedArg
                return b_2(captured, completion, 25)
            }
        }
        // Every `caseIndex` not listed above, 26 included, lands here and yields a copy with
        // `caseIndex` 26. Both the original and the copy then run the `else` body of
        // `invokeSuspend`.
        val captured = capturedArg
        return b_2(captured, completion, 26)
    }

    /**
     * `p1` is the lambda receiver and `p2` the continuation. Case 14 expects a `ScrollingScope`
     * receiver; all other cases cast `p1` to `Scope`, so another receiver type fails with
     * ClassCastException before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            14 -> (create(p1 as ScrollingScope, p2 as Continuation2<*>) as b_2).invokeSuspend(Unit)
            // In these five cases, the first entry either returns `COROUTINE_SUSPENDED` after
            // starting collection or throws. The started instance's return value therefore adds
            // nothing, and `invoke` reports the suspended marker directly.
            13, 17, 19, 10, 2 -> {
                (create(p1 as Scope, p2 as Continuation2<*>) as b_2).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(p1 as Scope, p2 as Continuation2<*>) as b_2).invokeSuspend(Unit)
        }
    }

    /**
     * Every branch passes an incoming `result` through `ParcelWriter.throwIfFailure` before using
     * it. A branch that suspends stores the next `label` before the suspending call, so that on
     * re-entry the `when (label)` picks up after that call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Each case keeps the suspended marker in a local, so a callee's return can be
                // compared against it by identity.
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        label = 1
                        // `label` is set to 1 before the call, so resuming skips straight to the
                        // job check below.
                        if (CoroutineFunctions.j(5000L, this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val context = capturedArg as AccountInteractor
                // Only a counter value `c` of zero or below cancels and clears `pendingJob`. For
                // example, `c` = 1 leaves the job running, and a null `pendingJob` is only
                // cleared.
                if ((context.counter as g_2).c <= 0) {
                    val job: Job? = context.pendingJob as Job?
                    if (job != null) {
                        job.cancel(null)
                    }
                    context.pendingJob = null
                }
                return Unit
            }
            1 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        // The node's own `pointerInputHandler` is invoked with the node as its
                        // receiver and this instance as the continuation.
                        val monthDayContentDescriptionBuilder = capturedArg as PointerInputNode
                        val localeListByScreen = monthDayContentDescriptionBuilder.pointerInputHandler
                        // `label` jumps to 2, but re-entry at either 1 or 2 is accepted and both
                        // end with Unit.
                        label = 2
                        if ((localeListByScreen as Function2<Any?, Any?, Any?>).invoke(monthDayContentDescriptionBuilder, this) === metadataUpdaters) return metadataUpdaters
                    }
                    1, 2 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        CollectBankAccountActivity.G0
                        val callback = capturedArg as CollectBankAccountActivity
                        // The effects flow is read from the view model held in the activity's `F0`
                        // value, and `EffectCollector` mode 0 handles each effect.
                        val currentValue = (callback.F0.value as BankAccountViewModel).viewEffects
                        val callbackObj = EffectCollector(callback, 0)
                        label = 1
                        currentValue.collect(callbackObj, this)
                        // `collect`'s own return is not checked, so first entry always reports
                        // suspended. Re-entry at `label` 1 means collection ended, and that path
                        // throws NoValueError.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        throw NoValueError(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val paymentAssistantRepository = capturedArg as BankAccountViewModel
                        label = 1
                        // `startCollection` receives this instance as its continuation. Unit is
                        // returned either immediately or after resuming at `label` 1.
                        val assistantRepository = BankAccountViewModel.startCollection(paymentAssistantRepository, this)
                        if (assistantRepository === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        // Three `f0_2` values, each built from 0, are handed together with the
                        // node to `MergedCollector` (mode 1), which receives every interaction
                        // event.
                        val b_gauthParsedResultBuilder = kotlin.jvm.internal.f0_2(0)
                        val context = kotlin.jvm.internal.f0_2(0)
                        val descriptionBuilder = kotlin.jvm.internal.f0_2(0)
                        val node = capturedArg as GestureNode
                        val e = node.interactions.events
                        val n = MergedCollector(1, b_gauthParsedResultBuilder, context, descriptionBuilder, node)
                        label = 1
                        EventFlow.collectInto(e, n, this)
                        // First entry reports suspended whatever `collectInto` returned. Re-entry
                        // at `label` 1 finishes with Unit, unlike the `EffectCollector` cases,
                        // which throw.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val monthDayContentDescriptionBuilder = capturedArg as DelegatableNode
                        label = 1
                        // The node request passes null as its second argument. Unit follows once
                        // it completes directly or on resume.
                        if (NodeRequests.request(monthDayContentDescriptionBuilder, null, this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val b_gauthParsedResultBuilder = kotlin.jvm.internal.f0_2(0)
                        val node = capturedArg as IndicationNode
                        val e = node.interactions.events
                        // Same shape as case 4, but with a single `f0_2` value and
                        // `IndicationCollector` mode 0.
                        val n = IndicationCollector(0, b_gauthParsedResultBuilder, node)
                        label = 1
                        EventFlow.collectInto(e, n, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                var metadataUpdaters = COROUTINE_SUSPENDED
                val scopeController: Scope
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        // On first entry the scope comes from `capturedArg`, which `create` filled
                        // from the receiver.
                        scopeController = capturedArg as Scope
                    }
                    1 -> {
                        // After a suspension, the scope is read back from `capturedArg`, which was
                        // stored just before the frame wait.
                        val mFragmentFactory = capturedArg as Scope
                        ParcelWriter.throwIfFailure(result)
                        scopeController = mFragmentFactory
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loop re-checks `CoroutineFunctions.s` on the scope's context after every
                // frame and stops once it returns false, ending with Unit.
                while (CoroutineFunctions.s(scopeController.coroutineContext)) {
                    val carrier = DispatchFunction(1)
                    // Both fields must be written before the suspending call, because on re-entry
                    // the locals are gone and only `capturedArg` and `label` survive.
                    capturedArg = scopeController
                    label = 1
                    // Waits for a frame on the clock found from `context`, passing a
                    // `DispatchFunction(1)` callback. If the frame is available at once, the loop
                    // continues without suspending.
                    if (FrameClocks.frameClockOf(context).awaitFrame(carrier, this) === metadataUpdaters) return metadataUpdaters
                }
                return Unit
            }
            8 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val context = capturedArg as NavigationController
                        val b_gauthParsedResultBuilder = context.channel as EventChannel
                        // A `ScopeBlock` built over the controller's channel runs inside
                        // `coroutineScope`. Its value is returned either directly or, on resume,
                        // as the `result` handed back.
                        val state = ScopeBlock(b_gauthParsedResultBuilder, null, 15)
                        label = 1
                        val e = CoroutineFunctions.coroutineScope(state, this)
                        return if (e === metadataUpdaters) metadataUpdaters else e
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val e = capturedArg as SheetLiteViewModel
                        val paymentAssistantRepository = e.effects
                        // Emits one `SheetEffect` that wraps `DefaultResult.instance` into the
                        // view model's effects flow. Unit follows once the emit completes.
                        val defaultResult = DefaultResult.instance
                        val state = SheetEffect(defaultResult)
                        label = 1
                        if (paymentAssistantRepository.emit(state, this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        FinancialConnectionsSheetLiteActivity.A0
                        val callback = capturedArg as FinancialConnectionsSheetLiteActivity
                        // Same pattern as case 2: the view model comes from the activity's `z0`,
                        // collection runs on the effects' source, and `EffectCollector` uses mode
                        // 1.
                        val p = (callback.z0.value as SheetLiteViewModel).viewEffects
                        val callbackObj = EffectCollector(callback, 1)
                        label = 1
                        p.source.collect(callbackObj, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        throw NoValueError(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val paymentAssistantRepository = capturedArg as Loader
                        label = 1
                        // Delegates entirely to the loader. Unit is returned after `load`
                        // completes, directly or on resume.
                        if (paymentAssistantRepository.load(this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            0x0c -> {
                val metadataUpdaters: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val context = capturedArg as ScanController
                        val e = context.scanner
                        label = 1
                        // The scanner's activity serves as the target passed to
                        // `CoroutineFunctions.x`, together with the main dispatcher from
                        // `MainDispatcherHolder` and a `MergedTask` over that activity.
                        val paymentAssistantRepository = e.activity
                        val defaultDispatcher = DispatcherRegistry.Default
                        val _context = MainDispatcherHolder.dispatcher
                        val state = MergedTask(paymentAssistantRepository, null, 5)
                        // The return of `x` is not kept. The body moves on to Unit right after the
                        // call, with `label` already 1.
                        CoroutineFunctions.x(paymentAssistantRepository, _context, null, state, 2)
                        if (Unit === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            0x0d -> {
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val callback = capturedArg as PaymentLauncherConfirmationActivity
                        // The flow comes from the activity's `A().p`, and `EffectCollector` uses
                        // mode 2. As in case 2, re-entry after collection ends throws
                        // NoValueError.
                        val e = callback.A().p
                        val callbackObj = EffectCollector(callback, 2)
                        label = 1
                        e.collect(callbackObj, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        throw NoValueError(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            0x0e -> {
                ParcelWriter.throwIfFailure(result)
                // This case has no suspension point. It runs straight through, and `label` is read
                // only as the target index.
                val q = capturedArg as ListState
                val coroutineSession = label
                val e = q.scrollPosition
                // The item animator is reset only when the list is not already exactly at the
                // target. For example, with target 3: index 3 at offset 0 keeps the animator,
                // index 3 at offset 12 resets it, and index 5 resets it.
                if (e.index != coroutineSession || e.scrollOffset != 0) {
                    val n = q.itemAnimator
                    n.reset()
                }
                // The list is always asked for the target index at offset 0, and a remeasure is
                // forced only if a remeasurement handle is attached.
                e.requestPositionAndForgetLastKnownKey(coroutineSession, 0)
                val remeasurement = q.remeasurement
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return Unit
            }
            0x0f -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val holder = capturedArg as AnimationHolder
                        val stylizedSplitView = holder.animatable as Animatable<Float, AnimationVector1D>
                        // The animatable is driven to 0f using the spec from
                        // `AnimationSpecs.spec(1, 0.5f)` and an `UpdateCallback(4)` listener. Unit
                        // is returned once `animateTo` finishes.
                        val f = AnimationSpecs.spec(1, 0.5f)
                        val j = UpdateCallback(4)
                        label = 1
                        if (AnimationSpecs.animateTo(stylizedSplitView, 0f, f, j, this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            0x10 -> {
                val watcher = capturedArg as ConfigWatcher
                // Initialised to `result` so that, on re-entry at `label` 1, the loaded value
                // comes straight from the resumed result.
                var outcome = result
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val loader = watcher.source as ConfigLoader
                        val loaderContext = loader.context as CoroutineContext
                        val metadata = MergedTask(loader, null, 4)
                        label = 1
                        // Runs a `MergedTask` over the loader in the loader's own context and
                        // takes its return as the snapshot.
                        outcome = CoroutineFunctions.G(loaderContext, metadata, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The watcher refreshes when no snapshot came back or when its id differs from
                // `watcher.currentId`. For example, with `currentId` 7, a snapshot id of 7 does
                // nothing and an id of 8 calls `refresh`.
                val snapshot = outcome as ConfigSnapshot?
                if (snapshot == null || watcher.currentId != snapshot.id) {
                    watcher.refresh()
                }
                return Unit
            }
            0x11 -> {
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        GooglePayLauncherActivity.G0
                        val callback = capturedArg as GooglePayLauncherActivity
                        // The flow is the source of the activity's `A().m`, and `EffectCollector`
                        // uses mode 6. As in the other collect cases, re-entry throws
                        // NoValueError.
                        val e = callback.A().m
                        val callbackObj = EffectCollector(callback, 6)
                        label = 1
                        e.source.collect(callbackObj, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        throw NoValueError(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            18 -> {
                val boolean = capturedArg as PayLauncherModel
                val metadataUpdaters = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        // Only a stored `true` stops early. A missing key or a stored false both
                        // go on to fetch the task.
                        if (boolean.savedState.get("has_launched") == true) {
                            return Unit
                        }
                        label = 1
                        outcome = PayLauncherModel.fetchTask(boolean, this)
                        if (outcome === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        // On resume the fetched outcome arrives boxed in a `Result`, and its raw
                        // value is unwrapped so it matches the direct-return path.
                        outcome = (result as Result<*>).value
                    }
                    2 -> {
                        ParcelWriter.throwIfFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A success value is treated as a Task and emitted into `taskFlow`, with `label` 2
                // set first so the resume only has to return Unit. A failure is reported once
                // through `onResult` as a `FailedResult` and nothing is emitted.
                val error = ResultValue.exceptionOrNull(outcome)
                if (error == null) {
                    val task = outcome as Task<*>
                    val n = boolean.taskFlow
                    label = 2
                    if (n.emit(task, this) === metadataUpdaters) return metadataUpdaters
                } else {
                    boolean.onResult(FailedResult(error))
                }
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val callback = capturedArg as CardNumberEditText
                        // The card number field collects its `D0` events with `BrandCollector`
                        // mode 0. Completion of that collection is answered with NoValueError on
                        // re-entry.
                        val s = callback.D0.events
                        val callbackObj = BrandCollector(callback, 0)
                        label = 1
                        s.collect(callbackObj, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        throw NoValueError(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            20 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val factory = capturedArg as Initializer
                        label = 1
                        // Delegates to the initializer's `run`, and Unit follows its completion.
                        if (factory.run(this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val processor = capturedArg as Processor
                        label = 1
                        // Delegates to the processor's `process`, and Unit follows its completion.
                        if (processor.process(this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val context: Job = capturedArg as CompletableDeferred<Any?>
                        label = 1
                        // Returns whatever `awaitCompletion` gives back: the suspended marker, or
                        // the value when the deferred has already finished. A later resume returns
                        // `result` unchanged.
                        return context.awaitCompletion(this)
                    }
                    1 -> {
                        ParcelWriter.throwIfFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            23 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val value = capturedArg as Reporter
                        label = 1
                        // A `LaunchBlock` over the reporter runs in the reporter's `workContext`.
                        // Only suspension is checked, and Unit is returned afterwards.
                        if (CoroutineFunctions.G(value.workContext, LaunchBlock(value, null, 16), this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val paymentAssistantRepository = capturedArg as CardController
                        // Refreshes through the controller's delegate, and Unit follows its
                        // completion.
                        val d = paymentAssistantRepository.delegate
                        label = 1
                        if (d.refresh(this) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                // Starts as `result` so the resume path reads the first stored value from the
                // continuation result.
                var outcome = result
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        val store = (capturedArg as PreferencesReader).store
                        val a_current = store.data()
                        label = 1
                        // Takes only the first emission of the store's data flow, or null when the
                        // flow completes without emitting.
                        outcome = StateFlowFactory.firstOrNull(a_current, this)
                        if (outcome === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The snapshot's map is returned when both the snapshot and its map are non-null.
                // Otherwise the body falls back to `kotlin.collections.r0_2.d()`.
                val snapshot = outcome as PreferenceSnapshot?
                if (snapshot != null) {
                    val values = snapshot.asMap()
                    if (values != null) {
                        return values
                    }
                }
                return kotlin.collections.r0_2.d<Any?, Any?>()
            }
            else -> {
                val metadataUpdaters = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ParcelWriter.throwIfFailure(result)
                        // In this fallback the captured value must be a `Flow`. Every item is
                        // handed to `NoOpCollector.instance`, so the body only waits for the flow
                        // to finish.
                        val buttonSize = capturedArg as Flow<Any?>
                        label = 1
                        val animationBesedka = buttonSize.collect(NoOpCollector.instance, this)
                        // A non-suspended return from `collect` is mapped to Unit, so only a real
                        // suspension leaves early.
                        if ((if (animationBesedka !== metadataUpdaters) Unit else animationBesedka) === metadataUpdaters) return metadataUpdaters
                    }
                    1 -> ParcelWriter.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
