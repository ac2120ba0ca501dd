package app.contracts;

import app.diff.DiffListener;

/**
 * Adds nothing beyond DiffListener.
 */
public interface AppContract
extends DiffListener {
}
