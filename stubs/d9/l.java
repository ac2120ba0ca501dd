// Stands in for the Facebook SDK's FacebookSdk under its machine name d9.l (the SDK is not served
// here): l_2 = whether the SDK was initialized (nothing in this build initializes it, so it stays
// false), o = fully initialized, a = getApplicationContext, b = getApplicationId (the manifest's
// com.facebook.sdk.ApplicationId, null when the app declares none).
package d9;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

import appcontext.AppContextHolder;

public final class l {
    public static final AtomicBoolean l_2 = new AtomicBoolean(false);
    public static volatile boolean o;

    private l() {
    }

    public static Context a() {
        return AppContextHolder.getApplicationContext();
    }

    public static String b() {
        Context context = a();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get("com.facebook.sdk.ApplicationId");
            return id == null ? null : id.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
