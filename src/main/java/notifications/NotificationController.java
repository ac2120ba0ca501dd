/*
 * Sets up notification handling. It keeps a PendingStore, the dispatcher it is given, and the
 * Android notification service as its source. It then registers an ActionConsumer bound to itself
 * as NotificationChannels.channelFactory. That field is static, so constructing another controller
 * replaces the earlier controller's registration.
 */
package notifications;

import payments.PaymentMethods;

import app.driver.NotificationDispatcher;

import app.driver.orders.ActionConsumer;

import app.notification.AndroidNotificationService;

import app.notification.NotificationChannels;

import java.util.AbstractCollection;

import java.util.Set;

import kotlin.collections.a0_2;

import store.PendingStore;

public final class NotificationController {
    public final PendingStore pending;
    public final NotificationDispatcher notifier;
    /**
     * Holds the AndroidNotificationService passed to the constructor.
     */
    public final NotificationSource source;
    public final PaymentMethods settings;

    public NotificationController(AndroidNotificationService androidNotificationService, NotificationDispatcher notificationDispatcher) {
        this.pending = new PendingStore(4);
        this.notifier = notificationDispatcher;
        // The enabled set holds chronometer, listing current notifications and updating
        // notifications. LIVE_NOTIFICATION is not added.
        Set actionSet = a0_2.b();
        NotificationAction notificationAction = NotificationAction.CHRONOMETER;
        actionSet.add(notificationAction);
        NotificationAction notificationAction2 = NotificationAction.LIST_CURRENT_NOTIFICATIONS;
        actionSet.add(notificationAction2);
        NotificationAction notificationAction3 = NotificationAction.UPDATE_NOTIFICATIONS;
        actionSet.add(notificationAction3);
        AbstractCollection enabledActions = a0_2.a(actionSet);
        this.source = androidNotificationService;
        enabledActions.contains(notificationAction);
        enabledActions.contains(NotificationAction.LIVE_NOTIFICATION);
        enabledActions.contains(notificationAction2);
        enabledActions.contains(notificationAction3);
        this.settings = new PaymentMethods(true, false);
        // This is a static assignment, so the consumer of the most recently constructed controller
        // is the one stored.
        NotificationChannels.channelFactory = new ActionConsumer(this, 4);
    }
}
