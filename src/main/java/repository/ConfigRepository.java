package repository;

import config.Config;
import records.VendorTicketPage;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the ticket configuration's pages are looked up (app.handlers.MultiTaskHandler kind 26: the
 * stored page for a configuration, else one loaded). The stored pages are kept by configuration
 * (a null configuration is a key too); actions.BoundAction kind 19 reads one.
 */
public final class ConfigRepository {
    public final Map<Config, VendorTicketPage> pages = new HashMap<>();

    /** The page stored for the configuration, or null when none is. */
    public VendorTicketPage find(Config config) {
        return pages.get(config);
    }
}
