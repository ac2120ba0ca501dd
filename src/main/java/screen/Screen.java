/*
 * Marker interface adding nothing beyond ConfigListener, used as a cast target for screens.
 */
package screen;

import app.connection.ConfigListener;

public interface Screen extends ConfigListener {}
