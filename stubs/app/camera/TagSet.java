// Stands in for CameraX's MutableOptionsBundle under the renamer's name, as MultiDispatchLambda builds a
// capture request's options: create() is empty, from() copies another set of options.
package app.camera;

import app.capture.ConfigOptions;
import app.capture.OptionsBundle;

import java.util.TreeMap;

public final class TagSet extends OptionsBundle implements ValueHolder {
    private TagSet() {
        super(new TreeMap<>(), new TreeMap<>());
    }

    public static TagSet create() {
        return new TagSet();
    }

    public static TagSet from(ConfigOptions source) {
        TagSet copy = new TagSet();
        if (source instanceof OptionsBundle) {
            OptionsBundle bundle = (OptionsBundle) source;
            copy.options.putAll(bundle.optionMap());
            copy.values.putAll(bundle.valueMap());
        } else if (source != null) {
            throw new IllegalArgumentException("Options of " + source + " can't be listed");
        }
        return copy;
    }

    public void insert(ConfigOptions.Option option, Object value) {
        options.put(option.id, option);
        values.put(option.id, value);
    }
}
