package media;

/**
 * The app's media manager (AppComponent.mediaProvider / the module's mediaManagerProvider;
 * services.ServiceRegistry keeps it). No caller reads a member of it.
 */
public interface MediaManager {
}
