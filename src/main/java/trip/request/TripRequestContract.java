/*
 * Adds no members to ConfigListener and only gives it another type name.
 */
package trip.request;

import app.connection.ConfigListener;

public interface TripRequestContract extends ConfigListener {}
