/*
 * Plays one of several unrelated roles chosen by the constructor, which sets kind and reuses the
 * untyped fields workId, workSpec and extras for different state in each role. Given a worker
 * class, it builds job requests: build() checks the spec, fills in a trace tag, returns a
 * JobRequest and then moves the builder to a fresh id and a copied spec. Given a name, it keeps
 * name/value pairs in a linked list, with workSpec as the head and extras as the tail, and
 * toString() renders that list. Given FirebaseMessaging and a Subscriber, it works out the
 * messaging auto-init setting once, under a lock, from stored preferences, manifest meta-data or
 * the app's data collection default.
 */
package app.driver.router

import android.content.pm.PackageManager
import callbacks.CallbackTarget
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.events.Subscriber
import handlers.EventCallback
import jobs.JobConstraints
import androidx.work.Data
import jobs.JobRequest
import jobspecs.JobSpec
import listeners.HolderListener
import app.logging.Logger2 as Logs
import app.driver.router.DriverServiceActor as ResultSource
import results.UnconditionalResult
import app.dispatch8.PhoneResult
import java.util.Arrays
import java.util.UUID

class OrderTracker {
    // Selects which of the roles below this instance plays
    val kind: Int
    @JvmField
    var workId: Any? = null
    @JvmField
    var workSpec: Any? = null
    @JvmField
    var extras: Any? = null
    var initialized = false

    /**
     * Sets initialized at once, so a later initialize() call returns without reading any
     * preference.
     */
    constructor() {
        kind = 5
        workId = Any()
        workSpec = ArrayList<Any?>()
        extras = ArrayList<Any?>()
        initialized = true
    }

    /**
     * initialized stays false in this role, so build() skips its idle-mode check. The tag set
     * starts out holding the worker's class name.
     */
    constructor(workerClass: Class<*>) {
        kind = 2
        val id = UUID.randomUUID()
        workId = id
        val uuid = id.toString()
        val cls = workerClass.name
        workSpec = JobSpec(uuid, workerClassName = cls)
        val contentUris = mutableSetOf(workerClass.name)
        extras = contentUris
    }

    /**
     * The one head node serves as both the list head (workSpec) and its tail (extras), so the
     * first pair added links straight after it. initialized false here means toString() keeps null
     * values.
     */
    constructor(name: String) {
        kind = 3
        val head = PhoneResult(14, false)
        extras = head
        workSpec = head
        initialized = false
        workId = name
    }

    constructor(job: ListenerHolder<*>, spec: CallbackTarget) {
        kind = 4
        extras = HolderListener(this, 2)
        workSpec = job
        workId = spec
    }

    /**
     * workSpec stays null until initialize() stores the preference it reads there.
     */
    constructor(schedule: FirebaseMessaging, iid: Subscriber) {
        kind = 1
        extras = schedule
        workId = iid
    }

    /**
     * workId holds a logger for this class and workSpec an empty list.
     */
    constructor(result: ResultSource) {
        kind = 0
        extras = result
        workId = Logs.forClass(OrderTracker::class.java)
        workSpec = ArrayList<Any?>()
        initialized = false
    }

    /**
     * Links a node after the current tail and makes it the new tail, so pairs print in the order
     * they were added. This only works in the name-based role, where extras is a PhoneResult.
     */
    fun addPair(value: Any?, key: String) {
        val header = PhoneResult(14, false)
        (extras as PhoneResult).next = header
        extras = header
        header.value = value
        header.name = key
    }

    /**
     * Stores the value as decimal text through putString, so 42L becomes "42".
     */
    fun putLong(key: String, value: Long) {
        putString(key, value.toString())
    }

    /**
     * Stores the value as the text "true" or "false".
     */
    fun putBoolean(key: String, value: Boolean) {
        putString(key, value.toString())
    }

    /**
     * Uses an UnconditionalResult node, which toString() prints even when null values are being
     * left out.
     */
    fun putString(key: String, value: String) {
        val header = UnconditionalResult(14, false)
        (extras as PhoneResult).next = header
        extras = header
        header.value = value
        header.name = key
    }

