package app;

/**
 * The profiles source of the processor's core component (CoreComponent.profilesProvider;
 * RideProcessor hands it to the sign-in session's profile loader). No caller reads a member of it.
 */
public interface Profiles {
}
