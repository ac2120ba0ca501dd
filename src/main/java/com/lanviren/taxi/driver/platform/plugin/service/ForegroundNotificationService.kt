/*
 * Keeps the driver app running as a foreground service behind an ongoing notification on the
 * status-change channel. onCreate shows a placeholder notification with the app label and the
 * connecting text, publishes itself in runningInstance, registers with driverComponent on the main
 * looper and holds a partial wake lock until onDestroy. Each later onStartCommand rebuilds the
 * notification from the intent's title, text and icon extras and reposts it through
 * startForegroundNotification. onDestroy reverses this: it clears runningInstance, releases the
 * lock and unregisters from driverComponent.
 */
package com.lanviren.taxi.driver.platform.plugin.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import ax.LaunchIntentFactory
import app.device.SubjectHolder
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.DriverApp
import eb.PlayServicesChecker
import eb.PlayServicesVersion
import app.logging.Logger2
import q4.ForegroundServiceHelper
import q4.NotificationBuilder
import app.core4.ListMerger as Nullables

class ForegroundNotificationService: Service() {
    private var wakeLock: PowerManager.WakeLock? = null
    private var launchIntent: Intent? = null

    companion object {
        val logger = Logger2.create(ForegroundNotificationService::class.java)

        /**
         * Set in onCreate and cleared in onDestroy only while it still points at the instance
         * being destroyed, so a newer instance is not wiped by an older one's teardown.
         */
        @JvmField
        var runningInstance: ForegroundNotificationService? = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        logger.debug("ForegroundNotificationService onCreate")
        runningInstance = this
        val notificationBuilder = NotificationBuilder(
            this, "channel_status_change"
        )

        // The result of Nullables.orElseGet with LaunchIntentFactory kind 0 is cast to Intent? and
        // becomes both the stored launchIntent and the tap target below; onStartCommand resolves
        // it the same way with kind 1.
        launchIntent = Nullables.orElseGet(launchIntent, LaunchIntentFactory(this, 0)) as Intent?

        val notification = notificationBuilder.notification
        notification.icon = R.drawable.ic_notification_normal
        // The title is the app's label and the text is the connecting string, both passed through
        // limitCharSequenceLength; onStartCommand later replaces them with the caller's extras.
        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(applicationInfo.loadLabel(packageManager).toString())
        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(resources.getString(R.string.Launcher_Connecting))
        // Request code -1 with FLAG_IMMUTABLE; an explicit mutability flag is required for
        // PendingIntents on Android 12 and later.
        notificationBuilder.contentIntent =
            PendingIntent.getActivity(
                this, -1,
                launchIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        notification.`when` = System.currentTimeMillis()
        notificationBuilder.setSound(null)
        notificationBuilder.setGroupAlertBehavior(0)
        notificationBuilder.setFlag(2, true)
        notificationBuilder.priority = 0

        // Called before the wake lock and registration steps, so the service goes foreground as
        // early as possible in its life.
        startForegroundNotification(
            notificationBuilder
        )

        // The shared subject is completed only when the availability check returns 0; any other
        // result leaves it open.
        if (PlayServicesChecker.instance.isGooglePlayServicesAvailable(this, PlayServicesVersion.VERSION_CODE) == 0) {
            SubjectHolder.subject.onComplete()
        }

        // Posted rather than called, so registration runs on the main thread after onCreate has
        // returned.
        Handler(Looper.getMainLooper()).post {
            DriverApp.fromContext(
                this
            ).driverComponent!!.register(this)
        }

        wakeLock?.release()
        wakeLock = null

        // A partial wake lock keeps the CPU running with the screen off; it has no timeout and is
        // held until onDestroy releases it.
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
            ForegroundNotificationService::class.java.name)
        wl.acquire()
        wakeLock = wl
    }

    override fun onDestroy() {
        super.onDestroy()
        if (runningInstance === this) runningInstance = null
        wakeLock?.release()
        wakeLock = null
        // Unregisters synchronously, unlike the posted register in onCreate.
        DriverApp.fromContext(this).driverComponent!!.unregister(this)
    }

    /**
     * On API 29 and above the notification is built inside try, and API 34+ is routed to
     * startForegroundApi34 while 29 to 33 use startForegroundApi29; for example API 33 takes the
     * 29 helper. Exceptions there are only logged, so the service keeps running without being
     * foreground. Below API 29 startForeground(1, ...) is called outside any try and errors
     * propagate.
     */
    fun startForegroundNotification(builder: NotificationBuilder) {
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                val notification = builder.build()
                when {
                    Build.VERSION.SDK_INT >= 34 -> {
                        ForegroundServiceHelper.startForegroundApi34(this, notification)
                    }
                    Build.VERSION.SDK_INT >= 29 -> {
                        ForegroundServiceHelper.startForegroundApi29(this, notification)
                    }
                    else -> {
                        startForeground(
                            1, notification
                        )
                    }
                }
            } catch (e: Exception) {
                logger.error("Exception of calling 'startForeground' method", e)
            }
            return
        }
        startForeground(
            1, builder.build()
        )
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent comes from the system restarting a sticky service; the notification shown
        // in onCreate is left as it is.
        if (intent == null) {
            logger.warn("ForegroundNotificationService onStartCommand with null intent. Probably app service was restarted by system.")
            return START_STICKY
        }

        logger.debug("ForegroundNotificationService onStartCommand")
        val contentTitle = intent.getStringExtra("notificationTitle")
        val contentText = intent.getStringExtra("notificationText")
        // A missing icon extra leaves -1, which is used as the icon unchanged.
        val iconRes = intent.getIntExtra("notificationIconId", -1)

        val builder = NotificationBuilder(this, "channel_status_change")

        val i = Nullables.orElseGet(launchIntent, LaunchIntentFactory(this, 1)) as Intent?
        launchIntent = i

        builder.notification.icon = iconRes
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(contentTitle)
        builder.contentText = NotificationBuilder.limitCharSequenceLength(contentText)
        builder.contentIntent =
            PendingIntent.getActivity(
                this, -1, i,
                PendingIntent.FLAG_IMMUTABLE
            )

        val convertedCurrentTime = System.currentTimeMillis()
        builder.notification.`when` = convertedCurrentTime
        builder.setSound(null)
        builder.setGroupAlertBehavior(0)
        builder.setFlag(2, true)
        builder.priority = 0

        // The navigation category is set only on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            builder.category = "navigation"
        }

        startForegroundNotification(builder)
        logger.debug("ForegroundNotificationService started")
        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent branch above.
        return START_STICKY
    }
}
