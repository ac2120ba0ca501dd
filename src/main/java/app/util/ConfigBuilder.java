/*
 * Assembles use-case options for either preview (kind 1) or image analysis (any other kind). The
 * two-argument constructor writes into the options it is given. It rejects a conflicting target
 * class, forces the capture type and target class, fills in a random target name if none is set,
 * and for preview also defaults the output mode. getUseCaseConfig builds a fresh preview or
 * analysis config from the current options on each call. getDefaultOptions returns the live
 * options, so inserts made after construction show up in later builds.
 */
package app.util;

import app.capture.AnalysisConfig;
import app.capture.CaptureType;
import app.capture.ConfigOptions;
import app.capture.MutableOptions;
import app.capture.OptionsBundle;
import app.capture.OutputConfig;
import app.capture.PreviewConfig;
import app.capture.UseCaseConfig;
import app.capture.UseCaseConfigBuilder;
import app.targets.TargetConfig;

import java.util.UUID;

public final class ConfigBuilder implements UseCaseConfigBuilder {
    
    /**
     * 1 selects preview and any other value selects analysis, both in the constructor and in
     * getUseCaseConfig.
     */
    public int kind;
    
    /**
     * The options object supplied by the caller, written to in place by the constructor.
     */
    public final MutableOptions config;
    
    public ConfigBuilder(int kind) {
        // Any kind other than 1 becomes 0; for example, new ConfigBuilder(5) builds an analysis
        // config.
        this(MutableOptions.create(), (kind == 1) ? 1 : 0);
    }
    
    public final @Override UseCaseConfig getUseCaseConfig() {
        switch(this.kind) {
            case 0:
                return new AnalysisConfig(OptionsBundle.from(this.config));
            default:
                return new PreviewConfig(OptionsBundle.from(this.config));
        }
    }
    
    public ConfigBuilder(MutableOptions config, int kind) {
        super();
        this.kind = kind;
        switch(this.kind) {
            case 1:
                this.config = config;
                final MutableOptions previewOptions = this.config;
                Object value;
                try {
                    // retrieve throws IllegalArgumentException for a missing option, which is
                    // treated here as no value.
                    value = previewOptions.retrieve(TargetConfig.TARGET_CLASS);
                } catch (IllegalArgumentException e) {
                    value = null;
                }
                final Class clazz = (Class) value;
                // A null or Preview target class is accepted; any other class aborts construction.
                if (clazz != null) if (!clazz.equals(Preview.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + clazz);
                }
                // Capture type and target class are overwritten unconditionally, after the check
                // above.
                this.config.insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.PREVIEW);
                final MutableOptions previewTargetOptions = this.config;
                previewTargetOptions.insert(TargetConfig.TARGET_CLASS, Preview.class);
                try {
                    value = previewTargetOptions.retrieve(TargetConfig.TARGET_NAME);
                } catch (IllegalArgumentException e) {
                    value = null;
                }
                if (value == null) {
                    // Only an unset name is replaced, with the canonical class name, a hyphen and
                    // a random UUID, so each builder gets a distinct default name.
                    final String str = Preview.class.getCanonicalName() + "-" + UUID.randomUUID();
                    this.config.insert(TargetConfig.TARGET_NAME, str);
                }
                final MutableOptions modeOptions = this.config;
                int mode;
                try {
                    mode = ((Integer) modeOptions.retrieve(OutputConfig.MODE)).intValue();
                } catch (IllegalArgumentException e) {
                    mode = -1;
                }
                // -1 marks an unset mode.
                if (mode == -1) {
                    // A missing mode and an explicit -1 both end up as 2; any other stored mode is
                    // kept.
                    this.config.insert(OutputConfig.MODE, 2);
                }
                break;
            // The analysis branch does the same class, type and name steps but sets no output
            // mode.
            default:
                this.config = config;
                final MutableOptions analysisOptions = this.config;
                Object analysisValue;
                try {
                    analysisValue = analysisOptions.retrieve(TargetConfig.TARGET_CLASS);
                } catch (IllegalArgumentException e) {
                    analysisValue = null;
                }
                final Class analysisClass = (Class) analysisValue;
                if (analysisClass != null) if (!analysisClass.equals(ImageAnalysis.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + analysisClass);
                }
                this.config.insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_ANALYSIS);
                final MutableOptions analysisTargetOptions = this.config;
                analysisTargetOptions.insert(TargetConfig.TARGET_CLASS, ImageAnalysis.class);
                try {
                    analysisValue = analysisTargetOptions.retrieve(TargetConfig.TARGET_NAME);
                } catch (IllegalArgumentException e) {
                    analysisValue = null;
                }
                if (analysisValue == null) {
                    final String analysisName = ImageAnalysis.class.getCanonicalName() + "-" + UUID.randomUUID();
                    analysisTargetOptions.insert(TargetConfig.TARGET_NAME, analysisName);
                }
                break;
        }
    }
    
    /**
     * Both kinds return the same live options object, not a copy.
     */
    public final @Override ConfigOptions getDefaultOptions() {
        switch(this.kind) {
            case 0:
                return this.config;
            default:
                return this.config;
        }
    }
}
