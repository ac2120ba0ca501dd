/*
 * Declares a final subclass of Analytics that adds no members of its own.
 */
package model;

import app.analytics.Analytics;

public final class ProxyRecord extends Analytics {
}
