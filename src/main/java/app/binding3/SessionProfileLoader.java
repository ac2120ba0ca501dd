package app.binding3;

import app.Profiles;
import app.Tracker;
import organization.ProfileSources;

/**
 * The sign-in session's profile loader (RideProcessor builds one of kind 5 over the core component's
 * profiles, the profile sources and the tracker, and hands it to SessionManager2.profileLoader).
 * Its name at that call site is ProfileLoader, which names the LabelIndex loader in
 * this package (another constructor); the one with the fewer users took its own name. No caller
 * reads a member of it: it keeps what it is built over.
 */
public final class SessionProfileLoader {
    public final Profiles profiles;
    public final ProfileSources sources;
    public final Tracker tracker;
    public final int kind;

    public SessionProfileLoader(Profiles profiles, ProfileSources sources, Tracker tracker, int kind) {
        this.profiles = profiles;
        this.sources = sources;
        this.tracker = tracker;
        this.kind = kind;
    }
}
