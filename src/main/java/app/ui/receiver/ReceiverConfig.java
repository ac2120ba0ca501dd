package app.ui.receiver;

import app.connection.ConfigListener;

/**
 * Adds no members of its own to ConfigListener.
 */
public interface ReceiverConfig extends ConfigListener {
}