    fun build(): JobRequest {
        // The idle-mode check runs only when initialized is set.
        if (initialized) {
            if ((workSpec as JobSpec).constraints.requiresDeviceIdle) {
                throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
            }
        }
        // The request is made from the current id, spec and tag set before the trace tag and copy
        // steps below run.
        val job = JobRequest(workId as UUID, workSpec as JobSpec, extras as Set<String>)
        val constraints = (workSpec as JobSpec).constraints
        // Content URI triggers, battery-not-low, charging or device idle each rule out an
        // expedited job. Network and storage needs do not.
        val batched = constraints.hasContentUriTriggers() || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle
        val spec = workSpec as JobSpec
        if (spec.expedited) {
            if (batched) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (spec.initialDelay > 0) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // A missing tag becomes the last dot-separated part of the worker class name, so
        // "com.example.SyncWorker" gives "SyncWorker". Any tag longer than 127 characters is cut
        // to its first 127.
        val exemptionId = spec.traceTag
        if (exemptionId == null) {
            val segments = spec.workerClassName.split(".")
            val component = if (segments.size == 1) segments[0] else segments.last()
            spec.traceTag = if (component.length > 127) component.take(127) else component
        } else if (exemptionId.length > 127) {
            spec.traceTag = exemptionId.take(127)
        }
        // Gives the builder a fresh id and a field-by-field copy of the spec, with new Data
        // objects for input and output, so a later build() makes a request with a different id
        // from the one returned here.
        val id = UUID.randomUUID()
        workId = id
        val uuid = id.toString()
        val spec2 = workSpec as JobSpec
        workSpec = JobSpec(uuid, spec2.state, spec2.workerClassName, spec2.inputMergerClassName, Data(spec2.input), Data(spec2.output), spec2.initialDelay, spec2.intervalDuration, spec2.flexDuration, JobConstraints(spec2.constraints), spec2.runAttemptCount, spec2.backoffPolicy, spec2.backoffDelayDuration, spec2.lastEnqueueTime, spec2.minimumRetentionDuration, spec2.scheduleRequestedAt, spec2.expedited, spec2.outOfQuotaPolicy, spec2.periodCount, nextScheduleTimeOverride = spec2.nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration = spec2.nextScheduleTimeOverrideGeneration, stopReason = spec2.stopReason, traceTag = spec2.traceTag, backOffOnSystemInterruptions = spec2.backOffOnSystemInterruptions)
        return job
    }

    @Synchronized
    fun initialize() {
        // Runs only once. The lock on this method and on isAutoInitEnabled keeps the read and the
        // subscription from happening twice.
        if (initialized) {
            return
        }
        workSpec = readAutoInitPreference()
        // With no stored or manifest setting, it subscribes to data-collection default changes on
        // the Subscriber held in workId.
        if (workSpec == null) {
            val handler = EventCallback(12)
            val dispatcher = workId as Subscriber
            dispatcher.subscribe(DataCollectionDefaultChange::class.java, handler)
        }
        initialized = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        initialize()
        // A stored or manifest Boolean wins. If there is none, the result falls back to the app's
        // data collection default.
        return (workSpec as Boolean?) ?: messagingApp(extras as FirebaseMessaging).isDataCollectionDefaultEnabled()
    }

    /**
     * The messaging instance's FirebaseApp (its private field `a` in the served class, which gives
     * no getter): the app's messaging is the default app's (FirebaseMessaging.getInstance()).
     */
    private fun messagingApp(messaging: FirebaseMessaging): com.google.firebase.FirebaseApp =
        com.google.firebase.FirebaseApp.getInstance()

    fun readAutoInitPreference(): Boolean? {
        val app = messagingApp(extras as FirebaseMessaging)
        app.name // getName() runs FirebaseApp's private checkNotDeleted()
        val context = app.applicationContext
        val prefs = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // A value saved in the messaging preferences file takes precedence over the manifest
        // meta-data flag.
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false)
        } else {
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val flags = PackageManager.GET_META_DATA
                    val packageInfo = packageManager.getApplicationInfo(context.packageName, flags)
                    if (packageInfo != null) {
                        val keyExists = packageInfo.metaData != null && packageInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")
                        if (keyExists) {
                            return packageInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                        }
                    }
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            // A missing package, missing meta-data or missing key all give null, meaning no
            // explicit setting.
            return null
        }
    }

    override fun toString(): String {
        return when (kind) {
            3 -> {
                // In this role initialized means leave out null values: a plain node with a null
                // value is skipped, but an UnconditionalResult node is always printed.
                val direction = initialized
                val builder = StringBuilder(32)
                builder.append(workId as String)
                builder.append('{')
                // Walks from the node after the head. The separator is empty before the first
                // printed entry and ", " after it.
                var detail = (workSpec as PhoneResult).next as PhoneResult?
                var prefix = ""
                while (detail != null) {
                    val valObj = detail.value
                    if (detail is UnconditionalResult || valObj != null || !direction) {
                        builder.append(prefix)
                        prefix = ", "
                        // A node without a name prints only its value.
                        val name = detail.name as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        // An array is wrapped in an outer array for deepToString and the outer
                        // brackets are then trimmed, so an int array of 1 and 2 gives "[[1, 2]]"
                        // and is appended as "[1, 2]".
                        if (valObj != null && valObj.javaClass.isArray) {
                            val s = Arrays.deepToString(arrayOf(valObj))
                            builder.append(s, 1, s.length - 1)
                        } else {
                            builder.append(valObj)
                        }
                    }
                    detail = detail.next as PhoneResult?
                }
                // For example, name "Trip" with addPair(5, "id") and putString("state", "open")
                // gives "Trip{id=5, state=open}".
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }
}
