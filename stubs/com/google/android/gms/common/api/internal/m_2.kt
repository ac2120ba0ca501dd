// Stands in for Play services' ListenerHolder under its machine name (com.google.android.gms.common.api.internal.m_2):
// the served class, by type alias. app.driver.router.OrderTracker's kind-4 constructor takes one as its
// job, beside the listener (listeners.HolderListener) it builds over itself; the role is assumed from
// that listener's name (nothing builds kind 4 or reads the holder).
package com.google.android.gms.common.api.internal

typealias m_2 = ListenerHolder<*>
