package wallet;

import config.Config;
import records.VendorTicket;

import java.util.Collections;
import java.util.List;

/**
 * A vendor ticket as a wallet entry, under the configuration it was loaded with
 * (app.handlers.MultiTaskHandler kind 25 builds it; kind 11 stores its {@link #data}). data is the
 * entry's stored rows: the ticket itself (assumed: no reader shows more).
 */
public final class WalletEntry {
    public final VendorTicket ticket;
    public final Config config;
    public final List<Object> data;

    public WalletEntry(VendorTicket ticket, Config config) {
        this.ticket = ticket;
        this.config = config;
        this.data = Collections.singletonList(ticket);
    }
}
