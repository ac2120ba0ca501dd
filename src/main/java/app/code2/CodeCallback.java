/*
 * A ConfigListener under the CodeCallback name that adds no members of its own.
 */
package app.code2;

import app.connection.ConfigListener;

public interface CodeCallback extends ConfigListener {
}
