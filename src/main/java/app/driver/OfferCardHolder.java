package app.driver;

import app.factory2.DocumentSyncManager;
import app.ui.base.BaseViewController;
import app.ui.gateway.ProviderSource;

/**
 * View controller for an offer card, built only from a model and a provider source.
 */
public final class OfferCardHolder extends BaseViewController {

    public OfferCardHolder(final DocumentSyncManager model, final ProviderSource source) { super(model, source); }

}
