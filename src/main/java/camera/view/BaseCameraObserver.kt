/*
 * Reacts to lifecycle events for a camera view. On create, it gives the CameraAdapter a new
 * single-thread executor and posts CameraSetupTask mode 1 to the adapter's main handler. On
 * destroy, it runs CameraBindingAction mode 0 through the adapter's camera provider, which unbinds
 * everything and shuts that executor down. The executor therefore lives from create to destroy.
 * The events and state fields are not read or written by this handler.
 */
package camera.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.b4_2
import java.util.concurrent.Executors

abstract class BaseCameraObserver : LifecycleEventObserver {

    companion object {
        val TAG: String = BaseCameraObserver::class.java.simpleName
    }

    val events = b4_2.a(0, 6, null)
    var state: Int = 0

    /**
     * Final so subclasses keep this handling. Only create and destroy do work, and both fail with
     * a cast error unless this object is a CameraAdapter.
     */
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
            }
            Lifecycle.Event.ON_DESTROY -> {
                val cameraView = this as CameraAdapter
                CameraAdapter.withCameraProvider(cameraView, CameraBindingAction(cameraView, 0))
            }
            Lifecycle.Event.ON_CREATE -> {
                val cameraView = this as CameraAdapter
                // This executor is the one that CameraBindingAction mode 0 shuts down, so it has
                // to exist before destroy is handled.
                cameraView.cameraExecutor = Executors.newSingleThreadExecutor()
                cameraView.mainHandler.post(CameraSetupTask(cameraView, 1))
            }
            Lifecycle.Event.ON_START -> {

            }
            Lifecycle.Event.ON_RESUME -> {

            }
            Lifecycle.Event.ON_STOP -> {

            }
            Lifecycle.Event.ON_ANY -> {
                // do nothing
            }
        }
    }
}
