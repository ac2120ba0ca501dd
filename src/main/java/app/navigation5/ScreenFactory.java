/*
 * Builds a new screen controller on each get() from the host's container alone, choosing it by
 * kind from 0 to 27; any other value falls to the default, which matches kind 3. Most branches
 * only construct the controller, sometimes with a flag or an event factory, and set its
 * transition. Kinds 2 and 9 also subscribe handlers to streams taken from the new screen's own
 * models and register those subscriptions in the screen's disposables before returning it. Nothing
 * is cached, so each call yields an independent controller.
 */
package app.navigation5;

import app.binding2.PresenterFactory;

import app.platform.CallbackAdapter;

import app.core3.PresenceStreams;
import app.core3.StateStreams;
import app.core3.TaggedDelegate;

import app.dispatch6.TaggedHandler;

import app.driver.ui.BookingHelpPresenter;
import app.driver.ui.ChannelSelectionPresenter;
import app.driver.ui.CheckoutScreen;
import app.driver.ui.OrderTrackingPresenter;
import app.driver.ui.EventFactory;
import app.driver.ui.GeofenceScreen;
import app.driver.ui.JobListPresenter;
import app.driver.ui.MenuFragment;
import app.driver.ui.OnboardingHandler;
import app.driver.ui.PaymentOrderPresenter;
import app.driver.ui.PhoneSearchFragment;
import app.driver.ui.PreorderListScreen;
import app.driver.ui.ProductChoiceScreen;
import app.driver.ui.PromoScreenPresenter;
import app.driver.ui.PromoType;
import app.driver.ui.RestrictionsPresenter;
import app.driver.ui.RouteHandler;
import app.driver.ui.SetTimeScreen;
import app.driver.ui.SwitchFunction;
import app.driver.ui.TimeCheckPresenter;
import app.driver.ui.TransactionPresenter;
import app.driver.ui.AccountMenuScreen;

import app.driver.ListFilter;

import app.keys.ArrowKeyHandler;

import app.screen.DocumentEditPresenter;
import app.screen.SavePresenter;

import app.shell.ComponentContainer;

import app.storage.Storage;

import app.ui.model.TransitionType;

import controller.BaseController;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

public final class ScreenFactory implements Supplier {

    public final ScreenHost context;
    public final int kind;

    public ScreenFactory(ScreenHost host, int kind) {
        this.kind = kind;
        this.context = host;
    }

