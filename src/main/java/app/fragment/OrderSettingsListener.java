/*
 * Marker interface that extends ConfigListener and adds no members.
 */
package app.fragment;

import app.connection.ConfigListener;

public interface OrderSettingsListener
        extends ConfigListener
{
}
