/*
 * Holds registries that map core channels to Android channel ids and back, plus an optional
 * channel factory and registrar. getChannelId reads only channelsByCore and returns null for an
 * unregistered channel.
 */
package app.notification

import android.app.NotificationChannel
import nj.CoreChannel
import push.NotificationHandler
import java.util.function.Consumer

internal object NotificationChannels {
    internal val channelsByCore: MutableMap<CoreChannel,String> = LinkedHashMap()
    internal val channelsById = LinkedHashMap<String, CoreChannel>()

    @JvmField internal var channelFactory: Consumer<Any?>? = null
    internal var channelRegistrar: NotificationHandler? = null

    fun getChannelId(coreChannel: CoreChannel): String? {
        return channelsByCore[coreChannel]
    }

}