    @Override
    public final Object get() {
        // The two transitions used most are read once into locals; FADE is named directly, and
        // only kind 22 uses it.
        TransitionType leftToRight = TransitionType.LEFT_TO_RIGHT;
        TransitionType toBottom = TransitionType.TO_BOTTOM;

        ScreenHost host = this.context;
        switch (this.kind) {
            case 0: {
                BaseController service = new ArrowKeyHandler((ComponentContainer) host.container);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 1: {
                DocumentEditPresenter service = new DocumentEditPresenter((ComponentContainer) host.container);
                // editMode is forced to false after construction, whatever the constructor chose.
                service.editMode = false;
                service.layoutDirection = leftToRight;
                return service;
            }
            case 2: {
                // CheckoutScreen gets 1 here, 2 for kind 9 and 0 for kind 23, and each of these
                // three gets a different event factory.
                CheckoutScreen screen = new CheckoutScreen((ComponentContainer) host.container, 1);
                screen.eventFactory = new EventFactory(7);
                d50.m_2 flow = screen.stateModel.observeState();
                // OnboardingHandler holds the screen and is paired with the shared i50.f_2.f error
                // consumer in one subscription object, which flow.d receives.
                OnboardingHandler handler = new OnboardingHandler(screen);
                cg.e_2 errorConsumer = i50.f_2.f;
                // getClass() runs only to throw NullPointerException when flow is null, before
                // anything is attached to it; the same idiom recurs in kind 9.
                flow.getClass();
                l50.i_2 subscription = new l50.i_2(handler, errorConsumer);
                flow.d(subscription);
                e50.c_2[] subscriptions = {subscription};
                // After get() returns, screen.disposables is the only reference this code keeps to
                // the subscription.
                screen.disposables.d(subscriptions);
                screen.layoutDirection = leftToRight;
                return screen;
            }
            case 3: {
                BaseController service = new PaymentOrderPresenter((ComponentContainer) host.container, null);
                service.layoutDirection = toBottom;
                return service;
            }
            case 4: {
                BaseController service = new ChannelSelectionPresenter((ComponentContainer) host.container, true);
                service.layoutDirection = toBottom;
                return service;
            }
            case 5: {
                BaseController service = new TransactionPresenter((ComponentContainer) host.container);
                service.eventFactory = new EventFactory(11);
                return service;
            }
            case 6: {
                // Identical to kind 0: same handler, same transition.
                BaseController service = new ArrowKeyHandler((ComponentContainer) host.container);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 7: {
                // Kind 4 builds the same presenter with true and TO_BOTTOM; here it gets false
                // with LEFT_TO_RIGHT.
                BaseController service = new ChannelSelectionPresenter((ComponentContainer) host.container, false);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 8: {
                BaseController service = new RestrictionsPresenter((ComponentContainer) host.container, false);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 9: {
                // Kind 9 draws on three sources: flow1 from the change stream behind screen.model,
                // and flow2 and flow4 from the presence subject and state of the Storage held in
                // screen.presenter.
                CheckoutScreen screen = new CheckoutScreen((ComponentContainer) host.container, 2);
                screen.eventFactory = new EventFactory(8);
                // screen.model must be a TaggedDelegate whose target is a StateStreams, and
                // screen.presenter a Storage whose presence is a PresenceStreams and whose state
                // is a StateStreams, or these casts throw ClassCastException when get() runs.
                d50.m_2 flow1 = d50.m_2.wrap(((StateStreams)((TaggedDelegate) screen.model).target).observeChanges());
                Storage presenter = (Storage) screen.presenter;
                subjects.StateSubject subject = ((PresenceStreams) (presenter.presence)).subject;
                SwitchFunction switchFunction  = new SwitchFunction(10);
                subject.getClass();
                d50.m_2 flow = e0.d_2.C(new k50.d_2(subject, switchFunction , 0));
                TaggedHandler taggedHandler = new TaggedHandler(25);
                flow.getClass();
                d50.m_2 flow2 = d50.m_2.B(
                        e0.d_2.C(new q50.e0_2(flow, taggedHandler, 3)),
                        ((StateStreams)(presenter.state)).observeChanges(),
                        new ListFilter(presenter, 1)
                ).v(Optional.empty());

                // screen.presenter is read and cast again, so presenter2 is the same Storage as
                // presenter; flow4 differs from flow2 only in TaggedHandler 24 instead of 25 and
                // ListFilter argument 0 instead of 1.
                Storage presenter2 = (Storage) screen.presenter;
                subjects.StateSubject subject2 = ((PresenceStreams) (presenter2.presence)).subject;
                SwitchFunction switchFunction2 = new SwitchFunction(10);
                subject2.getClass();
                d50.m_2 flow3 = e0.d_2.C(new k50.d_2(subject2, switchFunction2, 0));
                TaggedHandler taggedHandler2 = new TaggedHandler(24);
                flow3.getClass();
                d50.m_2 flow4 = d50.m_2.B(
                        e0.d_2.C(new q50.e0_2(flow3, taggedHandler2, 3)),
                        ((StateStreams)(presenter2.state)).observeChanges(),
                        new ListFilter(presenter2, 0)
                ).v(Optional.empty());

                // combine the three streams and forward the latest values to the screen
                RouteHandler routeHandler = new RouteHandler(17);
                // These checks throw NullPointerException naming the failing source before
                // anything is combined; source3 refers to flow4, since flow3 is only an
                // intermediate step.
                Objects.requireNonNull(flow1, "source1 is null");
                Objects.requireNonNull(flow2, "source2 is null");
                Objects.requireNonNull(flow4, "source3 is null");
                // The 3 passed with RouteHandler(17) equals the number of sources handed to C
                // below.
                hf.c_2 rh2 = new hf.c_2(routeHandler, 3);
                d50.m_2 combined = d50.m_2.C(
                        d50.f_2.d,
                        rh2,
                        flow1,
                        flow2,
                        flow4
                );

                // Subscribing follows the kind 2 pattern: CallbackAdapter(screen, 24) is paired
                // with the shared error consumer, attached through combined.d, then registered in
                // screen.disposables.
                CallbackAdapter starter = new CallbackAdapter(screen, 24);
                cg.e_2 errorConsumer2 = i50.f_2.f;
                combined.getClass();
                l50.i_2 subscription = new l50.i_2(starter, errorConsumer2);
                combined.d(subscription);
                e50.c_2[] subscriptions = {subscription};
                screen.disposables.d(subscriptions);

                screen.layoutDirection = leftToRight;

                return screen;
            }
            case 10: {
                // Kind 12 builds the same presenter with true and TO_BOTTOM.
                OrderTrackingPresenter screen = new OrderTrackingPresenter((ComponentContainer) host.container, false);
                screen.layoutDirection = leftToRight;
                return screen;
            }
            case 11: {
                BaseController service = new SetTimeScreen((ComponentContainer) host.container);
                service.eventFactory = new EventFactory(10);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 12: {
                OrderTrackingPresenter screen = new OrderTrackingPresenter((ComponentContainer) host.container, true);
                screen.layoutDirection = toBottom;
                return screen;
            }
            case 13: {
                BaseController screen = new SavePresenter((ComponentContainer)host.container, true, true);
                screen.layoutDirection = leftToRight;
                return screen;
            }
            case 14: {
                // Kind 8 builds the same presenter with false and LEFT_TO_RIGHT; this one gets no
                // transition.
                return new RestrictionsPresenter((ComponentContainer) host.container, true);
            }
            case 15: {
                BaseController screen = new JobListPresenter((ComponentContainer) host.container);
                screen.layoutDirection = leftToRight;
                return screen;
            }
            case 16: {
                BaseController screen = new MenuFragment((ComponentContainer) host.container);
                screen.layoutDirection = leftToRight;
                return screen;
            }
            case 17: {
                BaseController screen = new PreorderListScreen((ComponentContainer) host.container);
                screen.layoutDirection = leftToRight;
                return screen;
            }
            case 18: {
                BaseController screen = new AccountMenuScreen((ComponentContainer) host.container);
                screen.layoutDirection = toBottom;
                return screen;
            }
            case 19: {
                ProductChoiceScreen choice = new ProductChoiceScreen((ComponentContainer) host.container);

                // selection starts out null on the new choice screen.
                choice.selection = null;
                // PresenterFactory here is app.binding2.PresenterFactory: the single-type import
                // shadows this package's class of the same name, which is why it takes one int
                // instead of a host, key and kind; kinds 23 and 24 use it too.
                choice.eventFactory = new PresenterFactory(17);
                choice.layoutDirection = leftToRight;
                return choice;
            }
            case 20: {
                // PaymentOrderPresenter with a null second argument also serves kind 3 and the
                // default, both with TO_BOTTOM; only this kind uses LEFT_TO_RIGHT.
                BaseController service = new PaymentOrderPresenter((ComponentContainer) host.container, null);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 21: {
                BaseController service = new TimeCheckPresenter((ComponentContainer) host.container);
                service.layoutDirection = toBottom;
                return service;
            }
            case 22: {
                BaseController service = new GeofenceScreen((ComponentContainer) host.container);
                service.layoutDirection = TransitionType.FADE;
                return service;
            }
            case 23: {
                BaseController service = new CheckoutScreen((ComponentContainer) host.container, 0);
                service.eventFactory = new PresenterFactory(19);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 24: {
                BaseController service = new BookingHelpPresenter((ComponentContainer) host.container);
                service.eventFactory = new PresenterFactory(14);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 25: {
                BaseController service = new PromoScreenPresenter((ComponentContainer)host.container, PromoType.BUBBLE_PROMO);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 26: {
                // Same presenter as kind 25; only the PromoType differs.
                BaseController service = new PromoScreenPresenter((ComponentContainer)host.container, PromoType.DRIVE_ME_HOME_PROMO);
                service.layoutDirection = leftToRight;
                return service;
            }
            case 27: {
                // Kinds 5, 14 and 27 leave layoutDirection as the constructor set it.
                return new PhoneSearchFragment((ComponentContainer) host.container);
            }
            // Reached by any kind outside 0 to 27, negatives included.
            default: {
                BaseController service = new PaymentOrderPresenter((ComponentContainer) host.container, null);
                service.layoutDirection = toBottom;
                return service;
            }
        }
    }
}
