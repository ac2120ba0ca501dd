/*
 * Tracks the device's network, location and clock settings and reports changes to one optional
 * listener. setListener registers or unregisters both a broadcast receiver for locale,
 * location-provider, time zone, time and connectivity actions and a network callback, each built
 * around this monitor. refreshState recomputes the internet and validated flags, pushes only real
 * changes into the two subjects and tells the listener which Block changed. observeRestartState
 * separately gathers device info, an emulator flag and the restart state off the main thread and
 * hands one combined value to a consumer on the main thread.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import app.core2.Block
import app.core2.CommonPaymentError
import dispatch.TaggedDelegate
import app.devicecheck.CheckStep
import app.factory.ProviderFactory
import app.config.ImageCodec
import app.logging.Logger2
import app.mainthread.AndroidSchedulers
import app.mappers.ValueMapper
import app.probes.EmulatorProbe
import io.reactivex.rxjava3.core.Single
import app.receivers.DeviceStateReceiver
import app.restart.RestartTracker
import io.reactivex.rxjava3.schedulers.Schedulers
import d60.b_2 as BehaviorSubject
import com.lanviren.taxi.driver.DriverApp
import java.util.Optional
import java.util.function.Consumer

class ConnectivityMonitor(val appContext: DriverApp): CommonPaymentError {
    companion object {
        val log = Logger2.create(ConnectivityMonitor::class.java)

        /**
         * connected needs only INTERNET on the active network, while validated needs INTERNET and
         * VALIDATED. Each flag is compared with its stored value first. For example, if connected
         * goes from false to true, true is emitted once and NETWORK_CONNECTION_CHANGED is sent
         * once; an immediate second call emits nothing.
         */
        fun refreshState(monitor: ConnectivityMonitor) {
            val active = monitor.hasInternetCapability()

            if (monitor.connected != active) {
                monitor.connected = active
                monitor.connectedSubject.onNext(active)
                monitor.listener?.onSystemConfigChanged(Block.NETWORK_CONNECTION_CHANGED)
            }

            val cm = monitor.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

            // With no active network or no capabilities the result is null, which counts as false.
            val validated = capabilities?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false

            if (monitor.validated != validated) {
                monitor.validated = validated
                monitor.validatedSubject.onNext(validated)
                monitor.listener?.onSystemConfigChanged(Block.NETWORK_VALIDATED_CHANGED)
            }
        }
    }

    @JvmField
    var listener: TaggedDelegate? = null
    /**
     * Both subjects start at false, matching connected and validated, so nothing is emitted until
     * refreshState first sees the network up.
     */
    @JvmField val connectedSubject: d60.b_2<Boolean> = d60.b_2.E(false)
    @JvmField val validatedSubject: d60.b_2<Boolean> = d60.b_2.E(false)

    /**
     * The connection's changes (connected or not) as app.notifications.ServiceLifecycleTask follows them (each one
     * updates its foreground tracker, app.dispatch8.ActionHandler kind 24): the connected subject,
     * which refreshState feeds only on a real change, as the app's observable type.
     */
    @JvmField
    val changes: d50.m_2<Boolean> = d50.m_2.wrap(connectedSubject)

    /**
     * The same changes under the names the analytics plugins follow them by:
     * analytics3.UserPropertiesPlugin (its HAS_INTERNET user property, ActionHandler kind 25) and
     * analytics3.AnalyticsAttributesPlugin (its connectivity attributes update).
     */
    @JvmField
    val restartEvents: d50.m_2<Boolean> = changes

    @JvmField
    val networkChanges: d50.m_2<Boolean> = changes

    @JvmField
    var hourFormat: Int
    /**
     * These hold the last values seen by refreshState, and each emit happens only when a new
     * reading differs from them.
     */
    var connected = false
    var validated = false

    private val intentFilter = IntentFilter()
    private val receiver: DeviceStateReceiver
    private val networkCallback: NetworkCapabilityCallback
    @JvmField
    val handler: Handler

    init {
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED)
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        // The receiver and the callback are created once so that setListener unregisters the same
        // instances it registered.
        receiver = DeviceStateReceiver(this, 1)
        networkCallback = NetworkCapabilityCallback(this)

        hourFormat = getHourFormat()
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
    }
    /**
     * Of the three sources, the restart and emulator ones turn errors and empty results into
     * Optional.empty(). So only the device-info callable or the zip function can send the flow to
     * the ImageCodec error handler.
     */
    fun observeRestartState(consumer1: Consumer<Any?>) {
        // The boot-aware wrapper clears this file after a reboot, so a stored emulator flag or
        // restart data does not outlive the boot it was written in.
        val sharedPreferences = BootAwarePreferences(this.appContext.getSharedPreferences("ERASE_AFTER_RESTART_DEVICE_INFO_PREFS", 0))
        val deviceInfo = Single.fromCallable(DeviceInfoTask(appContext, 0))
        // The lock covers only building the Single, including the getState call. It is released
        // before subscription, so the actual work runs unlocked.
        val restartState = synchronized(DeviceSignals::class.java) {
            RestartTracker.getState(
                    this@ConnectivityMonitor.appContext,
                    sharedPreferences
            ).filter(ValueMapper(10))
                    .map(ValueMapper(12))
                    .onErrorReturnItem(Optional.empty())
                    .switchIfEmpty(Single.just(Optional.empty()))
        }
        // If a flag was saved, it is wrapped in an Optional; if not, Optional.empty() still flows
        // into EmulatorProbe, which also receives the preferences.
        val emulatorState = EnumPreferences.loadEnum(sharedPreferences, "IS_EMULATOR_KEY", ProviderFactory(4))
                .map(CheckStep.wrapOptional)
                .defaultIfEmpty(Optional.empty())
                .flatMapMaybe(EmulatorProbe(4, appContext, sharedPreferences))
                .filter(ValueMapper(11))
                .map(ValueMapper(12))
                .onErrorReturnItem(Optional.empty())
                .switchIfEmpty(Single.just(Optional.empty()))

        // Device info, emulator flag and restart state are combined into one result
        Single.zip(deviceInfo, emulatorState, restartState, ValueMapper(9))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ForwardingConsumer(consumer1, 0), ImageCodec(2, this, consumer1))
    }

    fun getHourFormat(): Int {
        return if (DateFormat.is24HourFormat(appContext)) {
            2
        } else {
            1
        }
    }


    /**
     * Every network is checked, not only the active one, and any throwable gives false.
     */
    fun hasVpnTransport(): Boolean {
        return try {
            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.allNetworks.any { network ->
                cm.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            }
        } catch (expected: Throwable) {
            false
        }
    }

    fun isGpsEnabled(): Boolean {
        // A device without a GPS provider counts as enabled
        return if (!(appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getProviders(false).contains(
                        LocationManager.GPS_PROVIDER)) {
            true
        } else (appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getProviders(true).contains(
                LocationManager.GPS_PROVIDER)
    }

    /**
     * On API 28 and above the platform flag is used. Older versions read LOCATION_MODE, and if
     * that setting is missing, mode stays 0 (LOCATION_MODE_OFF), giving false.
     */
    fun isLocationEnabled2(): Boolean {
        if (Build.VERSION.SDK_INT >= 28) {
            return (appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
        } else {
            var mode = 0
            try {
                mode = Settings.Secure.getInt(appContext.contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                log.error(e)
            }
            return mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    fun hasInternetCapability(): Boolean {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

        // VALIDATED is not required here, so a network that has not passed validation still counts
        // as connected.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    /**
     * Each non-null call registers both the receiver and the network callback, and each null call
     * unregisters both, so calls are expected to alternate between a listener and null.
     */
    fun setListener(listener: TaggedDelegate?) {
        this.listener = listener

        if (listener != null) {
            appContext.registerReceiver(receiver, intentFilter)
        }
        else {
            appContext.unregisterReceiver(receiver)
        }

        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (listener != null) {
            cm.registerNetworkCallback(NetworkCapabilityCallback.NETWORK_REQUEST, networkCallback)
        } else {
            cm.unregisterNetworkCallback(networkCallback)
        }
    }
}
