// Stands in for Play services' Preconditions.checkNotNull as Google Analytics' measurement calls it
// (app.platform.DispatchHolder kind 20, the GA tracker's measurement built over the tracker's config;
// GA is not served): hands on to com.google.android.gms.common.internal.Preconditions.
package telemetry

import com.google.android.gms.common.internal.Preconditions

object TelemetryGuard {
    @JvmStatic
    fun <T : Any> verify(value: T?): T = Preconditions.checkNotNull(value)
}
