/*
 * Implements a single suspend lambda class whose integer comparator picks one of many unrelated
 * bodies: lifecycle scope registration, payment intent outcome delivery, store version checks,
 * preference migration checks, an HTTP fetch, running a block on another dispatcher, fraud data
 * loading and card scan completion. A caller builds an instance that holds its captured values.
 * The coroutine machinery then calls create to copy it for each invocation, and for some
 * comparators the first argument goes into scopeId. After that, invokeSuspend runs the chosen
 * body. None of the bodies calls a suspending function, so what invokeSuspend returns is the
 * lambda's result, which is Unit for the side-effecting branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.b_2 as LifecycleCoroutineTask
import app.actions.IntentCanceled
import app.actions.IntentFailure
import app.actions.IntentOutcomeHandler
import app.actions.IntentSuccess
import app.binding.TaggedHelper
import com.stripe.android.stripe3ds2.observability.ErrorReporter as ExceptionWrapper
import com.stripe.android.stripe3ds2.transaction.StripeHttpClient as ComponentContainer
import com.stripe.android.stripe3ds2.transaction.StripeHttpClientFields
import camera.view.BaseCameraObserver
import camera.view.CameraAdapter as BoundCameraAdapter
import camera.view.CameraBindingAction
import card.CardDetails
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import errors.IntentOutcomeException
import flow.IntentFlowResult
import flow.IntentStatusMappings
import fraud.StoredFraudData
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import migration.MigrationDefaults
import org.json.JSONObject
import preferences.PreferenceStore
import runner.DeferredCompletionBlock
import scanflow.CardScanOutcome
import scanflow.ConfirmedScanState
import scanflow.FoundScanState
import scanflow.InitialScanState
import scanflow.ScanStateUpdate
import scanstats.ScanType
import scanui.ConfirmedViewState
import scanui.FoundViewState
import scanui.InitialViewState
import cardscan.CardScanResult.Completed as ScanCompletedResult
import scanevents.ScanEventsReporter
import store.DataState
import store.StoreState
import tokens.TokenList as Token
import util.IconUtils
import work.scheduling.Scheduler

/**
 * Suspend block shared by several coroutines; [comparator] selects which body runs,
 * [scopeId] and [blockObserver] hold that body's captured values.
 */
