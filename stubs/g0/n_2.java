// Stands in for CameraX's CameraCaptureMetaData.AfState (machine name g0.n_2; CameraX is not served here):
// the auto-focus states a capture result reports (DriverBubble's capture-result kind maps CONTROL_AF_STATE).
package g0;

public enum n_2 {
    UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED, PASSIVE_NOT_FOCUSED
}
