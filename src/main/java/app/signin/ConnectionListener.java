/*
 * Routes connection lifecycle callbacks to one of four owners, chosen by kind at construction.
 * Kind 0 reschedules a SignInStatusController's pending timer from a time offset. Kind 1 pauses or
 * resumes a RideStatusTracker's polling. Kind 2 mirrors connection state into user properties.
 * Kind 3 keeps two concurrency counters on a TraceRateLimiter and writes rate-limited trace logs.
 * Each case casts the target to its owner type, so a kind must be paired with a target of that
 * type, and a callback a kind does not handle simply returns.
 */
package app.signin;

import android.app.Activity;

import androidx.fragment.app.x_2;

import app.comm.ConnectionListenerAdapter;

import app.dispatch9.TraceRateLimiter;

import app.navigation4.ActivityNavigator;

import app.sheet.BaseModalActivity;

import analytics3.UserPropertiesPlugin;

import bottombar.BottomBarManager;

import app.endpoint.ResultProvider;

import ridestatus.RideStatusTracker;

public final class ConnectionListener extends ConnectionListenerAdapter {
    /**
     * Owner the callbacks act on: a SignInStatusController for kind 0, a RideStatusTracker for
     * kind 1, a UserPropertiesPlugin for kind 2 and a TraceRateLimiter for kind 3, since each case
     * casts it to that type.
     */
    public final Object target;
    // Selects which of the merged listeners this instance acts as.
    public final int kind;

