package repository;

import config.Config;
import records.VendorTicketPage;

/**
 * A loaded page of vendor tickets with the configuration it was loaded for (app.handlers.MultiTaskHandler
 * kind 27 builds it; kind 25 maps each ticket of it to a wallet entry under this configuration).
 */
public final class TicketBatch {
    public final VendorTicketPage page;
    public final Config config;

    public TicketBatch(VendorTicketPage page, Config config) {
        this.page = page;
        this.config = config;
    }
}
