package app.net;

import app.api.DriverSession;

/**
 * Holds a driver session message (ConstantFactory 24 hands out one over an empty DriverSession);
 * the holder only keeps it.
 */
public final class SessionProvider {
    public final DriverSession session;

    public SessionProvider(DriverSession session) {
        this.session = session;
    }
}
