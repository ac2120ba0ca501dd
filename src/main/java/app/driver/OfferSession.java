package app.driver;

import app.core3.SessionStreams;
import app.core3.SourceStreams;
import app.factory2.ComponentAccessor;

import d50.t_2;

import java.util.concurrent.TimeUnit;

/**
 * Holds four collaborators for an offer session, all fixed at construction, together with the time
 * unit used for retries.
 */
public final class OfferSession {

    /**
     * Read by OfferPredicates kind 5.
     */
    public static final TimeUnit RETRY_UNIT = TimeUnit.MINUTES;
    public final ComponentAccessor offers;
    public final SessionStreams online;
    public final SourceStreams status;
    public final t_2 scheduler;

    public OfferSession(final ComponentAccessor offers, final SessionStreams online, final SourceStreams status, final t_2 scheduler) {
        this.offers = offers;
        this.online = online;
        this.status = status;
        this.scheduler = scheduler;
    }

}
