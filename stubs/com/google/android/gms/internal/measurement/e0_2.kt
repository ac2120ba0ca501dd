// Stands in for Play services measurement's EES config (machine name e0_2; the measurement SDK is not
// served): what app.analytics2.EesConfigLoader caches by appId, decoded by the config store
// (app.analytics2.AnalyticsStore.decodeConfig) from the database row's payload bytes.
package com.google.android.gms.internal.measurement

class e0_2(@JvmField val appId: String, @JvmField val payload: ByteArray?)
