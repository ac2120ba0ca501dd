/*
 * Runs five suspending routines for lifecycle, mutation, animation, preference and fetch work.
 * runLifecycleObserver, runMutator and runAnimation release what they set up in a finally block.
 * runPrefsCleanup folds a list of migrations over one value. runTimer keeps refetching while the
 * result asks for it. The private cancelSafely is shared by two of the cleanups.
 */
package androidx.lifecycle

import android.content.SharedPreferences
import android.view.View
import j3.e2_2
import j3.k1_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loading.LoadingState
import request.FetchRequest
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class z0_2 {
    suspend fun runLifecycleObserver(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // A destroyed lifecycle never moves again, so nothing is observed or launched and the call
        // returns at once.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // Shared with the observer, which stores the job it launches here
        val launchedJob = Ref.ObjectRef<Job?>()
        var observer: LifecycleObserver? = null
        try {
            // The target state picks the event that starts the block and the matching event that
            // ends it. For example, STARTED gives ON_START and ON_STOP; any other state leaves
            // both null.
            val startEvent = when (state) {
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                else -> null
            }
            val endEvent = when (state) {
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                else -> null
            }
            val mutex = Mutex()
            // Suspends until the observer resumes cont or the caller is cancelled. observer is
            // assigned inside the block so the finally can remove it even when cancellation
            // arrives here.
            suspendCancellableCoroutine<Unit> { cont ->
                val lifecycleObserver = LifecycleLaunchObserver(
                    startEvent, launchedJob, scope, endEvent, cont, mutex, block
                )
                observer = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            // Runs on return, failure or cancellation alike, so no job the observer stored and no
            // observer outlives this call.
            launchedJob.element?.cancelSafely()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    suspend fun runMutator(
        mutatorMutex: d1.h0_2,
        scope: CoroutineScope,
        block: suspend () -> Any?
    ): Any? {
        val currentJob = mutatorMutex.a
        // The !! requires the scope to carry a Job; the new mutator is built from it.
        val mutator = d1.g0_2(scope.coroutineContext[Job]!!)
        // Retries the compare-and-set until this mutator is installed, then cancels the replaced
        // one's a with an interruption cause.
        while (true) {
            val oldMutator = currentJob.get() as d1.g0_2?
            if (oldMutator != null && androidx.compose.foundation.MutatePriority.Default < androidx.compose.foundation.MutatePriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentJob.compareAndSet(oldMutator, mutator)) {
                oldMutator?.a?.cancel(y_2("Mutation interrupted", 1))
                break
            }
        }
        return mutatorMutex.b.withLock {
            try {
                block()
            } finally {
                // Clears the slot only while it still holds this mutator, so a newer mutator that
                // took over stays in place.
                currentJob.compareAndSet(mutator, null)
            }
        }
    }

    suspend fun runAnimation(
        scope: CoroutineScope,
        scaleRef: Ref.ObjectRef<k1_2?>,
        recomposer: androidx.compose.runtime.Recomposer,
        lifecycleOwner: LifecycleOwner,
        observer: LifecycleEventObserver,
        view: View
    ) {
        var continuation: Job? = null
        try {
            val durationScale = scaleRef.element
            // With a scale holder present, its float is seeded from the current value before a
            // block receiving both is launched.
            continuation = if (durationScale != null) {
                val animationScale = e2_2.a(view.context.applicationContext)
                durationScale.a.floatValue = (animationScale.value as Number).toFloat()
                scope.launch(
                    block = a9.SuspendBlock(animationScale, durationScale, null, 22) as suspend CoroutineScope.() -> Unit
                )
            } else {
                null
            }
            val recomposeBlock = x1.r1_2(recomposer, null)
            val frameClock = x1.b_2.k(coroutineContext)
            // Suspends for as long as the recomposer block runs in the recomposer's effect
            // context.
            withContext(
                recomposer.effectCoroutineContext,
                g1.i_2(recomposer, recomposeBlock, frameClock, null, 3) as suspend CoroutineScope.() -> Unit
            )
        } finally {
            continuation?.cancelSafely()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    suspend fun runPrefsCleanup(
        cleanups: ArrayList<Any>,
        migrations: List<o5.c_2>,
        value: Any?
    ): Any? {
        var value = value
        // Migrations run in list order, and each one sees the value returned by the previous
        // applied one. If none applies, value comes back unchanged.
        migrations.forEach { migration ->
            if (migration.a(value)) {
                // A cleanup entry is queued for every migration that applies, before its change is
                // made.
                cleanups.add(m5.e_2(migration, null, 0))
                val ed = o5.e_2(migration.e.value as SharedPreferences, migration.f)
                value = migration.b.a(ed, value)
            }
        }
        return value
    }

    suspend fun runTimer(
        resultRef: Ref.ObjectRef<Result<Any?>>,
        strategy: LoadingState,
        key: String,
        request: FetchRequest,
        lastRun: Ref.LongRef
    ) {
        // The first fetch happens at once, without waiting and without touching lastRun.
        resultRef.element = strategy.fetch(key, request, LoadingState.defaultArgs)
        // Fetch again at most once per second while the result asks for it
        while (LoadingState.shouldRetry(resultRef.element)) {
            // Example: a run started 300 ms ago gives a 700 ms wait. Once over a second has passed
            // the wait is negative, and delay returns at once.
            val waitTime = 1000L - (System.currentTimeMillis() - lastRun.element)
            delay(waitTime)
            lastRun.element = System.currentTimeMillis()
            resultRef.element = strategy.fetch(key, request, LoadingState.defaultArgs)
        }
    }

    /**
     * Cancels with no cause, so the default cancellation exception is used.
     */
    private fun Job.cancelSafely() {
        cancel(null)
    }
}
