/*
 * Marker interface that adds nothing to ConfigListener.
 */
package app.model;

import app.connection.ConfigListener;

public interface Callback extends ConfigListener {

}
