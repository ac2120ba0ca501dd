// Stands in for CameraX's StreamSpec (CameraX is not served here): the value that
// app.navigation.ComponentHolder's builder kind makes (resolution, dynamic range, expected frame-rate
// range, implementation options (may be null), zsl disabled), read back through its getters.
package g0;

import android.util.Range;
import android.util.Size;
import app.capture.ConfigOptions;
import app.util.DynamicRange;

public final class StreamConfig {
    private final Size resolution;
    private final DynamicRange dynamicRange;
    private final Range<Integer> expectedFrameRateRange;
    private final ConfigOptions implementationOptions;
    private final Boolean zslDisabled;

    public StreamConfig(Size resolution, DynamicRange dynamicRange, Range<Integer> expectedFrameRateRange,
            ConfigOptions implementationOptions, Boolean zslDisabled) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
        this.zslDisabled = zslDisabled;
    }

    public Size getResolution() {
        return resolution;
    }

    public DynamicRange getDynamicRange() {
        return dynamicRange;
    }

    public Range<Integer> getExpectedFrameRateRange() {
        return expectedFrameRateRange;
    }

    public ConfigOptions getImplementationOptions() {
        return implementationOptions;
    }

    public Boolean getZslDisabled() {
        return zslDisabled;
    }
}
