/*
 * Serves two roles through one set of untyped fields. When created with no arguments, it collects
 * a scheme, a host and port, a payload, certificate pinning, a handshake and timeout options, and
 * build() turns them into a NetworkRequest2. When created with an order and callbacks, it instead
 * captures the order's status together with an empty list, and isCancellable and
 * notifyCancellation work from that. Each method casts the fields to the types its own role
 * expects, so methods of one role must only be called on an instance set up for that role.
 */
package app.payment2;

import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.dispatch8.PhoneResult;
import app.driver.ui.DriverOnTheWayController;
import app.logging.Logger2;
import app.model3.Money;
import app.net.Scheme;
import net.welbedor.HostAddress;
import net.welbedor.HostAddressBuilder;
import app.network.config.NetworkRequest2;
import app.network.config.NetworkRequestOptions;
import app.network.config.NetworkRequestOptionsBuilder;
import app.network.payload.Payload;
import app.network.payload.PayloadBuilder;
import app.network.payload.PayloadType;
import app.tunnel.Tunnel;
import app.tunnel.TunnelSettings;
import app.ui.events.OrderScreenAction;
import app.ui.events.RouteEvent;
import app.util.Triple;
import tls.CertificatePinning;
import tls.TlsClientHello;
import tls.TlsClientHelloBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

// The fields hold different kinds of values depending on the constructor used.
public final class PaymentRequestBuilder {
    /**
     * Holds the scheme in the request role and a logger in the cancellation role; build casts it
     * to Scheme.
     */
    public Object log;
    /**
     * Holds the host address builder in the request role and the driver controller in the
     * cancellation role.
     */
    public Object delegate;
    /**
     * Holds the payload builder in the request role and the order in the cancellation role.
     */
    public Object driverOnTheWayController;
    /**
     * Holds the timeout options builder in the request role and the route-event consumer in the
     * cancellation role.
     */
    public Object orderScreenActionDoubleConsumer;
    /**
     * Holds the pinning pair set by setPaymentInfo, or the action that notifyCancellation sends on
     * success.
     */
    public Object orderScreenAction;
    /**
     * Holds the handshake builder set by setCancellation, or the error action passed to the
     * constructor.
     */
    public Object orderScreenAction2;
    /**
     * Holds the tunnel settings in the request role, or a triple of status, list and fee in the
     * cancellation role.
     */
    public Object cancellationState;

    public PaymentRequestBuilder(DriverOnTheWayController driverEnRouteRepository, OrderBooking order, Consumer doubleConsumer, OrderScreenAction showScreenAction, OrderScreenAction errorScreenAction) {
        this.log = Logger2.forClass(PaymentRequestBuilder.class);
        this.delegate = driverEnRouteRepository;
        this.driverOnTheWayController = order;
        this.orderScreenActionDoubleConsumer = doubleConsumer;
        this.orderScreenAction = showScreenAction;
        this.orderScreenAction2 = errorScreenAction;
        // Records the status at construction time, with an empty list and no fee; both
        // cancellation methods compare a new status against this first slot.
        this.cancellationState = new Triple(order.getStatus(), new ArrayList(), null);
    }

    public NetworkRequest2 build() {
        Object request = NetworkRequest2.EMPTY_REQUEST;
        Scheme protocol = (Scheme) this.log;
        HostAddressBuilder source = (HostAddressBuilder) this.delegate;
        // The host and port are read straight from the address builder, so the delegate must be
        // set, either by the no-argument constructor or by setAddress.
        String hostname = source.host;
        int port = source.port;
        HostAddress param = new HostAddress(hostname, port);
        PayloadBuilder payloadBuilder = (PayloadBuilder) this.driverOnTheWayController;
        Payload payload = null;
        if(payloadBuilder != null) {
            Object emptyPayload = Payload.EMPTY;
            PayloadType host = payloadBuilder.type;
            String path = payloadBuilder.path;
            // The extensions list and the data array are copied, so later changes through the
            // builder do not alter a request that has already been built.
            ArrayList extensions = new ArrayList(payloadBuilder.extensions);
            byte[] binary = null;
            if(payloadBuilder.data != null) {
                binary = Arrays.copyOf(payloadBuilder.data, payloadBuilder.data.length);
            }

            payload = new Payload(host, path, extensions, binary);
        }

        // Pinning is rebuilt from the pair stored by setPaymentInfo, with the hostname in the
        // first slot and the key hashes in the second.
        PhoneResult pinningState = (PhoneResult) this.orderScreenAction;
        CertificatePinning certificate;
        if(pinningState != null) {
            certificate = new CertificatePinning((String) pinningState.first, (byte[][]) pinningState.second);
        }
        else {
            certificate = null;
        }

        // Each optional part below becomes null in the request when its builder field is null.
        TlsClientHelloBuilder handshakeBuilder = (TlsClientHelloBuilder) this.orderScreenAction2;
        TlsClientHello handshakeRequest;
        if(handshakeBuilder != null) {
            handshakeRequest = handshakeBuilder.build();
        }
        else {
            handshakeRequest = null;
        }

        NetworkRequestOptionsBuilder options = (NetworkRequestOptionsBuilder) this.orderScreenActionDoubleConsumer;
        NetworkRequestOptions networkOptions;
        if(options != null) {
            networkOptions = new NetworkRequestOptions(options.connectTimeout, options.readTimeout, options.writeTimeout);
        }
        else {
            networkOptions = null;
        }

        TunnelSettings flowData = (TunnelSettings) this.cancellationState;
        Tunnel wireData = null;
        if(flowData != null) {
            wireData = new Tunnel(flowData.name);
        }

        return new NetworkRequest2(protocol, param, payload, certificate, handshakeRequest, networkOptions, wireData);
    }

