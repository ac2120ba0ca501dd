package app.mapping;

import app.common.SettingsBundle;
import app.logging.Logger2;

/**
 * Merged error step of the settings' lookups, chosen by kind (a Maybe's doOnError consumer). Kind
 * 29 (app.binding3.StateMapper mode 0: the geocoder lookup of the driver's point for the default
 * address, whose success MultiFunction 16 reports) logs the lookup's failure, as the order-status
 * geocoding's error step (MultiFunction 24) does; the failure still ends the lookup, which then
 * gives no address. The message wording is assumed.
 */
public final class SettingsErrorMapper implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public static final Logger2 LOG = Logger2.getLogger(SettingsErrorMapper.class);

    public final SettingsBundle settings;
    public final int kind;

    public SettingsErrorMapper(SettingsBundle settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        LOG.error("Geocoding error for the default address.", (Throwable) error);
    }
}
