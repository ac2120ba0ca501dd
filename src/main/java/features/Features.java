package features;

/**
 * The feature set of the processor's core component (CoreComponent.featuresProvider; RideProcessor
 * hands it to the sign-in session as SessionManager2.features). No caller reads a member of it.
 */
public interface Features {
}
