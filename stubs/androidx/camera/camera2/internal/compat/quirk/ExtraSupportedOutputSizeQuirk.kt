// Stands in for CameraX's device quirk of extra supported output sizes (CameraX is not on the
// build's class path); no device quirk is known here, so Quirks.device never holds one.
package androidx.camera.camera2.internal.compat.quirk

class ExtraSupportedOutputSizeQuirk
