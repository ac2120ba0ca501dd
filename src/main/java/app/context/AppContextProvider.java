package app.context;

import android.content.Context;

import java.util.function.Supplier;

/**
 * The project's (target, kind) context supplier. Kind 15 (app.core2.ServiceFactory2's settings
 * store kind, over the DriverApp) gives the application as the Context the permission store checks
 * its permissions and notification setting against (app.core2.SettingsStore.context()). No other
 * kind is built.
 */
public final class AppContextProvider implements Supplier<Object> {
    public final Object target;
    public final int kind;

    public AppContextProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 15) {
            return ((Context) target).getApplicationContext();
        }
        throw new IllegalStateException("AppContextProvider kind " + kind + " has no caller");
    }
}
