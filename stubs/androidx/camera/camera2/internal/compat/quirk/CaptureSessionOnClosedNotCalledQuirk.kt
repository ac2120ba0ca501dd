// Stands in for androidx.camera camera2's CaptureSessionOnClosedNotCalledQuirk (camera-camera2 is not
// served here): the quirk's type, looked up by class.
package androidx.camera.camera2.internal.compat.quirk

class CaptureSessionOnClosedNotCalledQuirk
