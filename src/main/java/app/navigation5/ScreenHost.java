package app.navigation5;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.controller.PaintWrapper;
import app.dispatch8.EmailRequest;
import controller.BaseController;
import d50.h_2;

/**
 * The navigator a presenter opens its child screens through: runner launches a screen built by a
 * supplier (the PaintWrapper that callers also reach directly), container is the
 * ComponentContainer those screens are built in, endpoint the ActivityTracker that starts activities
 * (read as endpoint by NavigationConsumer, ScreenRouter and ToggleConsumer).
 */
public class ScreenHost extends EmailRequest {
    // Not one of EmailRequest's own kinds (assumed): the navigator's slots are read only here.
    static final int KIND = -1;

    public final Object runner;
    public final Object container;
    public final Object endpoint;

    public ScreenHost(Object runner, Object container, Object endpoint) {
        super(runner, container, endpoint, KIND, false);
        this.runner = runner;
        this.container = container;
        this.endpoint = endpoint;
    }

    /**
     * Opens the screen the factory builds over presenter; the callback gets the request code the
     * opened screen answers with.
     */
    public final h_2 openScreen(BaseController presenter, Supplier factory, Consumer callback) {
        return ((PaintWrapper) runner).createController(presenter, factory, callback);
    }

    /**
     * Opens the country code picker over presenter (app.checkout.ScreenFactory kind 4 from the
     * bottom, with isoCode as the country shown first; ScreenRouter 17 opens the region picker
     * activity) and gives the chosen country as an Optional, empty when the picker closed without
     * a choice (ActionHandler 0), as UserInfoPresenter opens the same picker. AddCardPresenter's
     * card and phone country fields pick through it; no event source is given, so the picker sends
     * no analytics. The presenter's scope is passed by the callers and not read.
     */
    public final h_2 pick(BaseController presenter, String isoCode, controller.ControllerConfig scope) {
        h_2 picked = openScreen(presenter, new app.checkout.ScreenFactory(4, null, this, isoCode, presenter),
                new app.providers.ScreenRouter(this, 17));
        return e0.d_2.B(new o50.r_2(picked, new app.providers.ActionHandler(0), 1));
    }

    /**
     * Opens the screen as openScreen does and completes when it closes, dropping its result (the
     * presenters that only open a screen: launch/request/open/launchHelp/execute/confirm in the
     * callers' names).
     */
    public final d50.a_2 launch(BaseController presenter, Supplier factory, Consumer callback) {
        return d50.a_2.wrap(openScreen(presenter, factory, callback).ignoreElement());
    }

    /**
     * Opens the mobile-money account form for the wallet gateway (app.providers.FlowSupplier 6, the
     * form over the gateway and payment type, from the bottom; app.providers.ScreenRouter 0 opens its
     * activity, PaymentAccountDetailsActivity, as EmailRequest.subscribeRequest
     * opens the same form) and gives its answer: TRUE once when the form loaded the account, empty when the
     * driver left without one (the form's loaded flag, json.types.MultiFactory 18).
     * TopUpPresenter's MTN, M-Pesa and Orange Money top-ups call it (app.account.FlowActionHandler
     * 2/4/7), as PaymentEventHandler opens the same form.
     */
    public final h_2 loadAccount(BaseController presenter, app.model3.Identifier gatewayId, app.api.PaymentType type) {
        h_2 answered = new k50.b_2(0, openScreen(presenter, new app.providers.FlowSupplier(this, gatewayId, type, 6),
                new app.providers.ScreenRouter(this, 0)), new json.types.MultiFactory(18));
        return h_2.wrap(answered.filter(Boolean.TRUE::equals));
    }
    /**
     * Opens the phone-code picker (app.providers.FlowSupplier 1: CountryCodePresenter over the
     * selected country's code as its search text and the opener's screen name, from the bottom;
     * app.providers.ScreenRouter 4 opens its RegionPickerActivity) and gives the country picked
     * there, empty when the driver closed it without a choice (app.providers.ActionHandler 1).
     * AccountPresenter and kp.AccountEditPresenter open it for the account's phone code, as
     * UserInfoPresenter opens the same picker.
     */
    @Override
    public final h_2 submitUpdate(BaseController presenter, String dialCode, String screenName) {
        h_2 picked = openScreen(presenter, new app.providers.FlowSupplier(this, dialCode, screenName, 1),
                new app.providers.ScreenRouter(this, 4));
        return e0.d_2.B(new o50.r_2(picked, new app.providers.ActionHandler(1), 1));
    }

    /**
     * The add-card screen (AbstractOfferPresenter's ADD_CREDIT_CARD, launched with applyLayout):
     * the card form ListFactory's default kind builds (FleetListPresenter, the AddCardPresenter, leaving
     * to the bottom) for any payment gateway (an empty list is AddCardPresenter's "no restriction";
     * the offer screen passes no gateway list: assumed).
     */
    public final BaseController buildScreen() {
        return (BaseController) new ListFactory(this, new java.util.ArrayList(), -1).get();
    }

    /**
     * Opens the add-card activity for the controller id the runner hands over, from the bottom, as
     * NavigationConsumer's default kind does (the pairing with buildScreen: assumed).
     */
    public final void applyLayout(Object controllerId) {
        new NavigationConsumer(this, -1).accept(controllerId);
    }
}
