// Stands in for CameraX's TargetConfig (CameraX is not served here): the option keys of a use
// case's class and unique name.
package app.targets;

import app.capture.ConfigOptions;

public interface TargetConfig {
    ConfigOptions.Option TARGET_CLASS = ConfigOptions.Option.create("camerax.core.target.class");
    ConfigOptions.Option TARGET_NAME = ConfigOptions.Option.create("camerax.core.target.name");
}
