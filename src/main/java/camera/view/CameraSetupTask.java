/*
 * Runs one of two camera setup steps on an owning adapter. Type 0 logs an unsupported camera error
 * and shows it through the adapter's error listener. Any other type puts the adapter's single
 * lazily created preview view into the preview container, makes it fill the container, and then
 * runs follow-up camera work.
 */
package camera.view;

import android.util.Log;
import android.view.ViewGroup;

import com.movi.taxi.partner.R;

public final class CameraSetupTask implements Runnable {

    public final CameraAdapter owner;
    public final int type;

    public CameraSetupTask(CameraAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CameraAdapter owner = this.owner;
        switch (this.type) {
            case 0:
                IllegalStateException e = new IllegalStateException("No camera is available");
                // Casts the adapter's error listener to ScreenHost, so it must be a ScreenHost
                // when type 0 runs.
                ScreenHost host = (ScreenHost) owner.errorListener;
                Log.e(ScreenHost.TAG, "Camera not supported", e);
                host.showError(R.string.stripe_error_camera_unsupported, e);
                return;
            default:
                // Clearing the container first keeps it holding only the preview. It also detaches
                // the same lazy view if it was already added, since adding a view that already has
                // a parent throws.
                owner.previewContainer.removeAllViews();
                owner.previewContainer.addView((u0.i_2) owner.previewView.getValue());
                ViewGroup.LayoutParams layoutParams = ((u0.i_2) owner.previewView.getValue()).getLayoutParams();
                // -1 is MATCH_PARENT, so the preview fills the container in both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;
                ((u0.i_2) owner.previewView.getValue()).requestLayout();
                // Passes a DecodeResult of type 1 to CameraAdapter.withCamera, after the preview
                // is attached.
                CameraAdapter.withCamera(owner, new DecodeResult(owner, 1));
                return;
        }
    }
}
