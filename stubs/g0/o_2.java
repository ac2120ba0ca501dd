// Stands in for CameraX's CameraCaptureMetaData.AwbState (machine name g0.o_2; CameraX is not served here):
// the auto-white-balance states a capture result reports (DriverBubble's capture-result kind maps CONTROL_AWB_STATE).
package g0;

public enum o_2 {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
