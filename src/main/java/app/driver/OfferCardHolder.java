package app.driver;

import app.factory2.DocumentSyncManager;
import images.ImageStore;
import app.ui.gateway.ProviderSource;

/**
 * The documents store of the document edit screen (DocumentEditPresenter), built from the
 * documents and the account's document source.
 */
public final class OfferCardHolder extends ImageStore {

    public OfferCardHolder(final DocumentSyncManager model, final ProviderSource source) { super(model, source); }

}
