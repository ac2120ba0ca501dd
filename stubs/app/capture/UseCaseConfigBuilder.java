// Stands in for CameraX's UseCaseConfig.Builder (CameraX is not served here): what
// app.util.ConfigBuilder implements: the frozen config and the live options behind it.
package app.capture;

public interface UseCaseConfigBuilder {
    UseCaseConfig getUseCaseConfig();

    ConfigOptions getDefaultOptions();
}
