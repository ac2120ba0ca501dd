// Stands in for Firebase common's HeartBeatInfoStorage under the renamer's name app.lambdas.ImageCodec, over
// the DataStore stand-ins q5.b_2 / q5.e_2 (DataStore is not served, so the served firebase-common cannot
// hand its preferences on): b = the global heartbeat time key "fire-global" (app.lambdas.WorkSpecLookup
// kind 0 stores a time under it: updateGlobalHeartBeat), d = the last stored date key "last-used-date"
// (app.lambdas.TaggedLambda kind 0 stores the day under it and then calls d(preferences, date):
// postHeartBeatCleanUp). d(preferences, date) = removeStoredDate: the date leaves the date set of the user
// agent that holds it; a set left empty is removed. Written after the library's own.
@file:Suppress("UNCHECKED_CAST")

package app.lambdas

class ImageCodec {

    /** removeStoredDate: drops dateString from the user agent's stored date set that holds it. */
    fun d(preferences: q5.b_2, dateString: String?) {
        var userAgentKey: Any? = null
        var dates: Set<String>? = null
        for ((key, value) in preferences.a) {
            if (value is Set<*> && value.contains(dateString)) {
                userAgentKey = key
                dates = value as Set<String>
                break
            }
        }
        if (userAgentKey == null || dates == null) {
            return
        }
        val remaining = HashSet(dates)
        remaining.remove(dateString)
        preferences.d(userAgentKey, if (remaining.isEmpty()) null else remaining)
    }

    companion object {
        /** The global heartbeat time ("fire-global"). */
        @JvmField
        val b = q5.e_2("fire-global")

        /** The day a heartbeat was last stored ("last-used-date"). */
        @JvmField
        val d = q5.e_2("last-used-date")
    }
}
