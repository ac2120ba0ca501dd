package base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.d0_2

/**
 * Base of the controller-bound screens: it routes the back press through handleBackPress, which
 * subclasses override, and offers the device's internet connectivity as a LiveData.
 */
abstract class BaseActivity : AppCompatActivity(), d0_2 {

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    private var connectivity: ConnectivityLiveData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * By default the system back handling runs: the callback steps aside for one dispatch, so the
     * activity finishes (or, for a task root on newer Android, the task moves back).
     */
    open fun handleBackPress() {
        backCallback.isEnabled = false
        try {
            onBackPressedDispatcher.onBackPressed()
        } finally {
            backCallback.isEnabled = true
        }
    }

    /**
     * True while the default network has internet capability, false otherwise. The system callback
     * is registered only while someone observes.
     */
    fun connectivityUpdates(): LiveData<Boolean> {
        return connectivity ?: ConnectivityLiveData(applicationContext).also { connectivity = it }
    }

    private class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {
        private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(currentlyConnected())
            }

            override fun onLost(network: Network) {
                postValue(currentlyConnected())
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                postValue(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            }
        }

        private fun currentlyConnected(): Boolean {
            val m = manager ?: return false
            val capabilities = m.getNetworkCapabilities(m.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        override fun onActive() {
            val m = manager ?: return
            val now = currentlyConnected()
            if (value != now) value = now
            m.registerDefaultNetworkCallback(callback)
        }

        override fun onInactive() {
            manager?.unregisterNetworkCallback(callback)
        }
    }
}
