// Stands in for CameraX's PreviewConfig (CameraX is not served here): the frozen options of a preview
// use case (app.util.ConfigBuilder and the default configs build it).
package app.capture;

public final class PreviewConfig implements UseCaseConfig {
    private final OptionsBundle config;

    public PreviewConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Object retrieve(Option option) {
        return config.retrieve(option);
    }
}
