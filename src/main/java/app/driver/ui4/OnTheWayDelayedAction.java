/*
 * Runnable actions for the on-the-way screen, one per $r8$classId: 0 and 1 cancel queued zoom
 * callbacks on the main handler, 2 collapses the map container with an animation, 3 hides it, and
 * any other id shows it. Case 2 links to case 3 by setting a new instance with id 3 as endAction
 * on the animation listener. All cases act on the stored activity's views and handler.
 */
package app.driver.ui4;

import android.view.View;
import android.view.animation.ScaleAnimation;

import app.imagehelper.RunnableAnimationListener;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class OnTheWayDelayedAction implements Runnable {
    /**
     * Chooses the action: 0 zoom-in cancel, 1 zoom-out cancel, 2 collapse, 3 hide, and anything
     * else show.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverOnTheWayActivity activity;

    public /* synthetic */ OnTheWayDelayedAction(DriverOnTheWayActivity driverOnTheWayActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverOnTheWayActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        switch (this.$r8$classId) {
            case 0:
                // Removes only queued posts of zoomInClickListener from the handler; a run already
                // in progress is not affected.
                driverOnTheWayActivity.mainHandler.removeCallbacks(driverOnTheWayActivity.zoomInClickListener);
                return;
            case 1:
                driverOnTheWayActivity.mainHandler.removeCallbacks(driverOnTheWayActivity.zoomOutClickListener);
                return;
            case 2: {
                int versionUid = DriverOnTheWayActivity.serialVersionUid;
                // Cancels any animation still on the map container before deciding whether to
                // start a new one.
                driverOnTheWayActivity.getMapContainerView().clearAnimation();
                // Collapses only while driverNameLabel is VISIBLE (0); otherwise nothing is
                // started and no hide action is attached.
                if (((View) driverOnTheWayActivity.driverNameLabel.getValue()).getVisibility() == 0) {
                    // X scales from 1 to 0 while Y stays at 1, pivoting on the container's own
                    // right edge (RELATIVE_TO_SELF, 1.0) and vertical middle (0.5), so the view
                    // shrinks toward its right side.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1, 1.0f, 1, 0.5f);
                    // fillAfter keeps the zero-width state once the 800 ms run ends, so the view
                    // does not snap back to full width.
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setDuration(800);
                    // Id 3 makes this follow-up action set the container GONE.
                    OnTheWayDelayedAction onTheWayDelayedAction = new OnTheWayDelayedAction(driverOnTheWayActivity, 3);
                    RunnableAnimationListener runnableAnimationListener = new RunnableAnimationListener(null);
                    runnableAnimationListener.endAction = onTheWayDelayedAction;
                    scaleAnimation.setAnimationListener(runnableAnimationListener);
                    driverOnTheWayActivity.getMapContainerView().startAnimation(scaleAnimation);
                    return;
                }
                return;
            }
            case 3: {
                int versionUid = DriverOnTheWayActivity.serialVersionUid;
                // GONE (8) also removes the container from layout.
                driverOnTheWayActivity.getMapContainerView().setVisibility(8);
                return;
            }
            default: {
                int versionUid = DriverOnTheWayActivity.serialVersionUid;
                // Reached for id 4 or any other unlisted value, and sets the container VISIBLE
                // (0).
                driverOnTheWayActivity.getMapContainerView().setVisibility(0);
                return;
            }
        }
    }
}
