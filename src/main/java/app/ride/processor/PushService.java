package app.ride.processor;

import app.imagehelper.TaskSubscriber;
import app.sources.BaseMessage4;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The processor's push messaging service (RideProcessor.pushService): PushTokenStep asks its
 * tokenSupplier for a Single of the current push token, sends a token with text to the server
 * (UpdatePushTokenRequest) and treats a failed Single as a failed request.
 */
public final class PushService {
    /**
     * Each get() gives a new Single of the Firebase Cloud Messaging token of the default app
     * (FirebaseMessaging.getToken(), the same fetch the auto-init listener handlers.EventCallback
     * 12 runs), completed by its task.
     */
    public final w30.f_2<d50.u_2> tokenSupplier = () ->
            new BaseMessage4(new TaskSubscriber(FirebaseMessaging.getInstance().getToken()), 1);
}
