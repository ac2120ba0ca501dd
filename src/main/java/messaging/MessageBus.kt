package messaging

import buslisteners.BusListener

/**
 * The server messages' bus: a listener subscribes to one message type by its id (as
 * app.driver.NotificationDispatcher kind 19 subscribes to DrivingHomeEvent, id 2557) and is handed
 * each such message.
 */
interface MessageBus {
    fun subscribe(typeId: Int, listener: BusListener)
}
