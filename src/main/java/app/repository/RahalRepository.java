package app.repository;

import app.chat.TagIndex;
import app.model3.Identifier;

/**
 * The Rahal wallet accounts by payment method id (PaymentEventHandler 6 checks the first Rahal
 * method's account before it launches the Rahal flow), over the gateway index PaymentOrderPresenter
 * hands the use case as its Rahal gateway (the twelfth gateway, ExtraOptions.rahalGateway: the
 * cards' TagIndex); find(id) = that account, empty when none is held (as GroupLoader.find).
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
