// Stands in for CameraX's MutableTagBundle (CameraX is not served here) under its readable name: a tag
// bundle filled while a capture config is built. create = an empty one.
package app.capture;

import android.util.ArrayMap;

import java.util.Map;

public class MutableTagBundle extends TagBundle {
    public MutableTagBundle(Map<String, Object> tags) {
        super(tags);
    }

    public static MutableTagBundle create() {
        return new MutableTagBundle(new ArrayMap<>());
    }
}
