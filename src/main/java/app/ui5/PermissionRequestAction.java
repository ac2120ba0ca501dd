/*
 * Function0 that answers a WebView PermissionRequest. Mode 0 grants the video capture resource;
 * any other mode denies the whole request. Both branches return Unit.INSTANCE.
 */
package app.ui5;

import android.webkit.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction
        implements Function0 {
    public final int mode;
    public final PermissionRequest request;

    public PermissionRequestAction(final PermissionRequest permissionRequest, final int mode) {
        this.mode = mode;
        this.request = permissionRequest;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Only this resource is passed to grant, so any other resource named in the
                // request is not granted here.
                final String[] ss = {"android.webkit.resource.VIDEO_CAPTURE"};
                request.grant(ss);
                return Unit.INSTANCE;

            default:
                request.deny();
                return Unit.INSTANCE;
        }
    }
}
