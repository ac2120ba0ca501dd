package app.core3;

import repository.DataRepository;

/**
 * Holds the data repository for injection.
 */
public final class RepositoryHolder {
    public final DataRepository repository;

    public RepositoryHolder(DataRepository repository) {
        this.repository = repository;
    }
}
