/*
 * Marker extension of ConfigListener with no members of its own.
 */
package app.offers;

import app.connection.ConfigListener;

public interface JobListView extends ConfigListener {
}