class LifecycleCoroutineBlock(
    var scopeId: Any?,
    val blockObserver: Any?,
    completion: Continuation<Any?>?,
    val comparator: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * Leaves scopeId null; create fills it with the lambda's first argument for the comparators that
   * read it.
   */
  constructor(
      blockObserver: Any?,
      completion: Continuation<Any?>?,
      comparator: Int
  ) : this(null, blockObserver, completion, comparator)

  /**
   * Wraps another suspend function under comparator 9; the cast throws ClassCastException if the
   * function is not a SuspendLambda.
   */
  constructor(
      function: Function2<*, *, *>,
      completion: Continuation<Any?>?
  ) : this(null, function as SuspendLambda, completion, 9)

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // The cast is unchecked: create's contract hands in a Continuation of any type, and the
    // constructors expect Continuation<Any?>.
    @Suppress("UNCHECKED_CAST")
    val continuation = completion as Continuation<Any?>
    return when (comparator) {
      // These bodies read their per-call input from scopeId, so a fresh copy receives value there.
      0, 4, 5, 7, 8, 10 ->
              LifecycleCoroutineBlock(blockObserver, continuation, comparator).also {
                it.scopeId = value
              }
      9 ->
              LifecycleCoroutineBlock(blockObserver as Function2<*, *, *>, continuation).also {
                it.scopeId = value
              }
      else -> LifecycleCoroutineBlock(scopeId, blockObserver, continuation, comparator)
    }
  }

  /**
   * Making a fresh copy per call keeps one invocation's scopeId from leaking into another, and the
   * body then runs at once with a successful Unit result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val invoke = create(p1, p2 as Continuation<*>)
    return (invoke as LifecycleCoroutineBlock).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Rethrows a failure passed in by the resuming caller before any body runs.
    result.getOrThrow()
    return when (comparator) {
      0 ->
              Unit.also {
                val coroutineScope = scopeId as CoroutineScope
                val scope = blockObserver as LifecycleCoroutineScope
                val lifecycle = scope.lifecycle
                when {
                  // DESTROYED is the only state below INITIALIZED, so a destroyed lifecycle
                  // cancels the scope; otherwise the scope observes the lifecycle so it can cancel
                  // itself later.
                  lifecycle.currentState >= Lifecycle.State.INITIALIZED ->
                          lifecycle.addObserver(scope)
                  else -> coroutineScope.coroutineContext.cancel(null)
                }
              }
      1 ->
              Unit.also {
                val intent = blockObserver as intents.IntentModel
                (scopeId as IntentOutcomeHandler).run(IntentSuccess(intent), intent)
              }
      2 -> {
        val handler = scopeId as IntentOutcomeHandler
        val flowResult = blockObserver as IntentFlowResult
        val intent = flowResult.intent
        val outcome = flowResult.outcome
        // A non-zero outcome is taken as is; otherwise it follows from the intent's status
        // (1 succeeded, 2 failed, 3 canceled, 4 timed out).
        val resolvedOutcome =
                if (outcome != 0) {
                  outcome
                } else {
                  val status = intent.status
                  // A null status becomes -1, falls to else and yields outcome 0, which reports an
                  // unknown error.
                  when (if (status == null) -1
                          else IntentStatusMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]) {
                    // Example: status mapped to 1 with no next action data gives 2, a failure;
                    // with an action type mapped to 9 it gives 1, a success.
                    1 ->
                            if (intent.nextActionData == null) {
                              2
                            } else {
                              val type = flowResult.intent.nextActionType
                              when (if (type != null)
                                      IntentStatusMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[type.ordinal]
                                      else -1) {
                                -1, 1, 2, 3, 4, 5, 6, 7, 8 -> 3
                                9, 10, 11, 12, 13, 14, 15 -> 1
                                else -> throw NoWhenBranchMatchedException()
                              }
                            }
                    2 -> 3
                    3 -> 2
                    4, 5, 6 -> 1
                    // Example: status mapped to 7 gives success only when the details' options are
                    // enabled, and otherwise 0, an unknown error.
                    7 -> {
                      val details = flowResult.intent.details
                      if (details != null && details.options?.enabled == true) 1 else 0
                    }
                    else -> 0
                  }
                }
        handler.run(
                when (resolvedOutcome) {
                  1 -> IntentSuccess(flowResult.intent)
                  2 ->
                          IntentFailure(
                                  IntentOutcomeException(
                                          flowResult.failureMessage,
                                          "failedIntentOutcomeError"
                                  )
                          )
                  3 -> IntentCanceled
                  4 ->
                          IntentFailure(
                                  IntentOutcomeException(
                                          "Payment fails due to time out. \n" +
                                                  flowResult.failureMessage,
                                          "timedOutIntentOutcomeError"
                                  )
                          )
                  else ->
                          IntentFailure(
                                  IntentOutcomeException(
                                          "Payment fails due to unknown error. \n" +
                                                  flowResult.failureMessage,
                                          "unknownIntentOutcomeError"
                                  )
                          )
                },
                flowResult.intent
        )
        Unit
      }
      3 -> {
        (scopeId as IntentOutcomeHandler).run(IntentFailure(blockObserver as Throwable))
        // Unlike the other outcome branches, this failure is delivered without an intent.
        Unit
      }
      4 -> {
        val state = scopeId as StoreState
        // Returns a Boolean: true only when the current state is a DataState whose version does
        // not exceed the other state's version.
        state is DataState && state.version <= (blockObserver as StoreState).version
      }
      5 -> throw NullPointerException()
      6 -> {
        (scopeId as Token).set(blockObserver as List<Nothing>? ?: emptyList())
        Unit
      }
      7 -> {
        // Collects the names of the keys already in the store.
        val iterable = (scopeId as PreferenceStore).asMap().keys
        val destination = ArrayList<String>(iterable.size)
        val it = iterable.iterator()
        while (it.hasNext()) {
          val item = it.next()
          destination.add(item.name)
        }
        val keys = blockObserver as Set<String>
        // Unless every key is requested, migrate only when a requested key is missing.
        if (keys !== MigrationDefaults.ALL_KEYS) {
          for (element in keys) {
            if (!destination.contains(element)) return true
          }
          false
        } else {
          true
        }
      }
      8 -> {
        val componentContainer = blockObserver as ComponentContainer
        // Any exception, such as a malformed URL or an I/O error, is caught here, reported through
        // the error reporter and turned into null.
        val value = runCatching {
          val urlConnection =
                  URL(StripeHttpClientFields.of(componentContainer).url as String).openConnection() as HttpURLConnection
          urlConnection.doInput = true
          urlConnection.connect()
          // Only HTTP 200 hands back the open stream, which the caller must close; other codes
          // release the connection and return null.
          if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) urlConnection.inputStream
          else {
            urlConnection.errorStream?.close()
            urlConnection.disconnect()
            null
          }
        }
        val exceptionOrNull = value.exceptionOrNull()
        if (exceptionOrNull != null)
                (StripeHttpClientFields.of(componentContainer).errorReporter as ExceptionWrapper).reportError(exceptionOrNull)
        value.getOrNull()
      }
      9 -> {
        // The `!!` throws if the scope's context has no interceptor.
        val interceptor =
                (scopeId as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<Any?>()
        // UNDISPATCHED starts the block in the current thread until its first suspension, and then
        // it continues on the interceptor.
        GlobalScope.launch(
                interceptor,
                CoroutineStart.UNDISPATCHED,
                DeferredCompletionBlock(deferred, blockObserver as Function2<*, *, *>, null)
        )
        // Waits on the interceptor for the result, retrying when the wait is interrupted.
        while (!deferred.isCompleted) {
          try {
            return runBlocking(interceptor, LifecycleCoroutineTask(deferred, null, 22) as suspend CoroutineScope.() -> Any?)
          } catch (e: InterruptedException) {
            continue
          }
        }
        // Reached only if the deferred finished before the loop began.
        deferred.getCompleted()
      }
      10 -> {
        val taggedHelper = blockObserver as TaggedHelper
        runCatching {
          // A missing preference becomes an empty string, JSONObject rejects it, and runCatching
          // turns that into null.
          val json =
                  JSONObject(
                          (taggedHelper.secondary as Lazy<SharedPreferences>).value
                                  .getString("key_fraud_detection_data", null)
                                  ?: ""
                  )
          val timestampSupplier = Scheduler(json, 27)
          // Data is built only when guid, muid and sid are all present; any missing one gives
          // null.
          IconUtils.readString("guid", json)?.let { guid ->
            IconUtils.readString("muid", json)?.let { muid ->
              IconUtils.readString("sid", json)?.let { sid ->
                StoredFraudData((timestampSupplier.invoke() as Number).toLong(), guid, muid, sid)
              }
            }
          }
        }.getOrNull()
      }
      11 -> {
        val cardScanActivity = blockObserver as CardScanActivity
        // Each scan state is shown as the view state of the same stage before finishing.
        when ((scopeId as ScanStateUpdate).state) {
          is FoundScanState -> cardScanActivity.finishWith(FoundViewState)
          is ConfirmedScanState -> cardScanActivity.finishWith(ConfirmedViewState)
          is InitialScanState -> cardScanActivity.finishWith(InitialViewState)
          else -> throw NoWhenBranchMatchedException()
        }
        Unit
      }
      else -> {
        // This default branch covers comparator 12 and every value that no other branch lists.
        val cardScanActivity = scopeId as CardScanActivity
        cardScanActivity.finishWith(InitialViewState)
        val cameraAdapter = cardScanActivity.cameraAdapter as BoundCameraAdapter
        cardScanActivity.lifecycle.removeObserver(cameraAdapter)
        // Example: bindCount 0 drops to -1, which is logged and clamped back to 0, so the count
        // never stays negative.
        val i = cameraAdapter.bindCount - 1
        cameraAdapter.bindCount = i
        if (i < 0) {
          Log.e(BaseCameraObserver.TAG, "Bound lifecycle count $i is below 0")
          cameraAdapter.bindCount = 0
        }
        BoundCameraAdapter.withCameraProvider(cameraAdapter, CameraBindingAction(cameraAdapter, 2))
        val resultListener = cardScanActivity.resultListener
        val pan = (blockObserver as CardScanOutcome).pan
        val activity = resultListener.activity as CardScanActivity
        val reporter = activity.cardScanEventsReporter
        reporter.report(
                "cardscan_success",
                ScanEventsReporter.toParams(reporter.statsTracker.statsFor(ScanType.CardScan))
        )
        val intent = Intent().putExtra("result", ScanCompletedResult(CardDetails(pan)))
        // -1 is the platform's RESULT_OK, so the caller receives the scanned card details.
        activity.setResult(-1, intent)
        cardScanActivity.completeScan()
        Unit
      }
    }
  }
}
