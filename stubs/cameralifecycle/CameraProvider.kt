// Stands in for CameraX's ProcessCameraProvider (not served) under the renamer's name, as on a device
// without a camera: it lists no lens, so binding use cases to a lifecycle fails as CameraX's does
// ("No available camera can be found"); unbinding drops what it holds.
package cameralifecycle

import androidx.lifecycle.LifecycleOwner
import cameracore.CameraSelectorHolder

class CameraProvider {
    private val lenses: Set<Int> = emptySet()
    private val bound = LinkedHashSet<Any>()

    fun hasCamera(selector: CameraSelectorHolder): Boolean = selector.lensFacing in lenses

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelectorHolder, vararg useCases: Any) {
        require(hasCamera(selector)) { "No available camera can be found" }
        bound.addAll(useCases)
    }

    fun unbind(vararg useCases: Any) {
        bound.removeAll(useCases.toSet())
    }

    fun unbindAll() {
        bound.clear()
    }
}
