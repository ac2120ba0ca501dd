/*
 * Pairs a session Identifier with a user Location; each final field is set once by the
 * constructor.
 */
package app.session;

import app.model3.Identifier;
import app.model3.Location;

public final class SessionUser {
    public final Identifier session;
    public final Location user;

    public SessionUser(Identifier identifier, Location location) {
        this.session = identifier;
        this.user = location;
    }
}
