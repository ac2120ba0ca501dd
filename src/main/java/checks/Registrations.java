package checks;

import repositories.StartupRepository;

/**
 * Where RideProcessor registers the startup repository of the repository component it builds
 * (Registrations.register(..), once per processor): the latest one registered is kept.
 */
public final class Registrations {
    /** The startup repository registered last; null until one is. */
    public static StartupRepository startupRepository;

    private Registrations() {
    }

    public static void register(StartupRepository repository) {
        startupRepository = repository;
    }
}
