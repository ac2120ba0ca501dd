/*
 * Adds no members to ConfigListener and only gives it another type name.
 */
package trip.model;

import app.connection.ConfigListener;

public interface ViewContract extends ConfigListener {}
