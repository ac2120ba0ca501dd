package app.pricing;

import app.api.ClientEtaMessage;
import app.inject.MessageRouter;
import app.model3.Identifier;

/**
 * The offer repository's service (app.core3.OfferRepository.service) for what the driver sets on
 * an offer before answering it: the arrival time chosen on the incoming offer screen
 * (IncomingOfferFragment.setEtaSetting, through app.tasks.EtaRequest), sent to the server through
 * the message router the offer listeners are registered on (the repository's config router, as
 * OfferAcceptor sends accept and decline), as a ClientEtaMessage naming the offer by its id with
 * the arrival time (the wire message is assumed: no other request carries an offer's ETA alone).
 */
public final class OfferService {
    public final app.dispatch8.EmailRequest config;

    public OfferService(app.dispatch8.EmailRequest config) {
        this.config = config;
    }

    /** Sends the driver's ETA for the offer; done when the server has answered. */
    public d50.a_2 sendEta(Identifier offerId, long eta) {
        ClientEtaMessage message = new ClientEtaMessage();
        message.etaId = offerId;
        message.arriveTime = eta;
        return ((MessageRouter) config.getRouter()).handlers.execute(message);
    }
}
