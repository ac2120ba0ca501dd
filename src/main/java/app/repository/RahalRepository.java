package app.repository;

import app.chat.TagIndex;
import app.model3.Identifier;

/**
 * The Rahal wallet accounts by payment gateway id (PaymentEventHandler 6 checks the first Rahal
 * gateway's account, an InfoDialogArgs whose pay-gate account StateMappers 7 reads, before it
 * launches the Rahal flow), over the index of those accounts that PaymentOrderPresenter's
 * mobile-money GroupLoader (refunds) keeps (StoreUpdate 15 keys them by paymentGatewayId);
 * find(id) = that account, empty when none is held (as GroupLoader.find).
 */
public final class RahalRepository {
    public final TagIndex index;

    public RahalRepository(TagIndex index) {
        this.index = index;
    }

    public d50.h_2 find(Identifier id) {
        return d50.h_2.m(index.entries.get(id));
    }

    /** A presenter's handle on the repository (PaymentOrderPresenter.rahalStore), read as {@code repository}. */
    public static final class Store {
        public final Object repository;

        public Store(Object repository) {
            this.repository = repository;
        }
    }
}
