// Stands in for CameraX's ImageAnalysisConfig (CameraX is not served here): the frozen options of an image analysis
// use case (app.util.ConfigBuilder and the default configs build it).
package app.capture;

public final class AnalysisConfig implements UseCaseConfig {
    private final OptionsBundle config;

    public AnalysisConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Object retrieve(Option option) {
        return config.retrieve(option);
    }
}
