// Stands in for CameraX's MutableOptionsBundle (CameraX is not served here): the options a use-case
// config builder fills (app.util.ConfigBuilder: insert one, retrieve one).
package app.capture;

import java.util.TreeMap;

public final class MutableOptions extends OptionsBundle {
    private MutableOptions() {
        super(new TreeMap<>(), new TreeMap<>());
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(Option option, Object value) {
        options.put(option.id, option);
        values.put(option.id, value);
    }
}
