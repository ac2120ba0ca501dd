// Stands in for Compose UI's MotionDurationScaleImpl (internal in the library) under its machine name
// (j3.k1_2): the window recomposer's animation duration scale, a = its scale factor state (the system animator
// scale is written into it; androidx.lifecycle.z0_2, a9.SuspendBlock kind 22).
package j3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class k1_2 : MotionDurationScale {
    @JvmField
    val a: MutableFloatState = mutableFloatStateOf(1f)

    override val scaleFactor: Float
        get() = a.floatValue
}
