/*
 * Routes one Consumer callback to one of many unrelated actions, chosen once by the dispatcherType
 * given at construction. Each call to accept casts its argument to the type that branch expects,
 * so a caller must pair a dispatcherType with a matching object or the cast throws
 * ClassCastException. The branches cover showing or hiding progress, finishing controllers, and
 * opening system settings and pickers. Others set up and close connections and forward lifecycle
 * events to listeners.
 */
package app.actions2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.account.OpenPagePresenter
import app.analytics.Analytics
import app.dispatch8.ActionHandler as ConnectCallback
import app.comm.HttpClientManager as ConnectionEntry
import app.comm.ConnectionListener
import app.comm.ConnectionListenerAdapter
import app.comm.ManagedConnection
import app.driver.documents.DriverHomeController
import app.driver.documents.WaitLocationForSignUpStep as LocationProviderListener
import app.util.ActivityStarter
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity
import cardscan.CardScanLauncher
import controller.BaseController
import java.util.Optional
import java.util.function.Consumer

/**
 * dispatcherType stays fixed for the instance's lifetime. Each value from 0 to 23 selects a named
 * branch, and any other value falls to the contact-picker branch at the end.
 */
class ActionDispatcher(val dispatcherType: Int) : Consumer<Any> {

    override fun accept(param: Any) {
        when (dispatcherType) {
            SLAVE_EXECUTE -> {
                (param as e50.c_2).a()
            }

            // ENABLE_BLOCK and DISABLE_BLOCK differ only in the flag passed to setProgressVisible.
            ENABLE_BLOCK -> {
                (param as Card3DSecureActivity).setProgressVisible(true)
            }

            DISABLE_BLOCK -> {
                (param as Card3DSecureActivity).setProgressVisible(false)
            }

            UNBLOCK_INTERACTION -> {
                param as Boolean
            }

            // CANCEL_AND_FINISH, FINISH_1 and FINISH_4 all call finish2 on a BaseController and
            // differ only in their dispatcherType.
            CANCEL_AND_FINISH -> {
                (param as BaseController).finish2()
            }

            NOOP_3 -> {
                (param as BaseController).setView(null)
            }

            LAUNCH_SETTINGS_2 -> {
                (param as DriverSyncTimeActivity).startActivity(
                    Intent(Settings.ACTION_DATE_SETTINGS)
                )
            }

            ALLOWLAUNCH -> {
                param as DriverHomeController
                // The callback name is logged before allowLaunchAction runs, so the log entry
                // comes before anything the action does.
                param.logCallback("allowLaunch")
                param.allowLaunchAction.run()
            }

            LAUNCH_LOCATION_SETTINGS -> {
                param as DriverTurnOnLocationServicesActivity
                // Unlike the date settings branch, which calls startActivity directly, this branch
                // goes through ActivityStarter and passes the string resource named for a failed
                // settings open.
                ActivityStarter.startSettings(
                    param, Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                    R.string.General_LocationServices_Toast_FailedOpenSettings
                )
            }

            NOOP_4 -> {
                param as OpenPagePresenter
                // The finished check keeps the analytics event and finish2 from running for a
                // presenter already marked finished. cancel3dsPending is set first, so it is
                // already true when finish2 runs.
                if (!param.finished) {
                    param.cancel3dsPending = true
                    Analytics.logEvent("Card_3dSecure_Success")
                    param.finish2()
                }
            }

            FINISH_1 -> {
                (param as BaseController).finish2()
            }

            FINISH_4 -> {
                (param as BaseController).finish2()
            }

            // The launcher is read from the activity's dialogBinder.extra and must be a
            // CardScanLauncher. Its registration is launched with the value built through w20.
            REQUEST_ADD_CARD -> {
                ((param as AddCreditCardActivity).dialogBinder.extra as CardScanLauncher).registration.launch(w20.l(w20.g_2(null)))
            }

            REQUEST_CARD_INPUT -> {
                (param as d60.o_2<Optional<Any>>).onNext(Optional.empty())
            }

            // The connection attempt runs in four steps: log the target, record it with the
            // manager's cache policy, open it through socketFactory with the callback attached,
            // then schedule the idle check.
            ATTEMPT_CONNECT -> {
                param as ManagedConnection
                val logger = param.log
                val identifier = param.connectionInfo.text()
                logger.info("Start connecting to {}...", identifier)

                val connectionEntry: ConnectionEntry = param.manager
                // Locks the manager instance so that track does not interleave with other code
                // that synchronizes on the same manager. Only the debug log and the tracking run
                // inside the lock, and the connection is opened after the lock is released.
                synchronized(connectionEntry) {
                    connectionEntry.logger.debug("Connection started to {}.", param.connectionInfo.text())
                    connectionEntry.cachePolicy.track(
                        param.connectionInfo
                    )
                }

                // openConnection receives both the connection info and the existing connection
                // object. ConnectCallback is an import alias for app.dispatch8.ActionHandler,
                // built below with this param and the value 9.
                val connectCompletable = param.socketFactory.openConnection(
                    param.connectionInfo,
                    param.connection
                )
                // attach the connection callback and subscribe to the connection attempt
                e0.d_2.z(m50.a_2(3, connectCompletable.i(ConnectCallback(param, 9)), i50.f_2.g)).j()
                // scheduleIdleCheck is called in the same accept call, right after the
                // subscription is set up.
                param.scheduleIdleCheck()
            }

            CLOSE_CONNECTION -> {
                (param as ManagedConnection).closeConnection()
            }

            // ON_SUSPEND targets the ConnectionListener interface, while the five branches after
            // it cast to ConnectionListenerAdapter.
            ON_SUSPEND -> {
                (param as ConnectionListener).onSuspended()
            }

            // Each constant runs the method shown, not the one its name suggests: ON_RETRY calls
            // onReconnecting, ON_IDLE calls onStopping, ON_SHUTDOWN calls onIdle, ON_PAUSE calls
            // onSuspended and ON_CLOSE calls onReset.
            ON_RETRY -> {
                (param as ConnectionListenerAdapter).onReconnecting()
            }

            ON_IDLE -> {
                (param as ConnectionListenerAdapter).onStopping()
            }

            ON_SHUTDOWN -> {
                (param as ConnectionListenerAdapter).onIdle()
            }

            ON_PAUSE -> {
                (param as ConnectionListenerAdapter).onSuspended()
            }

            ON_CLOSE -> {
                (param as ConnectionListenerAdapter).onReset()
            }

            REQUEST_LOCATION -> {
                // LocationProviderListener is an import alias for WaitLocationForSignUpStep.
                // REQUEST_LOCATION calls reset on it and SCHEDULE_LOCATION calls complete.
                param as LocationProviderListener
                param.reset()
            }

            SCHEDULE_LOCATION -> {
                param as LocationProviderListener
                param.complete()
            }

            else -> {
                // This branch is reached for any dispatcherType outside 0 to 23, including
                // negatives. It launches a pick intent for phone entries of the contacts provider
                // through recipientPickerLauncher.
                param as DriverRecipientSearchActivity
                try {
                    Intent(Intent.ACTION_PICK).apply {
                        setDataAndType(
                            Uri.parse("content://contacts"),
                            "vnd.android.cursor.dir/phone_v2"
                        )
                        param.recipientPickerLauncher.launch(this)
                    }
                } catch (exception: ActivityNotFoundException) {
                    // If no activity can handle the pick intent, the exception is logged and
                    // accept returns normally.
                    param.log.error("Activity not found for pick contact action.", exception)
                }
            }
        }
    }