    public ConnectionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onConnected(ResultProvider verificationResponse) {
        switch (this.kind) {
            case 2:
                // Kind 2 records which server the connection reached and marks the user as
                // connected; onReset later sets CONNECTED to false but leaves the server value in
                // place.
                UserPropertiesPlugin userPropertiesPlugin = (UserPropertiesPlugin) this.target;
                userPropertiesPlugin.setUserProperty("CONNECTION_SERVER", verificationResponse.getServer());
                userPropertiesPlugin.setUserProperty("CONNECTED", String.valueOf(true));
                return;
            case 3:
                TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
                // firstTimestamp counts established communications: it is raised here and lowered
                // only in onDisconnected, so checkEstablished sees 2 if a second connection is
                // reported before the first one disconnects.
                traceRateLimiter.firstTimestamp++;
                checkEstablished();
                // Both branches return, so the limiter's answer only decides whether this callback
                // gets a log line; a burst of callbacks is logged no more often than limiter15s55s
                // allows.
                if (TraceRateLimiter.tryAcquire(traceRateLimiter, traceRateLimiter.limiter15s55s)) {
                    TraceRateLimiter.logRateLimited(traceRateLimiter, "onCommunicationConnectedTo");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDisconnected(ResultProvider connection) {
        switch (this.kind) {
            case 3:
                TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
                // A disconnect ends both a probe and an established communication, so both
                // counters drop before both checks run; a disconnect with no matching connect
                // takes firstTimestamp from 0 to -1 and is reported.
                traceRateLimiter.secondTimestamp--;
                traceRateLimiter.firstTimestamp--;
                checkProbes();
                checkEstablished();
                if (TraceRateLimiter.tryAcquire(traceRateLimiter, traceRateLimiter.limiter30s)) {
                    TraceRateLimiter.logRateLimited(traceRateLimiter, "onDisconnectedFrom");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onConnectionFailed(ResultProvider probeHandshakeWaitingResponse) {
        switch (this.kind) {
            // Kind 2 shares the default branch and ignores failures; for kind 3 a failure changes
            // neither counter and only produces a rate-limited log line.
            case 2:
            default:
                return;
            case 3:
                TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
                if (TraceRateLimiter.tryAcquire(traceRateLimiter, traceRateLimiter.limiter10s)) {
                    TraceRateLimiter.logRateLimited(traceRateLimiter, "onProbeConnectionVerifiedTo");
                    return;
                }
                return;
        }
    }

    @Override
    public void onConnectionLost(ResultProvider fullConnectionStatus) {
        switch (this.kind) {
            case 3:
                TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
                // A lost connection closes a probe, so only the probe counter is lowered; the
                // established count is left to onDisconnected.
                traceRateLimiter.secondTimestamp--;
                checkProbes();
                return;
            default:
                return;
        }
    }

    @Override
    public void onHandshakeFailed(ResultProvider fullConnectionStatus) {
        switch (this.kind) {
            case 3:
                TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
                // A failed handshake closes a probe the same way onConnectionLost does.
                traceRateLimiter.secondTimestamp--;
                checkProbes();
                return;
            default:
                return;
        }
    }

    @Override
    public void onReset() {
        switch (this.kind) {
            case 2:
                ((UserPropertiesPlugin) this.target).setUserProperty("CONNECTED", String.valueOf(false));
                return;
            default:
                return;
        }
    }

    @Override
    public void onStarting() {
        switch (this.kind) {
            case 1:
                RideStatusTracker rideStatusTracker = (RideStatusTracker) this.target;
                // Marks the tracker attached and cancels any poll still pending from onSuspended,
                // so no delayed poll fires once the connection is starting again.
                rideStatusTracker.attached = true;
                rideStatusTracker.handler.removeCallbacks(rideStatusTracker.pollRunnable);
                ActivityNavigator activityNavigator = rideStatusTracker.profile;
                activityNavigator.navigationHandler = null;
                Activity activity = activityNavigator.activity;
                // The bar can only be hidden when the navigator's activity is a BaseModalActivity;
                // any other activity, or none, leaves the screen unchanged.
                BaseModalActivity baseModalActivity = activity instanceof BaseModalActivity ? (BaseModalActivity) activity : null;
                if (baseModalActivity != null) {
                    ((BottomBarManager) baseModalActivity.noInternetBarHolder.getValue()).itemStack.hide();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStopped(ResultProvider disconnectReason) {
        switch (this.kind) {
            case 3:
                TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
                if (TraceRateLimiter.tryAcquire(traceRateLimiter, traceRateLimiter.limiter5s)) {
                    TraceRateLimiter.logRateLimited(traceRateLimiter, "onProbeTransportConnectedTo");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuspended() {
        switch (this.kind) {
            case 1:
                RideStatusTracker rideStatusTracker = (RideStatusTracker) this.target;
                // Only the first suspend after onStarting posts a poll; later suspends find
                // attached false and queue nothing more.
                if (rideStatusTracker.attached) {
                    rideStatusTracker.attached = false;
                    // The poll runs 5000 ms later unless onStarting removes it first.
                    rideStatusTracker.handler.postDelayed(rideStatusTracker.pollRunnable, 5000);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onTimeOffset(long offset) {
        switch (this.kind) {
            case 0:
                SignInStatusController signInStatusController = (SignInStatusController) this.target;
                // The offset becomes an absolute time: with a clock reading of 1,000,000 ms and an
                // offset of 2,000, the timer is scheduled for 1,002,000.
                Long currentTime = Long.valueOf(System.currentTimeMillis() + offset);
                signInStatusController.pendingTimer.schedule(currentTime, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onVerified(ResultProvider initializer) {
        switch (this.kind) {
            case 3:
                TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
                // secondTimestamp counts probes in flight; it is lowered again in
                // onConnectionLost, onHandshakeFailed and onDisconnected.
                traceRateLimiter.secondTimestamp++;
                checkProbes();
                if (TraceRateLimiter.tryAcquire(traceRateLimiter, traceRateLimiter.limiter3s)) {
                    TraceRateLimiter.logRateLimited(traceRateLimiter, "onProbeConnectingTo");
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Casts target to TraceRateLimiter, so it must only run for kind 3. A count above 1 is logged
     * through the rate limiter; a negative count means more disconnects than connects and is
     * reported with its value on every call, without rate limiting.
     */
    public void checkEstablished() {
        TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
        long count = traceRateLimiter.firstTimestamp;
        if (count > 1) {
            TraceRateLimiter.logRateLimited(traceRateLimiter, "Concurrent established communications");
            return;
        }
        if (count < 0) {
            traceRateLimiter.LOG.report(new x_2("Concurrent communication tracker goes below 0: " + traceRateLimiter.firstTimestamp + ".", 25, '\0'));
        }
    }

    public void checkProbes() {
        TraceRateLimiter traceRateLimiter = (TraceRateLimiter) this.target;
        long count = traceRateLimiter.secondTimestamp;
        // Up to six concurrent probes pass; a seventh makes the count 7 and is logged.
        if (count > 6) {
            TraceRateLimiter.logRateLimited(traceRateLimiter, "Concurrent connection probes");
            return;
        }
        if (count < 0) {
            traceRateLimiter.LOG.report(new x_2("Concurrent probes tracker goes below 0: " + traceRateLimiter.secondTimestamp + ".", 25, '\0'));
        }
    }
}
