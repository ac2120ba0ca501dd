// Stands in for CameraX's UseCaseConfig (CameraX is not served here): a use case's frozen options,
// with the two option keys the default configs set (priority, capture type).
package app.capture;

public interface UseCaseConfig extends ConfigOptions {
    Option PRIORITY = Option.create("camerax.core.useCase.surfaceOccypyPriority");
    Option CAPTURE_TYPE = Option.create("camerax.core.useCase.captureType");
}
