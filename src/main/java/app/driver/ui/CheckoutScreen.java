/*
 * Shows one of three screens chosen by the constructor's kind: an offers list (kind 0), a Stripe
 * Connect license screen (kind 1), or a help screen with current and upcoming rows (any other
 * kind). applyState fills lifecycleHelper, stateHolder, model and presenter from the AppComponent.
 * createHost builds a ScreenPresenter and fills its view. onEvent turns user actions into a
 * release, a screen launch, a Stripe Connect link request or a banner, working through model or
 * presenter. subscribeLifecycle adds a flow subscription for kind 0, and every subscription made
 * here goes into the inherited disposables group.
 */
package app.driver.ui;

import controller.PendingKind;
import app.api.ApiStripeConnectLinkRequest;
import errors.ErrorHandler;
import dagger.internal.Preconditions;
import app.ui.events.OnboardingEvent;
import app.core3.DependencyHolder;
import app.dispatch.DispatcherCallback;
import app.dispatch4.IdentityPredicate;
import app.driver.NotificationDispatcher;
import app.subscription.SubscriptionView;
import app.driver.event.AboutAction;
import event.Event;
import app.driver.event.HelpAction;
import app.driver.event.StripeAction;
import app.driver.event.AboutEvent;
import app.driver.event.TimeEvent;
import app.driver.event.TransferEvent;
import app.flow.FlowProvider;
import app.stripe.StripeView;
import app.platform.CallbackAdapter;
import app.connection.BaseConnectionManager;
import images.ImageLoader;
import app.gateway.ApiGateway;
import app.inject.AppComponent;
import app.offers.OffersView;
import io.reactivex.rxjava3.disposables.Disposable;
import disposables.CompositeDisposable;
import app.mappers.ResponseMapper;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.driver.offer.OfferFunction;
import app.operators.DeferredSideEffect;
import app.pending.DeferredToPending;
import io.reactivex.rxjava3.core.Single;
import flow.Flow;
import results.ResultMapper;
import rx.RuleApplier;
import app.screens.ScreenPresenter;
import app.shell.ComponentContainer;
import strings.SessionInfo;
import app.util.FlowUtils;

public final class CheckoutScreen extends BaseSettingsFragment {
    /**
     * The constructor's kind selects one of three screens, and it must match across createHandler,
     * onEvent, applyState and subscribeLifecycle: 0 pairs with AboutEvent/AboutAction, 1 with
     * TimeEvent/StripeAction, anything else with TransferEvent/HelpAction.
     */
    public CheckoutScreen(ComponentContainer container, int kind) {
        // The kind goes along with super (PendingKind), so it is already set if the base
        // constructor calls back into an overridden method.
        super(PendingKind.pass(container, kind));
        this.kind = PendingKind.take();
        // built turns true only after kind is assigned, so createHost and applyState, which pass
        // both to PendingKind.of, can tell a call made while the base constructor runs from a
        // later one; until then the final kind field still reads 0.
        built = true;
    }

    /**
     * The onboarding state kind 1's screen shows (app.navigation5.ScreenFactory kind 2 observes it),
     * over the profile watcher applyState set while the base constructor ran.
     */
    public final OnboardingStateModel stateModel = new OnboardingStateModel(stateHolder);
    /**
     * Set in applyState: a ScreenHost for kinds 0 and 1, which onEvent uses for kind 0 launches,
     * and component.model() for other kinds.
     */
    public Object model;
    /**
     * Set in applyState: component.presenter() for kind 0, cast to FlowProvider in
     * subscribeLifecycle; a NotificationDispatcher for kind 1, which onEvent uses to reach the
     * API; component.presenter() for other kinds.
     */
    public Object presenter;
    public final int kind;
    private boolean built;

