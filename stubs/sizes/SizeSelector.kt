// Stands in for a camera output size selector (package `sizes`): its kind, the camera id and
// whether high resolution sizes are allowed.
package sizes

class SizeSelector(@JvmField val kind: Int, @JvmField val cameraId: String?, @JvmField val highResolution: Boolean)
