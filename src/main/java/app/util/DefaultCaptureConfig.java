/*
 * Builds the default preview config once, when the class is initialised. A preview builder's
 * options, which already hold the target class, name and output mode, receive priority 2, rotation
 * 0, a default resolution selector and an unspecified dynamic range before becoming
 * DEFAULT_CONFIG.
 */
package app.util;

import app.capture.InputConfig;
import app.capture.MutableOptions;
import app.capture.OptionsBundle;
import app.capture.OutputConfig;
import app.capture.PreviewConfig;
import app.capture.UseCaseConfig;
import app.resolution.AspectRatioStrategy;
import app.resolution.ResolutionSelector;
import app.resolution.ResolutionStrategy;

public final class DefaultCaptureConfig {
    
    public final static PreviewConfig DEFAULT_CONFIG;
    static {
        final ResolutionSelector selectionProvider = new ResolutionSelector(AspectRatioStrategy.DEFAULT, ResolutionStrategy.DEFAULT);
        final ConfigBuilder source = new ConfigBuilder(1);
        final MutableOptions options = source.config;
        options.insert(UseCaseConfig.PRIORITY, Integer.valueOf(2));
        options.insert(OutputConfig.ROTATION, Integer.valueOf(0));
        options.insert(OutputConfig.RESOLUTION_SELECTOR, selectionProvider);
        options.insert(InputConfig.DYNAMIC_RANGE, DynamicRange.UNSPECIFIED);
        DEFAULT_CONFIG = new PreviewConfig(OptionsBundle.from(source.config));
    }
}
