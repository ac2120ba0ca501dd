// Stands in for CameraX's ImageOutputConfig (CameraX is not served here): the output option keys
// the default configs set (target rotation, resolution selector, mirror mode, default size).
package app.capture;

public interface OutputConfig {
    ConfigOptions.Option ROTATION = ConfigOptions.Option.create("camerax.core.imageOutput.targetRotation");
    ConfigOptions.Option RESOLUTION_SELECTOR = ConfigOptions.Option.create("camerax.core.imageOutput.resolutionSelector");
    ConfigOptions.Option MODE = ConfigOptions.Option.create("camerax.core.imageOutput.mirrorMode");
    ConfigOptions.Option DEFAULT_SIZE = ConfigOptions.Option.create("camerax.core.imageOutput.defaultResolution");
}
