package app.driver;

import app.core3.DataSyncManager;
import payment.model.ValueHolder;
import app.providers.ActionHandler;
import app.history.HistoryHolder;

import java.util.Optional;

import q50.e0_2;

/**
 * Exposes the latest history value as a stream. load wraps HistoryHolder's latestSubject, passes
 * the current latest value as an Optional to v, applies h, and maps the result with ActionHandler
 * 15.
 */
public final class OfferStatusLoader {

    public final DataSyncManager model;

    public OfferStatusLoader(final DataSyncManager model) { this.model = model; }

    public d50.m_2 load() {
        final HistoryHolder storage = this.model.storage;
        // Optional.ofNullable turns a null latest into an empty Optional instead of failing;
        // latest is read once, when load is called.
        final d50.m_2 flow = d50.m_2.wrap(storage.latestSubject).v(Optional.ofNullable((ValueHolder) storage.latest)).h();
        final ActionHandler handler = new ActionHandler(15);
        flow.getClass();
        return e0.d_2.C(new e0_2(flow, handler, 3));
    }

}
