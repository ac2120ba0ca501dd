/*
 * Abstract Analytics subclass whose only addition is the shared static flag pendingFlag.
 */
package app.analytics;

import app.analytics.Analytics;

public abstract class BaseOrderAnalytics
        extends Analytics
{
    public static boolean pendingFlag;
}
