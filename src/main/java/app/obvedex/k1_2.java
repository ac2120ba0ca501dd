package app.obvedex;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * The tag manager's and analytics' shared static helpers under their shrunk name (dispatch5
 * TaskRunnable, task.TaskDispatcher): the log calls hand on to {@link Ops}' log; T and Q check
 * the manifest entries the analytics dispatcher needs (receiver / service registered and enabled).
 */
public final class k1_2 {
    /** Cached answer of the AnalyticsReceiver check (null until first asked). */
    public static Boolean e;

    private k1_2() {
    }

    /** Verbose log. */
    public static void E(String message) {
        Ops.verbose(message);
    }

    /** Verbose log (the advertising id poller's progress). */
    public static void y(String message) {
        Ops.verbose(message);
    }

    /** Warning. */
    public static void I(String message) {
        Ops.warn(message);
    }

    /** Warning with its cause. */
    public static void K(String message, Throwable throwable) {
        Ops.warn(message, throwable);
    }

    /** Error. */
    public static void j(String message) {
        Ops.error(message);
    }

    /** Error with its cause. */
    public static void q(String message, Throwable throwable) {
        Ops.error(message, throwable);
    }

    /** Error reported with the caller's context (an unexpected loader state). */
    public static void x(Context context, String message) {
        Ops.errorWithContext(message, null, context);
    }

    /**
     * Whether the receiver className is declared in this app's manifest and enabled; with
     * requireExported it must also be exported (CampaignTrackingReceiver receives other apps'
     * broadcasts).
     */
    public static boolean T(Context context, String className, boolean requireExported) {
        try {
            ActivityInfo info = context.getPackageManager()
                    .getReceiverInfo(new ComponentName(context, className), 0);
            return info != null && info.enabled && (!requireExported || info.exported);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether AnalyticsService is declared in this app's manifest and enabled. */
    public static boolean Q(Context context) {
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.analytics.AnalyticsService"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
