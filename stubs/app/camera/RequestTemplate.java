// Stands in for CameraX's OptionsBundle.from under the renamer's name: an unchangeable copy of a
// capture request's options (a CaptureConfig's implementation options).
package app.camera;

import app.capture.ConfigOptions;
import app.capture.OptionsBundle;

import java.util.Collections;
import java.util.TreeMap;

public final class RequestTemplate extends OptionsBundle implements ValueHolder {
    private RequestTemplate(OptionsBundle source) {
        super(Collections.unmodifiableMap(new TreeMap<>(source.optionMap())),
                Collections.unmodifiableMap(new TreeMap<>(source.valueMap())));
    }

    public static RequestTemplate from(ConfigOptions source) {
        if (!(source instanceof OptionsBundle)) {
            throw new IllegalArgumentException("Options of " + source + " can't be listed");
        }
        return new RequestTemplate((OptionsBundle) source);
    }
}
