package app.theme.data;

import app.core2.PermissionKind;

/**
 * The arguments of the pre-permission dialog (RequestPermissionsStep fills them before it navigates
 * to SHOW_PRE_PERMISSION_DIALOG): the permission the dialog explains (PermissionInfoPresenter picks
 * its texts by it) and the request event to send once the user goes on (ServiceSupplier kind 11
 * hands it back).
 */
public final class ThemeHolder {
    public PermissionKind callback;
    public Object handler;
}
