package readonly;

import app.connection.ConfigListener;

/**
 * Marker interface that extends ConfigListener without adding members.
 */
public interface ReadOnlyListener extends ConfigListener
{
}