    /**
     * Stores the pinning as a pair that build later turns back into a CertificatePinning; passing
     * null clears it, so build leaves pinning out.
     */
    public void setPaymentInfo(CertificatePinning value) {
        if(value != null) {
            PhoneResult state = new PhoneResult(2, false);
            state.first = value.hostname;
            state.second = value.publicKeyHashes;
            this.orderScreenAction = state;
        }
        else {
            this.orderScreenAction = null;
        }

    }

    /**
     * Creates a payload builder on first use when none is held, and then passes the builder to the
     * consumer so it can change the builder in place.
     */
    public void withState(Consumer state) {
        if((PayloadBuilder) this.driverOnTheWayController == null) {
            this.driverOnTheWayController = Payload.builder(null);
        }

        state.accept((PayloadBuilder) this.driverOnTheWayController);
    }

    /**
     * Replaces the address builder with a new one holding the given host and port; the -1 it
     * starts with is overwritten at once.
     */
    public void setAddress(HostAddress address) {
        HostAddressBuilder address0 = new HostAddressBuilder();
        address0.port = -1;
        address0.host = address.host;
        address0.port = address.port;
        this.delegate = address0;
    }

    /**
     * Returns true only when a fee is being charged, the stored fee is present and above zero, and
     * the status equals the captured one. The triple built by the constructor has a null fee slot,
     * so the result stays false while that slot remains null.
     */
    public boolean isCancellable(OrderStage newStatus, boolean isChargingFee) {
        Money cancellationFee = (Money)((Triple) this.cancellationState).third;
        return isChargingFee && cancellationFee != null && cancellationFee.amount > 0L && newStatus.equals((OrderStage)((Triple) this.cancellationState).first);
    }

    public void notifyCancellation(OrderStage newStatus) {
        Consumer consumer = (Consumer) this.orderScreenActionDoubleConsumer;
        RouteEvent action;
        // Sends the success action with the list only when the status is unchanged and the list is
        // not empty; otherwise it sends the fixed cancellation error action with no list. Right
        // after construction the list is empty, so the error is sent.
        if(newStatus.equals((OrderStage)((Triple) this.cancellationState).first) && !((List)((Triple) this.cancellationState).second).isEmpty()) {
            action = new RouteEvent((OrderScreenAction) this.orderScreenAction, (List)((Triple) this.cancellationState).second);
        }
        else {
            action = new RouteEvent(OrderScreenAction.NOTIFY_CANCELLATION_ERROR, null);
        }

        consumer.accept(action);
    }

    /**
     * Keeps a builder made from the handshake rather than the handshake itself, and build creates
     * a fresh handshake from it; passing null removes the handshake.
     */
    public void setCancellation(TlsClientHello tlsRequest) {
        if(tlsRequest != null) {
            TlsClientHelloBuilder cancellationBuilder = TlsClientHello.toBuilder(tlsRequest);
            this.orderScreenAction2 = cancellationBuilder;
        }
        else {
            this.orderScreenAction2 = null;
        }

    }

    /**
     * Sets up the request role with HTTPS, a port of -1, and an empty payload builder; every
     * optional part starts out null.
     */
    public PaymentRequestBuilder() {
        this.log = Scheme.HTTPS;
        HostAddressBuilder address = new HostAddressBuilder();
        address.port = -1;
        this.delegate = address;
        this.driverOnTheWayController = Payload.builder(null);
        this.orderScreenAction = null;
        this.orderScreenAction2 = null;
        this.orderScreenActionDoubleConsumer = null;
        this.cancellationState = null;
    }

    /**
     * Leaves every field null, so setAddress must run before build reads the host from the address
     * builder.
     */
    public PaymentRequestBuilder(int i) {
    }

}
