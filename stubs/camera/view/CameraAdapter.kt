// Stands in for Stripe camera-core's CameraXAdapter (not served; CameraX under it is not either): the card
// scanner's camera on a lifecycle. Its parts in the sources are camera.view.BaseCameraObserver (its base: the
// lifecycle hooks), CameraSetupTask (the preview view's set-up, the no-camera error), CameraValueProvider
// (its lazies) and CameraBindingAction (lens choice, binding, unbinding); this holds the state they read and
// the provider calls, and the camera-ready queue (bindCount, lifecycleOwner, camera, pendingTasks, runWithCamera)
// that the card-scan screen (app.tasks2.TaskRunnable 3) uses. The provider is the stand-in for a device without a camera.
package camera.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import cameracore.CameraSelectorHolder
import cameralifecycle.CameraProvider
import java.util.concurrent.ExecutorService

class CameraAdapter(
    @JvmField val context: Context,
    @JvmField val previewContainer: ViewGroup,
    @JvmField val errorListener: Any,
    @JvmField val useBackCamera: Boolean,
) : BaseCameraObserver() {
    lateinit var cameraExecutor: ExecutorService

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** 1 the back camera, 0 the front one. */
    @JvmField
    var cameraState = 1

    @JvmField
    var cameraProvider: CameraProvider? = null

    /** The preview use case once bound: the preview view it renders to. */
    @JvmField
    var previewUseCase: Any? = null

    /** How often the adapter was bound to a lifecycle, and the owner it was last bound to (the card-scan screen). */
    @JvmField
    var bindCount = 0

    @JvmField
    var lifecycleOwner: LifecycleOwner? = null

    /** The camera the preview is bound on (its provider), null until a bind succeeds. */
    @JvmField
    var camera: Any? = null

    /** Work waiting for the camera; it runs, in order, once a bind succeeds. */
    @JvmField
    val pendingTasks: MutableList<(Any?) -> Unit> = ArrayList()

    @JvmField
    val display: Lazy<Display> = lazy(CameraValueProvider(this, 0) as () -> Display)

    @JvmField
    val displayRotation: Lazy<Int> = lazy(CameraValueProvider(this, 1) as () -> Int)

    @JvmField
    val displayMetrics: Lazy<DisplayMetrics> = lazy(CameraValueProvider(this, 2) as () -> DisplayMetrics)

    @JvmField
    val displaySize: Lazy<Size> = lazy(CameraValueProvider(this, 3) as () -> Size)

    @JvmField
    val previewView: Lazy<u0.i_2> = lazy(CameraValueProvider(this, 4) as () -> u0.i_2)

    /** Binds the preview of the camera that cameraState names to the host's lifecycle, in place of any earlier binding. */
    fun bindCamera(provider: CameraProvider) {
        val selector = if (cameraState == 1) CameraSelectorHolder.DEFAULT_BACK_CAMERA else CameraSelectorHolder.DEFAULT_FRONT_CAMERA
        val preview = previewView.value
        provider.unbindAll()
        previewUseCase = null
        try {
            provider.bindToLifecycle(context as LifecycleOwner, selector, preview)
            previewUseCase = preview
            val waiting = synchronized(this) {
                camera = provider
                pendingTasks.toList().also { pendingTasks.clear() }
            }
            waiting.forEach { it(provider) }
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Use case binding failed", e)
        }
    }

    companion object {
        private const val TAG = "CameraAdapter"

        /** The display the host's window is on. */
        @JvmStatic
        fun findDisplay(adapter: CameraAdapter): Display =
            (adapter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        /** Gets the process's camera provider and runs task on the main thread once it is there. */
        @JvmStatic
        fun withCamera(adapter: CameraAdapter, task: Runnable) {
            adapter.cameraProvider = CameraProvider()
            adapter.mainHandler.post(task)
        }

        /** Runs task with the camera now if there is one, else queues it until a bind succeeds. */
        @JvmStatic
        fun runWithCamera(adapter: CameraAdapter, task: (Any?) -> Unit) {
            val camera = synchronized(adapter) {
                adapter.camera ?: run {
                    adapter.pendingTasks.add(task)
                    return
                }
            }
            task(camera)
        }

        /** Runs action with the camera provider, when there is one. */
        @JvmStatic
        fun withCameraProvider(adapter: CameraAdapter, action: (CameraProvider) -> Unit) {
            adapter.cameraProvider?.let(action)
        }
    }
}
