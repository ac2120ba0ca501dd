/*
 * Builds the default analysis config once, when the class is initialised. A fresh analysis
 * builder's options receive a 640x480 default size, priority 1, rotation 0, a resolution selector
 * bounded by SizeDefaults.ANALYSIS_SIZE with fallback rule 1, and the SDR dynamic range. Those
 * options are then turned into DEFAULT_CONFIG.
 */
package app.util;

import android.util.Size;

import app.capture.AnalysisConfig;
import app.capture.InputConfig;
import app.capture.MutableOptions;
import app.capture.OptionsBundle;
import app.capture.OutputConfig;
import app.capture.UseCaseConfig;
import app.display.SizeDefaults;
import app.resolution.AspectRatioStrategy;
import app.resolution.ResolutionSelector;
import app.resolution.ResolutionStrategy;

public final class DefaultAnalysisConfig {
    
    public final static AnalysisConfig DEFAULT_CONFIG;
    static {
        final Size size = new Size(640, 480);
        final Size boundSize = SizeDefaults.ANALYSIS_SIZE;
        final ResolutionStrategy resBuilder = new ResolutionStrategy();
        resBuilder.boundSize = boundSize;
        resBuilder.fallbackRule = 1;
        final ResolutionSelector selectionProvider = new ResolutionSelector(AspectRatioStrategy.DEFAULT, resBuilder);
        final ConfigBuilder source = new ConfigBuilder(0);
        // This is the builder's own options object, so the inserts below add to the target class,
        // capture type and name it already set.
        final MutableOptions options = source.config;
        options.insert(OutputConfig.DEFAULT_SIZE, size);
        options.insert(UseCaseConfig.PRIORITY, Integer.valueOf(1));
        options.insert(OutputConfig.ROTATION, Integer.valueOf(0));
        options.insert(OutputConfig.RESOLUTION_SELECTOR, selectionProvider);
        final DynamicRange dynamicRange = DynamicRange.SDR;
        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        options.insert(InputConfig.DYNAMIC_RANGE, dynamicRange);
        DEFAULT_CONFIG = new AnalysisConfig(OptionsBundle.from(options));
    }
}
