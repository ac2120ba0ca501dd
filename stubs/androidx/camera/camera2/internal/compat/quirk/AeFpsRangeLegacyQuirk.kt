// Stands in for androidx.camera camera2's AeFpsRangeLegacyQuirk (camera-camera2 is not served here): the
// quirk's type, looked up by class, and `a`, the auto-exposure FPS range it picks (null when none).
package androidx.camera.camera2.internal.compat.quirk

import android.util.Range

class AeFpsRangeLegacyQuirk(@JvmField val a: Range<Int>?)
