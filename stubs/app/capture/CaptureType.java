// Stands in for CameraX's UseCaseConfigFactory.CaptureType (CameraX is not served here): the kinds
// of use case app.util.ConfigBuilder marks its options with.
package app.capture;

public enum CaptureType {
    PREVIEW,
    IMAGE_ANALYSIS
}
