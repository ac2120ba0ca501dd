/*
 * Runs one step of a RideStatusTracker's connection polling, chosen by kind. Kind 0 shows the
 * no-internet bar with the session's message and restarts the connection manager if the client has
 * started. It then reposts the tracker's poll runnable after 3000 ms. Any other kind clears the
 * bar and reposts it after 60000 ms. Both branches read the tracker's profile, handler and
 * dispatcher, which are set only between attach and detach.
 */
package ridestatus;

import android.app.Activity;

import java.util.Objects;

import app.comm.CommunicationClient;
import app.dispatch5.TaskRunnable;
import app.navigation4.ActivityNavigator;
import app.navigation4.BarNotice;
import app.sheet.BaseModalActivity;
import bottombar.BottomBarManager;
import routing.Router;
import strings.SessionInfo;
public final class StatusPollTask implements Runnable
{
  public final int kind;
  public final RideStatusTracker owner;

  public StatusPollTask(RideStatusTracker owner, int kind)
  {
    super();
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    switch (kind) {
      case 0:
        // Shows the no-internet bar and checks again after 3 seconds
        RideStatusTracker rideStatusTracker = owner;

        TaskRunnable statusPollTimer = rideStatusTracker.pollRunnable;
        // Works only while attached is false, yet attach sets it to true and nothing shown
        // clears it.
        if (!rideStatusTracker.attached)
        {
          SessionInfo sessionInfo = rideStatusTracker.orderDispatcher.queue.get();
          String profileInfo = sessionInfo.getMessage();
          ActivityNavigator activityNavigator = rideStatusTracker.profile;
          Objects.requireNonNull(activityNavigator);
          // Stored on the navigator even when the current activity cannot show the bar.
          activityNavigator.navigationHandler = new BarNotice(profileInfo, null, null, null);
          Activity activity = activityNavigator.activity;
          // Only a BaseModalActivity shows the bar; otherwise only the navigator's state changes.
          BaseModalActivity baseModalActivity = activity instanceof BaseModalActivity ? (BaseModalActivity)activity : null;
          if (baseModalActivity != null)
          {
            baseModalActivity.showNoInternetBar(profileInfo, null, null, null);
          }
          CommunicationClient profileEditor = rideStatusTracker.orderDispatcher.authManager.client;
          // The restart happens only once the client has started.
          if (profileEditor.started) {
            profileEditor.connectionManager.restart();
          }
          // Removing before posting keeps at most one pending poll: two runs within 3 seconds
          // leave a single post, 3000 ms after the second.
          rideStatusTracker.handler.removeCallbacks(statusPollTimer);
          rideStatusTracker.handler.postDelayed(statusPollTimer, 3000L);
        }
        return;
      default:
        // Clears the no-internet bar and checks again after 60 seconds
        RideStatusTracker rideStatusTracker2 = owner;
        ActivityNavigator navigator = rideStatusTracker2.profile;
        Objects.requireNonNull(navigator);
        // Clears the notice kept for activities that could not show the bar.
        navigator.navigationHandler = null;
        Activity activity2 = navigator.activity;
        BaseModalActivity baseModalActivity2 = activity2 instanceof BaseModalActivity ? (BaseModalActivity)activity2 : null;
        if (baseModalActivity2 != null)
        {
          // Forces the bar holder and dismisses the bar's current item.
          BottomBarManager bottomBarManager = (BottomBarManager)baseModalActivity2.noInternetBarHolder.getValue();
          bottomBarManager.itemStack.dismiss();
        }
        Router router = rideStatusTracker2.handler;
        TaskRunnable statusPollTimer2 = rideStatusTracker2.pollRunnable;
        router.removeCallbacks(statusPollTimer2);
        // Same remove-then-post pattern, with a longer delay of 60000 ms, one minute.
        rideStatusTracker2.handler.postDelayed(statusPollTimer2, 60000L);
        return;
    }
  }
}
