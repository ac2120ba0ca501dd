/*
 * Receives Firebase Cloud Messaging callbacks for the driver app. Deleted-message and
 * received-message events are logged to Firebase Analytics, with any analytics error swallowed so
 * delivery is not affected. Each received message is wrapped in an ExternalMeta and handed to
 * NotificationChannels, and new tokens are forwarded to driverComponent on the main thread.
 */
package com.lanviren.taxi.driver.platform.service

import android.os.Handler
import android.os.Looper
import app.map.AnalyticsEventLogger
import app.inappmessaging.PushAnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanviren.taxi.driver.DriverApp
import app.logging.Logger2
import app.notification.ExternalMeta
import app.notification.NotificationChannels
import yw.RecoverySource

class DriverFirebaseCloudMessagingService : FirebaseMessagingService() {
    private val logger = Logger2.create(DriverFirebaseCloudMessagingService::class.java)

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        val logEvent = AnalyticsEventLogger(2)
        try {
            logEvent.invoke(FirebaseAnalytics.getInstance(applicationContext))
        } catch (e: Throwable) {
            // analytics failures are ignored
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logger.debug("RemoteMessage: $remoteMessage")
        val logPush = PushAnalyticsLogger(remoteMessage, 0)
        try {
            logPush.invoke(FirebaseAnalytics.getInstance(applicationContext))
        } catch (e: Throwable) {
            // analytics failures are ignored
        }
        // Title, body and tag are null for data-only messages; toMap copies the data payload into
        // a new map.
        val meta = ExternalMeta(
            remoteMessage.notification?.title, remoteMessage.notification?.body, remoteMessage.notification?.tag,
            remoteMessage.data.toMap()
        )
        // The registrar is reached when channelFactory is null or its accept call yields null; if
        // both are null the message is dropped.
        NotificationChannels.channelFactory?.accept(meta) ?: NotificationChannels.channelRegistrar?.dispatch(meta)
        val recoverySource =
            if (remoteMessage.data["push_tag"] == "driver_wake_up") RecoverySource.SILENT_PUSH else RecoverySource.PUSH
    }

    override fun onNewToken(token: String) {
        logger.debug("New firebase token received")
        // FirebaseMessagingService callbacks run on a background thread, so the token update is
        // posted to the main looper, and only when tokenHandler is set.
        with(DriverApp.fromContext(this).driverComponent!!) {
            if (tokenHandler != null) {
                Handler(Looper.getMainLooper()).post { updateFirebaseToken(token) }
            }
        }
    }
}
