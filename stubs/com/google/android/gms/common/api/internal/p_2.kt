// Stands in for Play services' RemoteCall under its machine name (com.google.android.gms.common.api.internal.p_2):
// the served interface, by type alias. app.ui.base.ThemeColors and app.shared.AppWrapper implement it
// (accept(client, taskSource): the call made on the connected client, completing the task source).
package com.google.android.gms.common.api.internal

typealias p_2<T, U> = RemoteCall<T, U>
