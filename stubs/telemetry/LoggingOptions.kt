// Stands in for Play services' TelemetryLoggingOptions constructor (served; its constructor is package-private)
// as app.platform.DispatchHolder calls it: the options naming the API whose calls are logged.
package telemetry

import com.google.android.gms.common.internal.TelemetryLoggingOptions

fun LoggingOptions(api: String): TelemetryLoggingOptions = TelemetryLoggingOptions.builder().setApi(api).build()
