/*
 * Adds no members to ConfigListener and serves only as a distinct type.
 */
package app.ride;

import app.connection.ConfigListener;

public interface RideCallback extends ConfigListener {
}
