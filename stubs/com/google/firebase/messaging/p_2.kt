// Stands in for Google Analytics v4's xml configuration values under its shrunk name (the
// play-services-analytics SDK is not served): what NotificationDispatcher's ga_* config reader fills
// in. a = app name, b = dispatch period, c = dry run (1/0, -1 unset), d = app version, e = log level.
package com.google.firebase.messaging

class p_2(@JvmField val kind: Int) {
    @JvmField
    var a: String? = null

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: String? = null

    @JvmField
    var e: String? = null
}
