/*
 * Applies driver statuses and plain callbacks to WebSocketClient's online flag, by kind. Kind 0 of
 * apply_2 maps a DriverStatus onto the flag and returns it, while other kinds of apply_2 choose a
 * follow-up stream from a boolean. accept forces the flag to false for kind 2 and to true for
 * every other kind. Each write to online is followed by an emission on onlineSubject, so the field
 * and the subject's last value agree.
 */
package app.driver;

import app.api.DriverStatus;
import app.core3.SessionStreams;
import app.websocket.WebSocketClient;

/**
 * Keeps WebSocketClient.online in step with the driver status and pushes each change to its subject.
 */
public final class OnlineStateHandler implements g50.h_2, g50.f_2 {

    public final int kind;
    public final WebSocketClient state;

    public OnlineStateHandler(final WebSocketClient state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object apply_2(final Object t) {
        switch (this.kind) {
            case 0: {
                final DriverStatus status = (DriverStatus) t;
                final WebSocketClient socket = this.state;
                final d60.b_2 subject = (d60.b_2) socket.onlineSubject;
                final boolean connected;
                // All three of these statuses count as online, including both busy ones.
                if (status == DriverStatus.ONLINE || status == DriverStatus.BUSY_AVAILABLE_FOR_JOB || status == DriverStatus.BUSY) {
                    connected = true;
                } else if (status == DriverStatus.OFFLINE) {
                    connected = false;
                } else {
                    // Any other status keeps the current flag, and the subject still emits it even
                    // when it is unchanged.
                    connected = socket.online;
                }
                socket.online = connected;
                subject.onNext(connected);
                return socket.online;
            }
            default: {
                final Boolean bool = (Boolean) t;
                final WebSocketClient state = this.state;
                state.getClass();
                // For true, returns the session's stateSubject through j(); for false,
                // h_2.j(TRUE).
                return bool.booleanValue() ? ((SessionStreams) state.session).stateSubject.j() : d50.h_2.j(Boolean.TRUE);
            }
        }
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 2: {
                final WebSocketClient socket = this.state;
                final d60.b_2 subject = (d60.b_2) socket.onlineSubject;
                // Kind 2 sets the flag to false whatever the argument.
                socket.online = false;
                subject.onNext(Boolean.FALSE);
                return;
            }
            default: {
                final WebSocketClient socket = this.state;
                final d60.b_2 subject2 = (d60.b_2) socket.onlineSubject;
                // Every kind other than 2, including 0, sets the flag to true.
                socket.online = true;
                subject2.onNext(Boolean.TRUE);
                return;
            }
        }
    }
}
