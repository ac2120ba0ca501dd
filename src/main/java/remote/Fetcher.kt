package remote

import java.util.concurrent.ConcurrentHashMap

/**
 * The user properties sent with the remote-config fetches (UserPropertiesPlugin keeps
 * "dev_analytics_group" here while the settings hold one).
 */
class Fetcher {
    @JvmField
    val properties = ConcurrentHashMap<String, String>()
}
