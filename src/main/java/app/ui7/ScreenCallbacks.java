/*
 * Combines Ref and ConfigListener into one type without adding members.
 */
package app.ui7;

import app.connection.ConfigListener;
import app.core.Ref;

public interface ScreenCallbacks extends Ref, ConfigListener {
}
