// Stands in for AppCompat's TwilightManager.TwilightState (private in the served appcompat), as
// app.platform.DispatchHolder kind 8 (the twilight manager over a context and its LocationManager) makes
// it: whether it is night now, the surrounding sunset / sunrise times and when to compute them again.
package geo

class LocationState {
    @JvmField
    var isNight = false

    @JvmField
    var yesterdaySunset = 0L

    @JvmField
    var todaySunrise = 0L

    @JvmField
    var todaySunset = 0L

    @JvmField
    var tomorrowSunrise = 0L

    @JvmField
    var nextUpdate = 0L
}
