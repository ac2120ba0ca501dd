/*
 * Declares a contract that adds no members beyond those of DiffListener.
 */
package app.contracts;

import diff.DiffListener;

public interface AppContract
extends DiffListener {
}
