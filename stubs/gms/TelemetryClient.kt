// Stands in for Play services' TelemetryLoggingClientImpl (served as com.google.android.gms.common.internal
// .service.zao) under the renamer's name, as app.platform.DispatchHolder's measurement kind builds it in
// GoogleApi's five-argument form (context, activity, API, options, settings) and logs telemetry batches on it.
// The served client is built from the context and options alone (its API and settings are its own), and log
// hands on to it.
package gms

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.internal.TelemetryLoggingClient
import com.google.android.gms.common.internal.TelemetryLoggingOptions
import com.google.android.gms.common.internal.service.zao

class TelemetryClient(
    context: Context,
    activity: Activity?,
    api: Any?,
    options: TelemetryLoggingOptions,
    settings: Any?
) : TelemetryLoggingClient by zao(context, options) {
    companion object {
        /** The client telemetry API's name (the served Api object is private to the library). */
        @JvmField
        val API: Any = "ClientTelemetry.API"
    }
}
