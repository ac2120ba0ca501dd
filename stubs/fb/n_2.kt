// Stands in for Play services' TelemetryData under a machine name (fb.n_2): the client telemetry batch that
// app.ui.base.ThemeColors' one-way remote call (the telemetry logging service's log, transaction 1) sends. The
// served com.google.android.gms.common.internal.TelemetryData itself.
package fb

typealias n_2 = com.google.android.gms.common.internal.TelemetryData
