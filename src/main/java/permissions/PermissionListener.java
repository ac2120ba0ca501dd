/*
 * Marker interface that extends NavigationView and adds no members of its own.
 */
package permissions;

import app.ui.model.NavigationView;

public interface PermissionListener extends NavigationView {

}