    companion object {
        /**
         * The constants run contiguously from 0 to 23 and are private, so callers pass the raw Int
         * and these names only label branches inside accept.
         */
        private const val SLAVE_EXECUTE: Int = 0
        private const val ENABLE_BLOCK: Int = 1
        private const val DISABLE_BLOCK: Int = 2
        private const val UNBLOCK_INTERACTION: Int = 3
        private const val CANCEL_AND_FINISH: Int = 4
        private const val NOOP_3: Int = 5
        private const val LAUNCH_SETTINGS_2: Int = 6
        private const val ALLOWLAUNCH: Int = 7
        private const val LAUNCH_LOCATION_SETTINGS: Int = 8
        private const val NOOP_4: Int = 9
        private const val FINISH_1: Int = 10
        private const val FINISH_4: Int = 11
        private const val REQUEST_ADD_CARD: Int = 12
        private const val REQUEST_CARD_INPUT: Int = 13
        private const val ATTEMPT_CONNECT: Int = 14
        private const val CLOSE_CONNECTION: Int = 15
        private const val ON_SUSPEND: Int = 16
        private const val ON_RETRY: Int = 17
        private const val ON_IDLE: Int = 18
        private const val ON_SHUTDOWN: Int = 19
        private const val ON_PAUSE: Int = 20
        private const val ON_CLOSE: Int = 21
        private const val REQUEST_LOCATION: Int = 22
        private const val SCHEDULE_LOCATION: Int = 23
    }
}
