package builders;

import config.Config;
import records.VendorTicketPage;
import repository.TicketBatch;

import java.util.concurrent.Callable;

/**
 * Loads for a configuration, by kind. Kind 13 (app.handlers.MultiTaskHandler kind 26, when the
 * repository holds no page for the configuration): a new, empty page for the configuration, as the
 * batch kind 27 builds from a stored one.
 */
public final class ConfigLoader implements Callable<Object> {
    public final Config config;
    public final int kind;

    public ConfigLoader(Config config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind != 13) {
            throw new IllegalStateException("kind " + kind);
        }
        return new TicketBatch(new VendorTicketPage(), config);
    }
}
