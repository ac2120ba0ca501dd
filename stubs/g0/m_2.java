// Stands in for CameraX's CameraCaptureMetaData.AeState (machine name g0.m_2; CameraX is not served here):
// the auto-exposure states a capture result reports (DriverBubble's capture-result kind maps CONTROL_AE_STATE).
package g0;

public enum m_2 {
    UNKNOWN, INACTIVE, SEARCHING, CONVERGED, LOCKED, FLASH_REQUIRED
}
