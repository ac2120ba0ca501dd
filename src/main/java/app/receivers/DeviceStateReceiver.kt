package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import app.core2.Block
import app.device.ConnectivityMonitor
import app.obvedex.DispatchController

/**
 * A merged broadcast receiver; kind picks the owner's role. Kind 1 is ConnectivityMonitor's
 * system-change receiver (registered for the locale, location providers, time zone, time and
 * connectivity actions): it reports each change to the monitor's listener as a Block. Kind 6 is
 * the analytics hit dispatcher's receiver (app.obvedex.HitSendTask registers it for connectivity
 * changes and the radio-powered broadcast): a connectivity change updates the dispatcher's network
 * state, and the radio powering up starts a dispatch unless the dispatcher is in power-save mode.
 */
class DeviceStateReceiver(val owner: Any, val kind: Int) : BroadcastReceiver() {

    /** HitSendTask's form (kind, owner, flag); the flag is not kept. */
    constructor(kind: Int, owner: Any, flag: Boolean) : this(owner, kind)

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            1 -> onSystemChange(owner as ConnectivityMonitor, intent.action)
            6 -> onDispatchChange(owner as DispatchController, intent)
            else -> throw IllegalStateException("DeviceStateReceiver kind $kind is not written")
        }
    }

    private fun onSystemChange(monitor: ConnectivityMonitor, action: String?) {
        val change = when (action) {
            Intent.ACTION_LOCALE_CHANGED -> Block.LOCALE
            LocationManager.PROVIDERS_CHANGED_ACTION -> Block.LOCATION_PROVIDERS
            Intent.ACTION_TIMEZONE_CHANGED -> Block.TIMEZONE
            Intent.ACTION_TIME_CHANGED -> {
                // The time broadcast also comes when the user switches between 12- and 24-hour
                // clocks; a changed hour format is reported as such, anything else as a clock set.
                val hourFormat = monitor.getHourFormat()
                if (hourFormat != monitor.hourFormat) {
                    monitor.hourFormat = hourFormat
                    Block.TIME_FORMAT
                } else {
                    Block.DATE_TIME
                }
            }
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                // Connection changes go through the monitor's own state check, which reports only
                // real changes.
                ConnectivityMonitor.refreshState(monitor)
                null
            }
            else -> null
        }
        if (change != null) {
            monitor.listener?.onSystemConfigChanged(change)
        }
    }

    private fun onDispatchChange(controller: DispatchController, intent: Intent) {
        when (intent.action) {
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                val noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                controller.setPowerSaveMode(controller.powerSaveEnabled, !noConnectivity)
            }
            RADIO_POWERED -> if (!controller.isPowerSaveMode()) {
                controller.dispatch()
            }
        }
    }

    private companion object {
        const val RADIO_POWERED = "com.google.analytics.RADIO_POWERED"
    }
}
