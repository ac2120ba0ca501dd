/*
 * A view contract for permission info that adds nothing to NavigationView.
 */
package app.permission;

import app.ui.model.NavigationView;

public interface PermissionInfoContract extends NavigationView {

}
