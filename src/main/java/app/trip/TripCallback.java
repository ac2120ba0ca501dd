/*
 * A marker type: it extends ConfigListener and declares nothing else.
 */
package app.trip;

import app.connection.ConfigListener;

public interface TripCallback extends ConfigListener {
}
