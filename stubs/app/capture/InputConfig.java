// Stands in for CameraX's ImageInputConfig (CameraX is not served here): the input dynamic range
// option key the default configs set.
package app.capture;

public interface InputConfig {
    ConfigOptions.Option DYNAMIC_RANGE = ConfigOptions.Option.create("camerax.core.imageInput.inputDynamicRange");
}
