/*
 * Runnable whose kind picks one of two actions. Kind 0 sets the owner's locationEnabled flag and
 * submits a LOCATION request to its permissionStore, passing three kind-1 tasks as callbacks. Any
 * other kind calls owner.refresh(false). That call re-checks only while firstCheck is set;
 * otherwise it clears grantedPermissions and disables the host.
 */
package app.location.permission;

import app.core2.PermissionKind;

public final class PermissionTask implements Runnable {
    public final int kind;
    public final PermissionChecker owner;

    public PermissionTask(PermissionChecker permissionChecker, int i) {
        this.kind = i;
        this.owner = permissionChecker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // request the location permission; every outcome re-runs the check
                PermissionChecker permissionChecker = this.owner;
                permissionChecker.locationEnabled = true;
                permissionChecker.permissionStore.submit(PermissionKind.LOCATION, new PermissionTask(permissionChecker, 1), new PermissionTask(permissionChecker, 1), new PermissionTask(permissionChecker, 1));
                return;
            default:
                this.owner.refresh(false);
                return;
        }
    }
}
