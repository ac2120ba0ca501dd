/*
 * Builds a new list-driven controller on each get(), picked by kind, from the host's container and
 * the items list given at construction, and hands the same List reference to every controller it
 * builds. Kind 0 yields a TrackingFragment, 1 a HintsPresenter, 3 a TopUpMethodsPresenter with
 * FADE, and 2 and every other kind a FleetListPresenter.
 */
package app.navigation5;

import app.account.TopUpMethodsPresenter;

import app.driver.ui.EventFactory;
import app.driver.ui.FleetListPresenter;
import app.driver.ui.HintsPresenter;
import app.driver.ui.TrackingFragment;

import app.shell.ComponentContainer;

import app.ui.model.TransitionType;

import controller.BaseController;

import java.util.List;
import java.util.function.Supplier;

public final class ListFactory implements Supplier {

    public final int kind;
    public final ScreenHost context;
    public final List items;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                BaseController service = new TrackingFragment(
                        (ComponentContainer)this.context.container, this.items);

                service.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return service;
            }
            case 1: {
                HintsPresenter service = new HintsPresenter(
                        (ComponentContainer)this.context.container);

                // HintsPresenter takes only the container in its constructor, so items and
                // EventFactory(2) are assigned to its fields afterwards.
                service.eventFactory = new EventFactory(2);
                service.pointList = this.items;
                service.layoutDirection = TransitionType.TO_BOTTOM;
                return service;
            }
            case 2: {
                ScreenHost host = this.context;
                // getClass() is called only for the NullPointerException it throws on a null host,
                // before container is read.
                host.getClass();
                return new FleetListPresenter(
                        (ComponentContainer)host.container, this.items);
            }
            case 3: {
                BaseController service = new TopUpMethodsPresenter(
                        (ComponentContainer)this.context.container,this.items);

                service.layoutDirection = TransitionType.FADE;
                return service;
            }
            // Kind 2 builds the same presenter but leaves the transition unset, while this branch
            // sets TO_BOTTOM.
            default: {
                ScreenHost host = this.context;
                host.getClass();
                BaseController service =
                        new FleetListPresenter((ComponentContainer) host.container, this.items);

                service.layoutDirection = TransitionType.TO_BOTTOM;
                return service;
            }
        }
    }

    public ListFactory(ScreenHost context, List items, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = items;
    }
}
