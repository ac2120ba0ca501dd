// Stands in for CameraX's MutableTagBundle (machine name g0.b1_2; CameraX is not served here): a tag
// bundle a capture config builder fills. a = create.
package g0;

import android.util.ArrayMap;

import java.util.Map;

public final class b1_2 extends x1_2 {
    public b1_2(Map<String, Object> tags) {
        super(tags);
    }

    public static b1_2 a() {
        return new b1_2(new ArrayMap<>());
    }
}
