/*
 * Marker interface that adds nothing to ConfigListener.
 */
package app.registration;

import app.connection.ConfigListener;

public interface FormScreen extends ConfigListener {}
