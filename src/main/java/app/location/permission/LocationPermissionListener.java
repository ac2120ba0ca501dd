/*
 * Marker interface that adds no members to BaseListener, only a distinct type.
 */
package app.location.permission;

import app.listeners.BaseListener;

public interface LocationPermissionListener extends BaseListener {
}
