// Stands in for Play services' ListenerHolder.ListenerKey under its machine name (com.google.android.gms.common.api.internal.k):
// the served class, by type alias (app.shared.AppWrapper's location kind keys its listener transports by it).
package com.google.android.gms.common.api.internal

typealias k = ListenerHolder.ListenerKey<*>
