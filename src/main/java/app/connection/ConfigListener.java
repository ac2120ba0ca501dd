/*
 * Marker interface that adds no members to NavigationView.
 */
package app.connection;

import app.ui.model.NavigationView;

public interface ConfigListener extends NavigationView {
}
