/*
 * Holds one HistoryHolder in a final field that the constructor sets once.
 */
package app.core3;

import app.history.HistoryHolder;

public final class RepositoryHolder {
    public final HistoryHolder repository;

    public RepositoryHolder(HistoryHolder repository) {
        this.repository = repository;
    }
}
