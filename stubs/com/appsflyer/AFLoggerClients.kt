// Stands in for the AppsFlyer logger's client list under the shrunk member name AFLogger.a(Function1<String,
// Unit>) that app.binding.TaskRunnable kind 13 (a library runnable; no caller of the app builds it) calls: the
// SDK the app was built with hands each log line to the registered clients. The served af-android-sdk 6.12.2
// has no such member (and a served Java class can take no static member), so TaskRunnable imports this object
// under the name AFLogger. a(client) registers a client (assumed: the runnable's one argument is the client);
// the served SDK logs through its own AFLogger and reads no client list.
package com.appsflyer

import java.util.concurrent.CopyOnWriteArrayList

object AFLoggerClients {
    private val clients = CopyOnWriteArrayList<Function1<String, Unit>>()

    /** Registers a client that receives each log line. */
    @JvmStatic
    fun a(client: Function1<String, Unit>) {
        clients.addIfAbsent(client)
    }
}
