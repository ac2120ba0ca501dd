/*
 * Session handler that passes its Registrar to AbstractSessionHandler and adds two mutable binder
 * fields, permissionState and locationSwitch, which the constructor leaves unset.
 */
package permissions;

import app.binding4.ButtonBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;

import app.connection.AbstractSessionHandler;

public final class PermissionFragment extends AbstractSessionHandler {
    public MenuBinder permissionState;
    public ButtonBinder locationSwitch;
    public PermissionFragment(Registrar stateHolder) {
        super(stateHolder);
    }
}
