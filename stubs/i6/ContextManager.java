// Stands in for an SDK's context manager under a machine name (i6): one per process, over the application context.
package i6;

import android.content.Context;

public class ContextManager {
    private static ContextManager instance;

    public final Context context;

    private ContextManager(Context context) {
        this.context = context;
    }

    public static synchronized ContextManager getInstance(Context context) {
        if (instance == null) {
            instance = new ContextManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
