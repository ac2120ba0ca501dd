package repositories;

/**
 * The startup repository of the processor's RepositoryComponent (its startupProvider; RideProcessor
 * registers it with checks.Registrations). No caller reads a member of it.
 */
public interface StartupRepository {
}
