package app.obvedex;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * The device analytics service's binder (Play services' IAnalyticsService) as HitSender holds it
 * while bound: its one-way call 1 sends hits (HitSender.sendHit writes the hit's parameters,
 * timestamp, path and an empty URL list).
 */
public final class CommonPaymentError extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.analytics.internal.IAnalyticsService";

    public CommonPaymentError(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
