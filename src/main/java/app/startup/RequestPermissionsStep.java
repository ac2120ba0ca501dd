package app.startup;

import java.util.Iterator;
import java.util.List;

import app.core2.LogDispatcher;
import app.core2.PermissionKind;
import app.driver.documents.DriverHomeController;
import app.permission2.PermissionEvent;
import app.permission2.PermissionEventWrapper;
import app.tasks2.TaskRunnable;
import app.theme.data.ThemeHolder;

/**
 * Startup step that walks the host's requiredPermissions in order and asks for each one that the
 * auth-state checker does not classify as 1 or 4. Each permission in those classes advances
 * permissionIndex, and a recursive call moves on to the next one. The first other permission
 * leaves a TaskRunnable on the host and posts a REQUEST_PERMISSIONS event. The step completes once
 * the index reaches the end of the list. With no checker, canSkip passes the step and attempt does
 * nothing.
 */
public final class RequestPermissionsStep extends FlowStep {
    public final SourceSupplier permissionSource;
    /**
     * Index of the next permission to check; it is reset each time the step is entered.
     */
    public int permissionIndex = 0;

    public RequestPermissionsStep(DriverHomeController hostRef, SourceSupplier supplier) {
        super(hostRef);
        permissionSource = supplier;
    }

    @Override
    public final String describe() {
        return "RequestPermissionsStep";
    }

    @Override
    public final boolean canSkip() {
        final LogDispatcher checker = host.processor.getAuthState();
        if (checker != null) {
            // The list is read through the supplier's host rather than through get(), so it is the
            // same requiredPermissions field that SourceSupplier returns for selector 0.
            Iterator<PermissionKind> iterator = ((List<PermissionKind>) permissionSource.host.requiredPermissions).iterator();
            while (iterator.hasNext()) {
                final int classify = checker.classify(iterator.next());
                // One permission outside classes 1 and 4 is enough to run the step, and an empty
                // list passes.
                if (classify != 1 && classify != 4) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onEnter() {
        permissionIndex = 0;
    }

    @Override
    public final void attempt() {
        requestNextPermission();
    }

    public final void requestNextPermission() {
        final DriverHomeController body = host;
        final LogDispatcher checker = body.processor.getAuthState();
        if (checker != null) {
            final SourceSupplier source = permissionSource;
            // Precondition: permissionIndex is below the list size. canSkip returns true for an
            // empty list, and onEnter resets the index to 0.
            final PermissionKind permissionKind = (PermissionKind) source.host.requiredPermissions.get(permissionIndex);
            final int classify = checker.classify(permissionKind);
            if (classify == 1 || classify == 4) {
                // For example, with three permissions all in class 1 or 4, the index goes 1, 2, 3,
                // and the third check completes the step at 3 >= 3 without posting any event.
                final int index = permissionIndex + 1;
                permissionIndex = index;
                if (index >= source.host.requiredPermissions.size()) {
                    complete();
                } else {
                    requestNextPermission();
                }
            } else {
                // A TaskRunnable bound to this step is left on the host's locationProvider before
                // the event is posted. permissionIndex is not advanced, so the same permission is
                // checked again on the next call.
                body.locationProvider = new TaskRunnable(this, 24);
                final PermissionEvent permissionEvent = PermissionEvent.REQUEST_PERMISSIONS;
                final PermissionEventWrapper eventWrapper = new PermissionEventWrapper(permissionEvent, permissionKind);
                final ThemeHolder dialogArgs = new ThemeHolder();
                dialogArgs.callback = permissionKind;
                dialogArgs.handler = eventWrapper;
                body.postEventWith(PermissionEvent.REQUEST_PERMISSIONS, dialogArgs);
            }
        }
    }
}
