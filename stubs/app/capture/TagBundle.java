// Stands in for CameraX's TagBundle (CameraX is not served here): the tags a capture request
// carries to the images it produces; EMPTY is the bundle of an image that no request tagged; tagMap the
// tags (MultiDispatchLambda copies it).
package app.capture;

import java.util.Collections;
import java.util.Map;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(Collections.emptyMap());

    public final Map<String, Object> tagMap;

    public TagBundle(Map<String, Object> tags) {
        this.tagMap = tags;
    }

}
