// Stands in for FirebaseApp (machine name we.g_2) as AutoInitToggle uses it: c() = getInstance(),
// b(Class) = get(Class), the component lookup. Hands on to components.ComponentRegistry, the
// lookup stand-in (the app is not configured for Firebase, so the real getInstance() would throw).
// As app.shared.AppWrapper's persisted-installation file reads it: a() = checkNotDeleted (this app is
// never deleted; it takes the application context then), a = getApplicationContext(), d() =
// getPersistenceKey (the default app's name and an empty app id, URL-safe Base64 without padding, joined
// by "+": the app carries no Firebase options, assumed).
package we;

import android.content.Context;
import android.util.Base64;

import components.ComponentRegistry;

public final class g_2 {
    private static final g_2 instance = new g_2();

    /** The application context, known once {@link #a()} ran. */
    public Context a;

    private g_2() {
    }

    /** FirebaseApp.checkNotDeleted: the app is in use; its context is taken from the running app. */
    public void a() {
        if (a == null) {
            a = appcontext.AppContextHolder.getApplicationContext();
        }
    }

    /** FirebaseApp.getPersistenceKey. */
    public String d() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString("[DEFAULT]".getBytes(java.nio.charset.StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(new byte[0], flags);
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
