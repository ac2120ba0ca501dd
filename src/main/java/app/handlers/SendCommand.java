package app.handlers;

import message.Message2;

/** One message for a MessageBus to send (DeferredTask's MyLocationNotification). */
public final class SendCommand {
    public final Message2 message;

    public SendCommand(Message2 message) {
        this.message = message;
    }
}
