package app.notification

import android.app.NotificationChannel
import nj.CoreChannel
import app.driver.orders.NotificationChannelRegistrar
import app.driver.NotificationChannelsFactory

internal object NotificationChannels {
    /**
     * Maps a core channel to the id of its registered Android notification channel; insertion
     * order is kept.
     */
    internal val channelsByCore: MutableMap<CoreChannel,String> = LinkedHashMap()
    internal val channelsById = LinkedHashMap<String, NotificationChannel>()

    internal var channelFactory: NotificationChannelsFactory? = null
    internal var channelRegistrar: NotificationChannelRegistrar? = null

    /**
     * Returns null when no channel id has been registered for the core channel.
     */
    fun getChannelId(coreChannel: CoreChannel): String? {
        return channelsByCore[coreChannel]
    }

}
