/*
 * Builds suspend lambdas that capture their argument now and act only when a caller runs them;
 * nothing here launches them. Most are one-step wrappers. The initialization lambda builds a
 * one-thread executor and task factory, shares a pending load task through a lock-guarded static
 * cache keyed per factory, attaches handlers, then blocks its thread in Tasks.await until the task
 * finishes.
 */
package app.scan.model

import android.net.http.HttpResponseCache
import ak.l as ConfigHolder
import app.session3.SessionConfigs as SessionState
import m20.a_2 as SdkAppInfo
import camera.view.BaseCameraFragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import concurrent.BubbleViewHolder
import continuations.FactoryContinuation
import events.Event
import failures.FactoryFailureListener
import initialization.ListenerExecutor
import initialization.TaskEntry
import initialization.TaskFactory
import kotlinx.coroutines.CoroutineScope
import options.TaskOptions
import platform.TaskFactoryImpl
import repository.StripeRepository
import scanner.FailureHandler
import scanner.ScanHost
import scanner.SuccessHandler
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

internal fun blockAction(block: () -> Unit): suspend CoroutineScope.() -> Unit = {
    block.invoke()
}

internal fun cameraReadyAction(fragment: BaseCameraFragment): suspend CoroutineScope.() -> Unit = {
    fragment.onPermissionGranted?.invoke()
}

/**
 * The executor keeps at most one thread, which may exit after 60 idle seconds since core timeout
 * is allowed, and its queue is unbounded.
 */
internal fun initializeAction(host: ScanHost): suspend CoroutineScope.() -> Unit = {
    val onSuccess = SuccessHandler(host, 2)
    val onFailure = FailureHandler(host, 4)
    val threadFactory = BubbleViewHolder(Executors.defaultThreadFactory(), AtomicLong(0L))
    val executor = ThreadPoolExecutor(
        1,
        1,
        60L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(),
        threadFactory
    )
    executor.allowCoreThreadTimeOut(true)
    val factory: TaskFactory = TaskFactoryImpl(host, Executors.unconfigurableExecutorService(executor))
    // Every required property is set here, so this check always passes
    val setProperties = (1 or 2 or 4 or 4).toByte()
    if (setProperties.toInt() != 7) {
        val builder = StringBuilder()
        if ((setProperties.toInt() and 1) == 0) {
            builder.append(" enableGpuDelegateSupport")
        }
        if ((setProperties.toInt() and 2) == 0) {
            builder.append(" enableTpuDelegateSupport")
        }
        if ((setProperties.toInt() and 4) == 0) {
            builder.append(" enableAutomaticDownload")
        }
        // Each clear bit names one property, so a value of 5 would give "Missing required
        // properties: enableTpuDelegateSupport".
        throw IllegalStateException("Missing required properties:" + builder.toString())
    }
    val options = TaskOptions()
    val cache = TaskFactory.cache
    val cached: TaskEntry?
    val task: Task<Void>
    // Reuse a pending task for the same key, otherwise start and remember a new one
    synchronized(cache) {
        // Lookup and insert share one lock, so concurrent callers with the same key get the same
        // task instead of starting two loads.
        cached = cache[factory.key] as TaskEntry?
        if (cached != null) {
            task = cached.task
        } else {
            task = factory.loader.load(options)
                .onSuccessTask(factory.executor, FactoryContinuation(factory, 22))
            cache[factory.key] = TaskEntry(task, options)
        }
    }
    if (cached == null) {
        // Only the caller that created the task adds the factory failure listener, so it is
        // attached once per task.
        task.addOnFailureListener(ListenerExecutor.INSTANCE, FactoryFailureListener(factory, 23))
    }
    task.addOnSuccessListener { onSuccess.invoke() }
    task.addOnFailureListener { onFailure.invoke(it) }
    Tasks.await(task)
}

/**
 * Version defaults to 0, and no app info is produced when the sdk_app_id entry is missing.
 */
internal fun appInfoAction(holder: ConfigHolder): suspend CoroutineScope.() -> SdkAppInfo? = {
    val version = holder.i().getInt("app_version", 0)
    val appId = holder.i().getString("sdk_app_id", null)
    if (appId != null) SdkAppInfo(appId, version) else null
}

internal fun scannerEventAction(activity: CardScanActivity): suspend CoroutineScope.() -> Unit = {
    activity.E(Event.DEFAULT)
}

/**
 * The lambda ignores its argument and returns the captured state.
 */
internal fun sessionStateAction(state: SessionState): suspend (SessionState) -> SessionState = {
    state
}

/**
 * The cache is a subdirectory of the app cache directory, limited to 10485760 bytes, which is 10
 * MiB.
 */
internal fun installCacheAction(repository: StripeRepository): suspend CoroutineScope.() -> Unit = {
    val cacheDir = repository.context.cacheDir
    HttpResponseCache.install(File(cacheDir, "stripe_api_repository_cache"), 10485760L)
}
