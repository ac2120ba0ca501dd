// Stands in for CameraX's Config.retrieveOption under the renamer's name: a set of options read with a
// default for an option it doesn't hold (MultiDispatchLambda reads the physical camera id so).
package app.camera;

import app.capture.ConfigOptions;

public interface ValueHolder extends ConfigOptions {
    default Object retrieveOption(Option option, Object defaultValue) {
        try {
            return retrieve(option);
        } catch (IllegalArgumentException missing) {
            return defaultValue;
        }
    }
}
