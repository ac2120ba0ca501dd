package app.payments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.NavigationApp;

/**
 * The navigation apps installed on the device, as NavigationAppProvider reads them (load(): the
 * collection it takes as the default when it holds exactly one app). An app counts as installed when
 * the navigation intent that app.navigation.DispatchTask kind 2 starts for it resolves to an
 * activity; Apple Maps (ordinal 2, which DispatchTask never opens) never does.
 */
public final class PaymentAccount {
    public final Context context;

    public PaymentAccount(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The installed apps, in NavigationApp order; looked up anew on each subscription. */
    public final d50.u_2 load() {
        return new q50.s1_2(this::installedApps, 2);
    }

    public final List<NavigationApp> installedApps() {
        PackageManager packageManager = this.context.getPackageManager();
        List<NavigationApp> apps = new ArrayList<>();
        for (NavigationApp app : NavigationApp.values()) {
            Intent intent = routeIntent(app);
            if (intent != null && intent.resolveActivity(packageManager) != null) {
                apps.add(app);
            }
        }
        return apps;
    }

    /** The intent DispatchTask starts for the app (to any destination), or null when it opens none. */
    static Intent routeIntent(NavigationApp app) {
        switch (app) {
            case GOOGLE_MAPS: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=0.0,0.0&mode=d"));
                intent.setPackage("com.google.android.apps.maps");
                return intent;
            }
            case WAZE:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=0.0,0.0&navigate=yes"));
            case YANDEX_NAVIGATOR:
                return new Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP");
            default:
                return null;
        }
    }
}
