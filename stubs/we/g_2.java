// Stands in for FirebaseApp (machine name we.g_2) as AutoInitToggle uses it: c() = getInstance(),
// b(Class) = get(Class), the component lookup. Hands on to components.ComponentRegistry, the
// lookup stand-in (the app is not configured for Firebase, so the real getInstance() would throw).
package we;

import components.ComponentRegistry;

public final class g_2 {
    private static final g_2 instance = new g_2();

    private g_2() {
    }

    /** FirebaseApp.getInstance(). */
    public static g_2 c() {
        return instance;
    }

    /** FirebaseApp.get(type): the app's one instance of the component. */
    public <T> T b(Class<T> type) {
        return ComponentRegistry.getInstance().get(type);
    }
}
