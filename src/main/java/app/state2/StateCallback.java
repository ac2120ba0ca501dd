/*
 * Marker interface that adds no members to NavigationView.
 */
package app.state2;

import app.ui.model.NavigationView;

public interface StateCallback
        extends NavigationView
{
}
