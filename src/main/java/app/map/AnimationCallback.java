package app.map;

import com.google.android.gms.maps.GoogleMap;

import mapui.ScreenHost;

/**
 * The host's callback for its programmatic camera animations (CameraController passes it to
 * animateCamera): the animation state ends when the animation finishes or is cancelled.
 */
public final class AnimationCallback implements GoogleMap.CancelableCallback {
    public final ScreenHost host;

    public AnimationCallback(ScreenHost host) {
        this.host = host;
    }

    @Override
    public void onFinish() {
        host.animating = false;
    }

    @Override
    public void onCancel() {
        host.animating = false;
    }
}
