// Stands in for Play services' GoogleApi.Settings under its machine name (com.google.android.gms.common
// .api.h_2, as app.core2.ServiceFactory kind 7 builds API clients with it): h_2(mapper, looper) the
// settings with that exception mapper and looper, h_2.c the default settings; hands on to the served
// GoogleApi.Settings (settings).
package com.google.android.gms.common.api

import android.os.Looper
import com.google.android.gms.common.api.internal.StatusExceptionMapper

class h_2 private constructor(@JvmField val settings: GoogleApi.Settings) {
    constructor(mapper: StatusExceptionMapper, looper: Looper) :
        this(GoogleApi.Settings.Builder().setMapper(mapper).setLooper(looper).build())

    companion object {
        /** GoogleApi.Settings.DEFAULT_SETTINGS. */
        @JvmField
        val c = h_2(GoogleApi.Settings.DEFAULT_SETTINGS)
    }
}
