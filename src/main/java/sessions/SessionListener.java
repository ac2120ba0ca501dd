package sessions;

import app.connection.ConfigListener;

/**
 * Marker interface that extends ConfigListener without adding members.
 */
public interface SessionListener extends ConfigListener
{
  
}
