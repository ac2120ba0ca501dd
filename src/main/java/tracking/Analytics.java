package tracking;

/**
 * The analytics instance of an AppTracker (its analyticsTracker; getTracker() hands it out only
 * once {@link #initialized}): the tracker it belongs to and the setting the tracker's configuration
 * gave it.
 */
public final class Analytics {
    public final Object owner;
    public Object setting;
    public boolean initialized;

    public Analytics(Object owner) {
        this.owner = owner;
    }
}
