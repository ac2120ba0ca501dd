// Stands in for CameraX's OptionsBundle (CameraX is not served here): an unchangeable copy of a set
// of options (what app.util.ConfigBuilder and the default configs freeze their options into).
package app.capture;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class OptionsBundle implements ConfigOptions {
    protected final Map<String, Object> values;
    protected final Map<String, Option> options;

    protected OptionsBundle(Map<String, Option> options, Map<String, Object> values) {
        this.options = options;
        this.values = values;
    }

    public static OptionsBundle from(ConfigOptions source) {
        if (source instanceof OptionsBundle) {
            OptionsBundle bundle = (OptionsBundle) source;
            return new OptionsBundle(Collections.unmodifiableMap(new TreeMap<>(bundle.options)),
                    Collections.unmodifiableMap(new TreeMap<>(bundle.values)));
        }
        throw new IllegalArgumentException("Options of " + source + " can't be listed");
    }

    /** The options held, by id (read-only). */
    public Map<String, Option> optionMap() {
        return Collections.unmodifiableMap(options);
    }

    /** The values held, by option id (read-only). */
    public Map<String, Object> valueMap() {
        return Collections.unmodifiableMap(values);
    }

    @Override
    public Object retrieve(Option option) {
        if (!values.containsKey(option.id)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option.id);
    }
}
