/*
 * Extends ConfigListener without adding any members.
 */
package chat.compose;

import app.connection.ConfigListener;

public interface ComposeListener extends ConfigListener {
}
