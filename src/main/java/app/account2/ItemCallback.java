/*
 * Marker interface that adds no members to ConfigListener, only a distinct type.
 */
package app.account2;

import app.connection.ConfigListener;

public interface ItemCallback extends ConfigListener {
}
