/*
 * Runnable that calls invoke on the stored PermissionRequestAction; both switch branches run the
 * same call, so kind does not change what run does.
 */
package app.ui5;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final PermissionRequestAction action;

    public InvokeRunnable(PermissionRequestAction permissionRequestAction, int i) {
        this.kind = i;
        this.action = permissionRequestAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
