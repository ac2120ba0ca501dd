// Stands in for Firebase Sessions' session side (com.google.firebase.sessions; firebase-sessions is not served, so
// plain stand-ins kept in memory), under the names app.coroutines.DispatchSuspendLambda kind 15 (the
// SharedSessionRepositoryImpl's appForeground fallback, when the session data store failed) reads:
// - c1_2 = NotificationType (GENERAL, FALLBACK).
// - SessionDetails (a = sessionId, firstSessionId, sessionIndex, sessionStartTimestampUs).
// - k0_2 = SessionData (a = sessionDetails, b = backgroundTime in ms or null, c = processDataMap);
//   k0_2.a(data, details, backgroundTime, processDataMap, mask) = copy$default (mask bits 0/1/2 keep the field).
// - SessionGenerator: a(current) = generateNewSession (a random id; first id and index carried on).
// - f1_2 = SharedSessionRepositoryImpl: b generator, c publisher (u0_2), d(data) = shouldInitiateNewSession (the app
//   stayed in the background at least the settings' restart timeout), e data store (the DataStore stand-in
//   m5.c0_2), h local session data;
//   f1_2.a(repository, sessionId, type, continuation) = notifySubscribers (each registered uh.SessionSubscriber);
//   i = isInForeground, appBackground() (the background time kept with the local data).
// - CrashEventReceiver: the shared repository the crash hook reads (sharedSessionRepository; whoever builds the
//   repository sets it; null until then, and then a crash tells nobody). Its notifyCrashOccurred is
//   androidx.datastore.preferences.protobuf.k1_2.w, as Crashlytics' uncaught-exception handling calls it.
// - d1_2(repository, completion, 1) = appForeground's updateData step: a new session when one is due (published and
//   kept with the background time cleared), else the data as it is.
// - u0_2 = SessionFirelogPublisherImpl: e = its background context; the Firelog transport is not served, so the
//   session events go to the sink its builder gives (g1.w_2 is mayLogSession's launched block).
package th

import android.util.Log
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

enum class c1_2 { GENERAL, FALLBACK }

class SessionDetails(
    @JvmField val a: String,
    @JvmField val firstSessionId: String,
    @JvmField val sessionIndex: Int,
    @JvmField val sessionStartTimestampUs: Long,
)

class k0_2(@JvmField val a: SessionDetails, @JvmField val b: Long?, @JvmField val c: Map<String, Any?>?) {
    companion object {
        @JvmStatic
        fun a(data: k0_2, details: SessionDetails?, backgroundTime: Long?, processDataMap: Map<String, Any?>?, mask: Int): k0_2 =
            k0_2(
                if (mask and 1 != 0) data.a else details!!,
                if (mask and 2 != 0) data.b else backgroundTime,
                if (mask and 4 != 0) data.c else processDataMap,
            )
    }
}

class SessionGenerator(private val time: wh.TimeProvider) {
    fun a(current: SessionDetails?): SessionDetails {
        val id = UUID.randomUUID().toString().replace("-", "").lowercase()
        return SessionDetails(
            id,
            current?.firstSessionId ?: id,
            if (current != null) current.sessionIndex + 1 else 0,
            time.a().c * 1000L,
        )
    }
}

class f1_2(
    private val settings: wh.SessionsSettings,
    private val time: wh.TimeProvider,
    @JvmField val b: SessionGenerator,
    @JvmField val c: Any,
    @JvmField val e: m5.c0_2,
    @JvmField var h: k0_2,
) {
    /** Whether the app is in the foreground (isInForeground), as the crash hook reads it. */
    @JvmField var i: Boolean = false

    /** The app went to the background: the time is kept with the session data, so a later foreground can tell
     *  whether the session timed out (appBackground, on the local data; the data store stand-in is not written). */
    fun appBackground() {
        i = false
        h = k0_2.a(h, null, time.a().c, null, 5)
    }

    fun d(data: k0_2): Boolean {
        val backgroundTime = data.b ?: return false
        return time.a().c - backgroundTime >= settings.sessionRestartTimeoutMillis()
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(repository: f1_2, sessionId: String, type: c1_2, continuation: Continuation<*>): Any? {
            for (subscriber in uh.c_2.a.registered().values) {
                if (subscriber is uh.SessionSubscriber) {
                    subscriber.onSessionChanged(sessionId)
                    Log.d(
                        "FirebaseSessions",
                        "Notified ${subscriber.sessionSubscriberName} of new $type session $sessionId",
                    )
                }
            }
            return Unit
        }
    }
}

class d1_2(private val repository: f1_2, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<*>, Any?> {
    init {
        require(kind == 1) { "th.d1_2 kind $kind is built by no caller" }
    }

    override fun invoke(current: Any?, continuation: Continuation<*>): Any? {
        val data = current as k0_2
        if (!repository.d(data)) {
            return data
        }
        val details = repository.b.a(data.a)
        (repository.c as u0_2).mayLogSession(details)
        return k0_2.a(data, details, null, null, 4)
    }
}

class u0_2(@JvmField val e: CoroutineContext, private val sink: (SessionDetails) -> Unit) {
    fun mayLogSession(details: SessionDetails) {
        w90.d0_2.x(w90.d0_2.b(e), null, null, g1.w_2(this, details, null), 3)
    }

    /** Hands one session event to the publisher's sink (the served app has no Firelog transport). */
    fun log(details: SessionDetails) {
        sink(details)
    }
}

object CrashEventReceiver {
    @JvmField var sharedSessionRepository: f1_2? = null
}
