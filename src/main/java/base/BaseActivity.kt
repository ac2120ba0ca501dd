package base

import android.os.Bundle
import app.core2.ServiceLocator
import app.device.ConnectivityMonitor
import io.reactivex.rxjava3.disposables.Disposable
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.d0_2

/**
 * Base of the controller-bound screens: it routes the back press through handleBackPress, which
 * subclasses override, and offers the device's internet connectivity as a LiveData. Each is a
 * result-processing activity, so a request for a result (the battery-optimization exemption:
 * restrictions.ActivityResultMapper) runs on whichever screen is in front.
 */
abstract class BaseActivity : activity.RxResultProcessingActivity(), d0_2 {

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
     * By default a modal page's back goes to its back handler (BaseModalActivity.backPressed: the
     * page's back binding, else finish). Elsewhere the system back handling runs: the callback steps
     * aside for one dispatch, so the activity finishes (or, for a task root on newer Android, the
     * task moves back).
     */
    open fun handleBackPress() {
        if (this is app.sheet.BaseModalActivity) {
            backPressed()
            return
        }
        backCallback.isEnabled = false
        try {
            onBackPressedDispatcher.onBackPressed()
        } finally {
            backCallback.isEnabled = true
        }
    }

    /**
     * True while the device has internet, false otherwise: the state of the app's one connectivity
     * monitor (the service locator's ConnectivityMonitor, whose network callback the processor's
     * start registers), followed only while someone observes.
     */
    fun connectivityUpdates(): LiveData<Boolean> {
        return connectivity ?: ConnectivityLiveData(
            (ServiceLocator.getInstance().coreProvider18.get() as ConnectivityMonitor).connectedSubject
        ).also { connectivity = it }
    }

    private class ConnectivityLiveData(private val states: d60.b_2<Boolean>) : LiveData<Boolean>() {
        private var subscription: Disposable? = null

        override fun onActive() {
            subscription = states.subscribe { postValue(it) }
        }

        override fun onInactive() {
            subscription?.dispose()
        }
    }
}
