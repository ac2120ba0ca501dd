// Stands in for a Stripe camera-core callback under the renamer's name (camera.view.DecodeResult, merged by
// kind): kind 1 runs once the camera provider is ready (CameraSetupTask hands it to CameraAdapter.withCamera)
// and picks the lens and binds it (CameraBindingAction 1). No call site shows another kind.
package camera.view

class DecodeResult(private val owner: CameraAdapter, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> CameraAdapter.withCameraProvider(owner, CameraBindingAction(owner, 1))
            else -> throw IllegalStateException("DecodeResult kind $kind is not known")
        }
    }
}
