// Stands in for CameraX's TagBundle (machine name g0.x1_2; CameraX is not served here): the tags a
// capture request carries to its images. a = the tag map, b = the empty bundle. The same TagBundle as
// app.capture.TagBundle (the name ImageInfo hands out), which it extends.
package g0;

import android.util.ArrayMap;

import java.util.Map;

public class x1_2 extends app.capture.TagBundle {
    public static final x1_2 b = new x1_2(new ArrayMap<>());

    public final Map<String, Object> a;

    public x1_2(Map<String, Object> tags) {
        super(tags);
        this.a = tags;
    }
}
