// Stands in for Play services' PackageManagerWrapper under a machine name (ob.b_2: a(context) and its context `b`, as dispatch5.TaskRunnable kind 18 reads them for its permission checks); hands on to com.google.android.gms.common.wrappers.PackageManagerWrapper.
package ob;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public final class b_2 extends PackageManagerWrapper {
    private static b_2 instance;

    /** The context the checks are made against (the application's where there is one). */
    public final Context b;

    private b_2(Context context) {
        super(context);
        this.b = context;
    }

    /** The one wrapper of the application, made on first use. */
    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new b_2(app != null ? app : context);
        }
        return instance;
    }
}
