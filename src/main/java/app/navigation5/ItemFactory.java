/*
 * Builds a new order-related controller for the booking in model on each get(), picked by kind and
 * given the host's container. Kinds 0 and 6 both yield an OrderDetailsViewModel, kind 1 an
 * OrderPresenter, kind 4 a ConfirmPresenter and kind 5 a PaymentSummaryController. Kinds 2 and 3
 * yield a ChatPresenter built from the booking id and a passenger id read from the booking's
 * session. Every other kind, negatives included, yields a RatingPresenter, and kinds 0, 1, 5 and 6
 * set no transition.
 */
package app.navigation5;

import app.account.ChatPresenter;

import app.api.Passenger;
import app.api.PassengerSession;

import app.booking3.OrderBooking;

import app.driver.offer.OrderPresenter;

import app.driver.ui.ConfirmPresenter;
import app.driver.ui.OrderDetailsViewModel;
import app.driver.ui.PaymentSummaryController;
import app.driver.ui.RatingPresenter;

import app.shell.ComponentContainer;

import app.ui.model.TransitionType;

import controller.BaseController;

import java.util.function.Supplier;

public final class ItemFactory implements Supplier {

    /**
     * Only container is read from the host, and each branch casts it to ComponentContainer, so any
     * other type there makes get() throw ClassCastException.
     */
    public final ScreenHost context;
    public final OrderBooking model;
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new OrderDetailsViewModel((ComponentContainer) context.container, model);
            }
            case 1: {
                return new OrderPresenter((ComponentContainer) context.container, model);
            }
            case 2: {
                // Trace: a null payload gives a null id, and so does a PassengerSession whose
                // passenger is null; a payload of any other type throws ClassCastException at the
                // cast.
                Object session;
                Passenger passenger;
                // the passenger id is null while no session with a passenger is known
                BaseController service = new ChatPresenter(
                        (ComponentContainer) context.container, model.getId(),
                        (passenger = (session = model.session.payload) == null ? null : ((PassengerSession) session).passenger) != null ? passenger.passengerId : null);

                service.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return service;
            }
            case 3: {
                Object session;
                Passenger passenger;
                BaseController service = new ChatPresenter(
                        (ComponentContainer) context.container, model.getId(),
                        (passenger = (session = model.session.payload) == null ? null : ((PassengerSession) session).passenger) != null ? passenger.passengerId : null);

                // Same presenter as kind 2; only the transition differs, with TO_BOTTOM instead of
                // LEFT_TO_RIGHT.
                service.layoutDirection = TransitionType.TO_BOTTOM;
                return service;
            }
            case 4: {
                BaseController service = new ConfirmPresenter((ComponentContainer) context.container, model);
                service.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return service;
            }
            case 5: {
                return new PaymentSummaryController((ComponentContainer) context.container, model, true);
            }
            case 6: {
                return new OrderDetailsViewModel((ComponentContainer) context.container, model);
            }
            default: {
                BaseController service = new RatingPresenter((ComponentContainer) context.container, model);
                service.layoutDirection = TransitionType.TO_BOTTOM;
                return service;
            }
        }
    }

    public ItemFactory(ScreenHost context, OrderBooking model, int kind) {
        this.kind = kind;
        this.context = context;
        this.model = model;
    }
}
