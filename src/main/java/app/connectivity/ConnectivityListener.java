/*
 * Marker interface that adds nothing to NavigationView.
 */
package app.connectivity;

import app.ui.model.NavigationView;

public interface ConnectivityListener extends NavigationView {
}
