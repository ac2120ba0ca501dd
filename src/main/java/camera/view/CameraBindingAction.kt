/*
 * Applies one camera operation, chosen by mode, to a CameraProvider for a CameraAdapter. The
 * adapter's cameraState records the chosen lens: 1 pairs with the default back camera and 0 with
 * the front. Each branch that binds sets cameraState before it calls bindCamera.
 */
package camera.view

import cameracore.CameraSelectorHolder
import cameralifecycle.CameraProvider

class CameraBindingAction(
    private val cameraController: CameraAdapter,
    private val mode: Int
) : (CameraProvider) -> Unit {

    override fun invoke(cameraProvider: CameraProvider) {
        when (mode) {
            2 -> {
                val preview = cameraController.previewUseCase
                if (preview != null) {
                    cameraProvider.unbind(preview)
                }
            }
            // Mode 1 honours useBackCamera when that lens exists. Otherwise it posts
            // CameraSetupTask mode 0 to the main thread and still binds with cameraState 1. For
            // example, useBackCamera false on a device with no front camera ends on the back lens.
            1 -> {
                if (cameraController.useBackCamera && cameraProvider.hasCamera(CameraSelectorHolder.DEFAULT_BACK_CAMERA)) {
                    cameraController.cameraState = 1
                    cameraController.bindCamera(cameraProvider)
                    return
                }
                if (!cameraController.useBackCamera && cameraProvider.hasCamera(
                        CameraSelectorHolder.DEFAULT_FRONT_CAMERA
                    )
                ) {
                    cameraController.cameraState = 0
                    cameraController.bindCamera(cameraProvider)
                    return
                }

                cameraController.mainHandler.post(
                    CameraSetupTask(cameraController, 0)
                )
                cameraController.cameraState = 1
                cameraController.bindCamera(cameraProvider)
            }
            // Mode 0 is teardown; a shut-down executor cannot take new tasks, so only a later
            // create supplies a usable one.
            0 -> {
                cameraProvider.unbindAll()
                cameraController.cameraExecutor.shutdown()
            }
            else -> {
                if (cameraController.cameraState == 1 && cameraProvider.hasCamera(
                        CameraSelectorHolder.DEFAULT_FRONT_CAMERA
                    )
                ) {
                    cameraController.cameraState = 0
                    cameraController.bindCamera(cameraProvider)
                    return
                }
                if (cameraController.cameraState == 0 && cameraProvider.hasCamera(
                        CameraSelectorHolder.DEFAULT_BACK_CAMERA
                    )
                ) {
                    cameraController.cameraState = 1
                    cameraController.bindCamera(cameraProvider)
                    return
                }
                // This is the fallback when the other lens is missing. It picks back if back
                // exists or if neither lens is reported, and front only when front exists without
                // back. For example, cameraState 1 with no front camera stays 1 and rebinds.
                cameraController.run {
                    cameraState = if (cameraProvider.hasCamera(CameraSelectorHolder.DEFAULT_BACK_CAMERA)
                        || !cameraProvider.hasCamera(CameraSelectorHolder.DEFAULT_FRONT_CAMERA)
                    ) 1 else 0
                    bindCamera(cameraProvider)
                }
            }
        }
    }
}
