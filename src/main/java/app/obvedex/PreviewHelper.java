package app.obvedex;

import android.net.Uri;

/**
 * Whether a tag manager preview link is for the app's container (app.analytics2.TaskRunnable kind 15):
 * the link's "id" is the container id and it carries the preview's "gtm_auth" and "gtm_preview" values.
 * A link that passes sets the process's {@link PreviewState} (1, container preview). The parameter names
 * are the tag manager's preview-link ones; the check itself is assumed from the caller's message ("Cannot
 * preview the app with the uri").
 */
public final class PreviewHelper {
    public boolean canPreview(Uri uri, String containerId) {
        if (uri == null || containerId == null) {
            return false;
        }
        String id = uri.getQueryParameter("id");
        String auth = uri.getQueryParameter("gtm_auth");
        String preview = uri.getQueryParameter("gtm_preview");
        if (!containerId.equals(id) || auth == null || preview == null) {
            return false;
        }
        PreviewState.getInstance().mode = 1;
        return true;
    }
}
