// Stands in for CameraX camera2's InputConfigurationCompat under the renamer's name: wraps the platform
// InputConfiguration (wrap = InputConfigurationCompat.wrap).
package app.compat;

import android.hardware.camera2.params.InputConfiguration;

public final class InputConfigHolder {
    public final InputConfiguration configuration;

    private InputConfigHolder(InputConfiguration configuration) {
        this.configuration = configuration;
    }

    public static InputConfigHolder wrap(InputConfiguration configuration) {
        return configuration == null ? null : new InputConfigHolder(configuration);
    }
}
