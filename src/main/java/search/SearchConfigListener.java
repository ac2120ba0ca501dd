/*
 * Marker interface: a ConfigListener for search that adds no methods.
 */
package search;

import app.connection.ConfigListener;

public interface SearchConfigListener extends ConfigListener {
}