    @Override
    public final BaseConnectionManager createHost() {
        // Each branch casts handler to the view type of its kind, so a wrong pairing throws
        // ClassCastException; every branch puts the back arrow icon on menuBinder and returns the
        // presenter as the host.
        switch (PendingKind.of(built, kind)) {
            case 0: {

                ScreenPresenter screenPresenter = new ScreenPresenter(createPipeline(), 12);
                SessionInfo stringTable = screenPresenter.strings();
                OffersView holder = (OffersView) screenPresenter.handler;
                ImageLoader icons = screenPresenter.navigator;
                holder.menuBinder.setValue(icons.get("ARROW_LEFT"));
                holder.titleBinder.dispatch(stringTable.checkoutTitle());
                holder.offerList.setClickHandler(new RuleApplier(10, screenPresenter, icons));
                return screenPresenter;
            }
            case 1: {
                ScreenPresenter screenPresenter = new ScreenPresenter(createPipeline(), 6);
                StripeView holder = (StripeView) screenPresenter.handler;
                holder.menuBinder.setValue(screenPresenter.navigator.get("ARROW_LEFT"));
                SessionInfo stringTable = screenPresenter.strings();
                holder.titleLabel.setText(stringTable.licenseTitle());
                holder.hintLabel.setText(stringTable.licenseDescription());
                // The license action text goes to the button through dispatch, while the title and
                // hint are plain setText calls.
                holder.alreadyHaveButton.dispatch(stringTable.licenseAction());

                return screenPresenter;
            }
            default: {

                ScreenPresenter screenPresenter = new ScreenPresenter(createPipeline(), 8);
                SubscriptionView holder = (SubscriptionView) screenPresenter.handler;
                holder.menuBinder.setValue(screenPresenter.navigator.get("ARROW_LEFT"));
                holder.currentTitleLabel.setText(screenPresenter.strings().helpTitle());
                holder.emptyLabel.setText(screenPresenter.strings().helpDescription());
                // The current and upcoming row lists each get their own OfferFunction instance,
                // both built with the same argument.
                holder.currentRows.setHandler(new OfferFunction(21));
                holder.upcomingRows.setHandler(new OfferFunction(21));
                return screenPresenter;
            }
        }
    }

    @Override
    public final void onEvent(Event event) {
        // This switch reads kind directly rather than through PendingKind.of, so it expects
        // construction to be complete; the event must be the class paired with the kind, or the
        // cast throws ClassCastException.
        int i = kind;
        CompositeDisposable group = disposables;
        switch (i) {
            case 0: {

                // Ordinal 0 releases the screen and 1 launches another screen through the
                // ScreenHost held in model; any other ordinal does nothing.
                switch (((AboutAction) ((AboutEvent) event).action).ordinal()) {
                    case 0: {
                        onRelease();
                        break;
                    }
                    case 1: {
                        ScreenHost screenFactory = (ScreenHost) model;
                        ScreenFactory launcher = new ScreenFactory(screenFactory, 24);
                        // The started launch is added to group, which is the inherited
                        // disposables, alongside the screen's other subscriptions.
                        group.add(screenFactory.launch(this, launcher, new ActivityLauncher(screenFactory, 3)).start());
                        break;
                    }

                }
                break;
            }
            case 1: {

                switch (((StripeAction) ((TimeEvent) event).action).ordinal()) {
                    case 0: {
                        onRelease();
                        break;
                    }
                    case 1: {
                        // Progress is shown first. The chain below maps the API response in two
                        // steps, ResponseMapper and then ResultMapper, runs the DispatcherCallback
                        // side effect, converts to a pending value, passes through CheckoutHandler
                        // 0, and ends as a completable with OnboardingHandler.
                        showStatus(OnboardingEvent.SHOW_PROGRESS, Boolean.TRUE);
                        NotificationDispatcher dispatcher = (NotificationDispatcher) presenter;
                        // The gateway is reached through the dispatcher's DependencyHolder, so
                        // presenter must be the NotificationDispatcher that applyState builds for
                        // kind 1.
                        ApiGateway gateway = ((DependencyHolder) dispatcher.dependencies).dependencies.gateway;
                        Single response = gateway.api.request(new ApiStripeConnectLinkRequest());
                        Single mapped = FlowUtils.wrapDeferred(new r50.i_2(response, new ResponseMapper(21), 1));
                        Single result = FlowUtils.wrapDeferred(new r50.i_2(mapped, new ResultMapper(29), 1));
                        Single withCallback = FlowUtils.wrapDeferred(new DeferredSideEffect(result, new DispatcherCallback(dispatcher, 20), 0));
                        d50.h_2 pending = FlowUtils.wrapMaybe(new DeferredToPending(withCallback, 1));
                        CheckoutHandler checkoutHandler = new CheckoutHandler(this, 0);
                        d50.h_2 handled = FlowUtils.wrapMaybe(new o50.k(pending, checkoutHandler, 2));
                        d50.a_2 task = FlowUtils.wrapCompletable(new m50.a_2(5, handled, new OnboardingHandler(this)));
                        CheckoutHandler checkoutHandler1 = new CheckoutHandler(this, 1);
                        ErrorHandler errorCallback = IdentityPredicate.DEFAULT_ERROR_CALLBACK;
                        // The subscriber pairs the default error callback with CheckoutHandler 1,
                        // and it is added to group so the request is held with the screen's other
                        // subscriptions.
                        l50.f_2 subscriber = new l50.f_2(0, errorCallback, checkoutHandler1);
                        task.subscribe(subscriber);
                        group.add(subscriber);
                        break;
                    }
                    case 2: {
                        // Ordinal 2 only shows a banner and makes no request.
                        showBanner(OnboardingEvent.SHOW_CONTACT_MANAGER_NOTIFICATION);
                        break;
                    }

                }
                break;
            }
            default: {

                // For the remaining kinds only HelpAction.EXIT is handled; it is carried in the
                // event's kind field, and any other value is ignored.
                if (((TransferEvent) event).kind == HelpAction.EXIT) {
                    onRelease();
                }
                break;
            }
        }

    }

