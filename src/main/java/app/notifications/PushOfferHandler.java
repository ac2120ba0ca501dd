/*
 * Reacts to offer bookings for a StatsFeature, with taskId picking the path. Task 0 works only
 * while the feature is started. An offer that is available, valid at the feature clock's current
 * time and not yet in the throttle cache may get one local push, and only while the app is not in
 * the foreground. The remote flag, the notification settings and the push permission must all
 * allow it. Any other taskId removes the booking's id from both the throttle cache and the timer
 * entries, which lets a later arrival of the same id pass the throttle check again.
 */
package app.notifications;

import app.analytics.Analytics;
import app.booking3.OfferBooking;
import expiring.ExpiringMap;
import app.cache.SizeLimitedCache;
import app.core2.LogDispatcher;
import app.core2.PermissionKind;
import app.settings2.RemoteSettings;
import app.model3.Identifier;
import app.analytics.BaseOrderAnalytics;
import notifications.PushNotification;
import notifications.NotificationController;
import app.timing.ElapsedTimer;
import app.perf.PerfTrace;
import app.util2.ParseUtils;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class PushOfferHandler implements g50.f_2 {
    public final int taskId;
    public final StatsFeature context;

    public PushOfferHandler(StatsFeature feature, int taskId) {
        this.taskId = taskId;
        context = feature;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.taskId) {
            case 0 -> {
                final StatsFeature feature = context;
                final ElapsedTimer timer = feature.timer;
                final SizeLimitedCache throttle = feature.throttle;
                final OfferBooking booking = (OfferBooking) obj;
                if (feature.started) {
                    // Both checks are needed. An offer failing either one only reaches the
                    // assigned-without-duration branch below.
                    if (booking.isAvailable() && booking.isOfferValidAt(feature.clock.now())) {
                        final Identifier id = booking.getId();
                        if (!throttle.contains(id)) {
                            // The id is recorded before the foreground and settings checks. An
                            // offer first seen in the foreground or with pushes off is therefore
                            // not pushed later unless the removal path clears it.
                            throttle.add(id);
                            if (!feature.subscriptions.foreground) {
                                final RemoteSettings stateSource = feature.stateSource;
                                final NotificationController settings = feature.settings;
                                final LogDispatcher settingsStore = feature.settingsStore;
                                // The remote value falls back to the false default given to
                                // ParseUtils, and the permission must classify as exactly 1.
                                if (ParseUtils.parseBoolean(stateSource.store.getString("driver_offer_local_pushes_enabled"), false)
                                        && settings.settings.enabled && settingsStore.classify(
                                                PermissionKind.PUSH_NOTIFICATIONS) == 1) {
                                    // The timer entry is stored under the id with a time 5000 ms
                                    // past now; for example, now = 1000000 gives 1005000.
                                    long showAt = System.currentTimeMillis() + 5000L;
                                    ((ExpiringMap) timer.entries).put(
                                            id, showAt, id);
                                    String string = id.toString();
                                    new HashMap();
                                    String title = feature.sessionStore.offerPushTitle();
                                    String body = feature.sessionStore.offerPushBody();
                                    Map.Entry[] entries =
                                            {new AbstractMap.SimpleEntry<>("orderId", string)};
                                    // The single orderId entry is null-checked on key and value
                                    // and checked for duplicates, then wrapped read-only, so it
                                    // cannot be changed through extras.
                                    HashMap map = new HashMap(1);
                                    Map.Entry entry = entries[0];
                                    Object key = entry.getKey();
                                    Objects.requireNonNull(key);
                                    Object value = entry.getValue();
                                    Objects.requireNonNull(value);
                                    if (map.put(key, value) != null) {
                                        throw new IllegalArgumentException(
                                                "duplicate key: " + key);
                                    }
                                    Map extras = Collections.unmodifiableMap(map);
                                    Objects.requireNonNull(extras);
                                    PushNotification notification = new PushNotification();
                                    notification.title = title;
                                    notification.body = body;
                                    notification.extras = extras;
                                    // The offer id string serves as both the orderId extra and the
                                    // notification tag.
                                    notification.tag = string;
                                    feature.settings.source.createRequest(notification);
                                    boolean pendingFlag = BaseOrderAnalytics.pendingFlag;
                                    Analytics.logEvent(
                                            "DEV_Driver_Offer_In_App_Push_Shown");
                                    ExpiringMap batcher = feature.batcher;
                                    PerfTrace throttleKey = feature.service.newTrace("driver_offer_push_throttle");
                                    // The throttle trace is stored in batcher with a time 30000 ms
                                    // past now, later than the 5000 ms timer entry.
                                    batcher.put(id, System.currentTimeMillis() + 30000L, throttleKey);
                                }
                            }
                        }
                    } else if (!booking.hasDuration() && booking.isAssigned()) {
                        // An assigned offer with no duration drops its timer entry, whether or not
                        // a push was shown.
                        final Identifier id = booking.getId();
                        ((ExpiringMap) timer.entries).remove(id);
                    }
                }
            }
            default -> {
                final Identifier id =
                        ((OfferBooking) obj).getId();
                final StatsFeature feature = context;
                feature.throttle.remove(id);
                ((ExpiringMap) feature.timer.entries).remove(id);
            }
        }
    }
}
