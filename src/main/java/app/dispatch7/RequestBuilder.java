/*
 * Turns a waypoint into a Request by filling it through a PushNotification service. The
 * constructor wires that service once with a logger, a PhoneResult built with 9, and the app's
 * session info and number formats. Both build methods return null for a null waypoint and pass
 * true to formatAddress; they differ only in its last argument, which is 2 or 3.
 */
package app.dispatch7;

import app.core4.Request;
import app.dispatch8.PhoneResult;
import app.model3.Waypoint;
import app.pricing.PushNotification;

import app.context.AppContext;

import dranonor.NumberFormats;

import app.logging.Logger2;

import strings.SessionInfo;
public final class RequestBuilder {
    public final PushNotification service;

    public RequestBuilder(AppContext appContext) {
        Logger2.forClass(RequestBuilder.class);
        SessionInfo sessionInfo = appContext.getSessionInfo();
        NumberFormats numberFormats = appContext.getNumberFormats();
        PushNotification localService = new PushNotification();
        localService.source = Logger2.forClass(PushNotification.class);
        localService.cache = new PhoneResult(9);
        localService.target = sessionInfo;
        localService.owner = numberFormats;
        this.service = localService;
    }

    /**
     * Passes the waypoint's type, address, display name and location through to the service's
     * formatAddress, which fills the new request.
     */
    public Request buildSimpleRequest(Waypoint waypoint) {
        if (waypoint != null) {
            Request request = new Request();
            service.formatAddress(request, waypoint.type, waypoint.address, waypoint.displayName, waypoint.location, true, 2);
            return request;
        }
        return null;
    }

    public Request buildRequest(Waypoint waypoint) {
        if (waypoint != null) {
            Request request = new Request();
            service.formatAddress(request, waypoint.type, waypoint.address, waypoint.displayName, waypoint.location, true, 3);
            return request;
        }
        return null;
    }
}
