package app.loading;

import app.cache.IndexListFetcher;

/**
 * Loads the config's index through its fetcher (ServiceLifecycleTask kind 2: `new IndexLoader(fetcher, 13)`,
 * kept in config.ConfigHolder.indexLoader). The int is the merged class's kind; no caller reads a member.
 */
public final class IndexLoader {
    public final IndexListFetcher fetcher;
    public final int kind;

    public IndexLoader(IndexListFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }
}
