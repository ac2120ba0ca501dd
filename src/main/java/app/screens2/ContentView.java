/*
 * Extends ConfigListener without adding any members of its own.
 */
package app.screens2;

import app.connection.ConfigListener;

public interface ContentView extends ConfigListener {

}
