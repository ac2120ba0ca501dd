// CameraX's camera2 CameraDeviceCompat.StateCallbackExecutorWrapper under a renamed name (CameraX is not
// served here): hands each camera device state event to the wrapped callback on the given executor;
// app.host2.DeferredCallback's default opcode (a device error) reads the wrapped callback as `callback`.
package app.device

import android.hardware.camera2.CameraDevice
import java.util.concurrent.Executor

class StateCallbackSet(
    private val executor: Executor,
    @JvmField val callback: CameraDevice.StateCallback
) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        executor.execute { callback.onOpened(camera) }
    }

    override fun onClosed(camera: CameraDevice) {
        executor.execute { callback.onClosed(camera) }
    }

    override fun onDisconnected(camera: CameraDevice) {
        executor.execute { callback.onDisconnected(camera) }
    }

    override fun onError(camera: CameraDevice, error: Int) {
        executor.execute { callback.onError(camera, error) }
    }
}
