// Stands in for Crashlytics' CrashlyticsAppQualitySessionsSubscriber under its machine name kf.i_2
// (firebase-crashlytics is not served): a = its data collection arbiter (kf.DataCollectionArbiter), whose f() is
// the subscriber's isDataCollectionEnabled (app.coroutines.DispatchSuspendLambda kind 14 reads it so); told of each new
// session (uh.SessionSubscriber), it keeps that session's id for its reports.
package kf

class i_2(@JvmField val a: DataCollectionArbiter) : uh.SessionSubscriber {
    /** The app quality session the next reports are filed under (the latest one the Sessions SDK told of). */
    @Volatile
    var appQualitySessionId: String? = null
        private set

    override val sessionSubscriberName: String = "CRASHLYTICS"

    override fun onSessionChanged(sessionId: String) {
        appQualitySessionId = sessionId
    }
}

/**
 * Crashlytics' DataCollectionArbiter (plain stand-in): f() = isAutomaticDataCollectionEnabled, the app's own
 * explicit setting when one was made (setCrashlyticsDataCollectionEnabled), else the FirebaseApp's default.
 */
class DataCollectionArbiter(private val app: com.google.firebase.FirebaseApp) {
    @Volatile
    private var explicit: Boolean? = null

    fun setCrashlyticsDataCollectionEnabled(enabled: Boolean?) {
        explicit = enabled
    }

    fun f(): Boolean = explicit ?: app.isDataCollectionDefaultEnabled
}
