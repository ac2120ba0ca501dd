/*
 * Acts as both a consumer and a mapper over a ServiceContainer. As a consumer, kind 0 copies a
 * Boolean into the services' flags.enabled. Any other kind keeps the location buffers in step with
 * an order's stage. As a mapper, whatever its kind, it turns a DriverRecentOrdersResponse into a
 * list of OrderBooking objects built with the container's time syncer, each carrying its passenger
 * session.
 */
package app.core3;

import app.api.DriverRecentOrdersResponse;
import app.api.OrderStage;
import app.api.Order2;
import app.booking3.OrderBooking;
import messages.ConfigWrapper;
import app.location.LocationBuffer;
import app.location.LocationStateHolder;
import app.radar.ServiceContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class OfferStreamHandler implements g50.f_2, g50.h_2 {
    public final int kind;

    public final ServiceContainer repository;

    public OfferStreamHandler(ServiceContainer container, int i) {
        this.kind = i;
        this.repository = container;
    }

    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.repository.core.services.flags.enabled = booleanValue;

                return;
            default:
                // Orders in transfer are tracked by both buffers; others are dropped and an emptied buffer stops.
                OrderBooking order = (OrderBooking) obj;
                LocationStateHolder locationState = this.repository.core.services.locationState;
                LocationBuffer locationBuffer = locationState.buffer;
                // Only the TRANSFERRING stage adds the order. Every other stage, including null,
                // takes the else branch and removes it.
                if (order.getStatus() == OrderStage.TRANSFERRING) {
                    locationBuffer.putTaximeter(order);
                    LocationBuffer locationBuffer2 = locationState.pendingBuffer;
                    locationBuffer2.putTaximeter(order);



                } else {
                    // The buffer's lock field is cast to HashSet and serves as the set of tracked
                    // orders. remove matches by equals and hashCode.
                    HashSet hashSet = (HashSet) locationBuffer.lock;
                    hashSet.remove(order);
                    if (hashSet.isEmpty()) {

                        // Stops once the set is empty after the removal, for example when the one
                        // tracked order leaves transfer. It also stops when the order was never
                        // tracked and the set was already empty.
                        locationBuffer.stop();
                    }
                    // The same removal and stop check is applied to the pending buffer, even when
                    // the first buffer still holds orders.
                    LocationBuffer locationBuffer3 = locationState.pendingBuffer;
                    HashSet hashSet2 = (HashSet) locationBuffer3.lock;
                    hashSet2.remove(order);
                    if (hashSet2.isEmpty()) {
                        locationBuffer3.stop();

                    }
                    return;
                }
                return;
        }
    }

    public Object apply_2(Object obj) {
        d50.u_2 just;
        DriverRecentOrdersResponse response = (DriverRecentOrdersResponse) obj;

        // getClass() throws NullPointerException on a null container.
        this.repository.getClass();

        ArrayList orders = response.orders;

        // A null order list yields an empty list rather than an error.
        if (orders == null) {
            just = d50.u_2.f(Collections.emptyList());
            return just;
        }

        // Each message maps to exactly one booking, in input order; for example, three messages
        // give three bookings.
        ArrayList arrayList = new ArrayList(orders.size());

        Iterator it = orders.iterator();

        while (it.hasNext()) {

            Order2 message = (Order2) it.next();

            OrderBooking order = new OrderBooking(this.repository.timeSyncer, message);



            // The session is assigned after construction, from the message's passengerSession.
            order.session = new ConfigWrapper(message.passengerSession);

            arrayList.add(order);


        }


        just = d50.u_2.f(arrayList);
        return just;
    }
}
