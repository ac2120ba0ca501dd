package app.driver;

import app.analytics.BaseOrderAnalytics;
import app.api.StatusChangeResponse;
import app.core3.SessionStreams;
import app.analytics.Analytics;
import app.websocket.WebSocketClient;

/**
 * Handles the server's answer to a request to go online or offline. On a failed response it
 * restores the previous online state on the WebSocketClient and its subject, and passes the reason
 * on. On success it logs an analytics event, and going offline also clears the session's
 * initialized flag. accept reverts the state the same way whatever it receives.
 */
public final class GoOnlineHandler implements g50.h_2, g50.f_2 {

    public final WebSocketClient state;
    public final boolean goOnline;

    public GoOnlineHandler(final WebSocketClient state, final boolean goOnline) {
        this.state = state;
        this.goOnline = goOnline;
    }

    @Override
    public Object apply_2(final Object response) {
        final StatusChangeResponse type = (StatusChangeResponse) response;
        if (!type.success) {
            final WebSocketClient state = this.state;
            final d60.b_2 subject = (d60.b_2) state.onlineSubject;
            // The previous state is taken to be the opposite of the requested one, so a failed
            // go-online leaves online false.
            state.online = (!this.goOnline);
            subject.onNext(state.online);
            return d50.h_2.m(type.reason);
        }
        // Only a successful go-offline resets initialized; going online leaves it as it was.
        if (!this.goOnline) {
            ((SessionStreams) this.state.session).initialized = false;
        }
        final boolean analyticsEnabled = BaseOrderAnalytics.pendingFlag;
        final String message = this.goOnline ? "Driver_GoOnline_Success" : "Driver_GoOffline_Success";
        Analytics.logEvent(message);
        return e0.d_2.B(o50.n_2.a);
    }

    @Override
    public void accept(final Object o) {
        final WebSocketClient socket = this.state;
        ((d60.b_2) socket.onlineSubject).onNext(socket.online = (!this.goOnline));
    }
}