    @Override
    public final void applyState(AppComponent component) {
        // Like createHost, and unlike onEvent and subscribeLifecycle, this switch goes through
        // PendingKind.of, so it picks the right kind even when called while the base constructor
        // runs.
        switch (PendingKind.of(built, kind)) {
            case 0: {


                // All three kinds set lifecycleHelper and stateHolder, while model and presenter are
                // set differently for each kind, as onEvent and subscribeLifecycle expect.
                lifecycleHelper = component.createBundle();
                stateHolder = component.createWatcher();
                ScreenHost screenFactory = component.screens.create();
                // checkNotNull throws NullPointerException on a null factory, so model never holds
                // null for kinds 0 and 1.
                Preconditions.checkNotNull(screenFactory);
                model = screenFactory;
                presenter = component.presenter();
                break;
            }
            case 1: {

                lifecycleHelper = component.createBundle();
                stateHolder = component.createWatcher();
                // Kind 1 builds its own NotificationDispatcher over the component's
                // DependencyHolder instead of taking component.presenter().
                presenter = new NotificationDispatcher((DependencyHolder) component.dependencies.get());
                ScreenHost screenFactory = component.screens.create();
                Preconditions.checkNotNull(screenFactory);

                model = screenFactory;
                break;
            }
            default: {

                lifecycleHelper = component.createBundle();
                stateHolder = component.createWatcher();
                presenter = component.presenter();
                model = component.model();
                break;
            }

        }

    }

    @Override
    public void subscribeLifecycle() {
        Flow flow;
        // Kind 0 runs the base subscription first, then subscribes to the presenter's flow and
        // delivers items to a CallbackAdapter over this screen with the default error callback;
        // every other kind keeps only the base behaviour.
        switch (this.kind) {
            case 0: {
                super.subscribeLifecycle();
                flow = ((FlowProvider) this.presenter).getFlow();
                CallbackAdapter screenDelegate = new CallbackAdapter(this, 0x14);
                ErrorHandler errorCallback = IdentityPredicate.DEFAULT_ERROR_CALLBACK;

                l50.i_2 subscriber = new l50.i_2(screenDelegate, errorCallback);
                flow.subscribe(subscriber);
                Disposable[] subscriptions = new Disposable[]{subscriber};
                disposables.addAll(subscriptions);
                return;
            }
            default: {

                super.subscribeLifecycle();
                break;
            }
        }
    }

}
