package app.contracts;

import listeners.DiffListener;

/**
 * Adds nothing beyond DiffListener.
 */
public interface AppContract
extends DiffListener {
}
