// Stands in for Play services' Api.Client under its shrunk name (NotificationDispatcher's
// availability cache reads a() as the client's minimum Play services APK version); hands on to the
// served com.google.android.gms.common.api.Api.Client.
package com.google.android.gms.common.api

interface c_2 : Api.Client {
    fun a(): Int = minApkVersion
}
