// Stands in for the Facebook SDK's ProfileManager (not served here): the current profile, kept in memory.
package app.profile

class ProfileStore {

    var currentProfile: UserProfile? = null
        private set

    /** Replaces the current profile; [writeToCache] is kept for the caller's shape, nothing is persisted. */
    fun setCurrentProfile(profile: UserProfile?, writeToCache: Boolean) {
        currentProfile = profile
    }

    companion object {
        private val instance = ProfileStore()

        fun getInstance(): ProfileStore = instance
    }
}
