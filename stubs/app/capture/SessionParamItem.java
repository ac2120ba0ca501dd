// Stands in for CameraX camera2's SynchronizedCaptureSession.StateCallback under the renamer's name: one
// listener of a capture session's state.
package app.capture;

public interface SessionParamItem {
}
