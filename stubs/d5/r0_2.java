// Stands in for AndroidX core's ViewCompat (machine name d5.r0_2): its view -> animator map (a).
package d5;

import java.util.WeakHashMap;

public final class r0_2 {
    private r0_2() {
    }

    /** ViewCompat's per-view animator map. */
    public static final WeakHashMap a = new WeakHashMap();
}
