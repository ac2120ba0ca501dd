/*
 * Runs a wallet top-up screen for one request, amount and optional card. subscribeLifecycle sets
 * the confirm button and starts the checkout flow. Confirm and CVV events call startTopUp, which
 * takes the existing payment or creates the wallet entry, pays through the card step and
 * subscribes to the result. handlePaymentResult routes the returned order status to a dialog link,
 * a launched payment screen or a 3DS redirect. resultSubject2 is shared: dialog branches hand it
 * back as their pending step, and onEvent completes it when ordinal 3 or 4 arrives. Every flow
 * relies on fields that initDependencies fills.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.DriverApp;

import app.api.WalletCreateRequest;
import app.api.PaymentMethod;
import app.api.CancelPaymentRequest;
import app.api.PaymentOrderStatus;

import java.util.Objects;


import contact.PaymentInfoEvent;
import app.events.CvvDialogEvent;
import app.events.LoadStateEvent;

import app.model3.Money;
import app.model3.Identifier;

import app.analytics.Analytics;
import app.request.NamedRequest;
import app.cards.CardFlowStep;
import app.config.NetworkConfigHolder;
import app.checkout.TopUpCheckout;
import dagger.internal.Preconditions;
import app.connection.BaseConnectionManager;
import app.connectivity.ScreenController;
import controller.BaseScreenController;
import event.Event;
import ui.NamedItem;
import app.controller.PaintWrapper;
import fragments.TaggedItem;
import app.formatting.InputFormatters;
import app.gateway.ApiGateway;
import gopay.GoPayRequest;
import app.di3.AppComponent;
import app.util.ActivityStarter;
import strings.SessionInfo;
import app.providers.ScreenRouter;
import app.providers.PaymentSupplier;
import app.providers.FlowSupplier;
import app.mapping.Mappers;
import app.dialog.PrimaryLabelItem;
import app.dialog.SecondaryLabelItem;
import app.navigation5.ScreenHost;
import app.phone.CountryCatalog;
import app.route.OrderRouteState;
import app.checkout.ScreenFactory;
import app.payview.PendingRequest;
import app.navigation.ConfigHolder;
import app.repository.WalletRepository;
import app.gateway.PaymentKey;
import app.common.CompatCallbacks;
import app.shell.ComponentContainer;
import app.context.DriverAppHolder;
import app.support.RequestCallables;
import app.card.CardSummary;
import app.card.CardState;
import app.navigation.FilterFunction;
import app.usecase.PhoneNumberValidateUseCase;
import app.core4.ListMerger;
import app.wallet.WalletInteractor;
import app.walletdata.WalletDataSource;
import app.walletview.WalletTopUpView;
import app.workflow.RequestMappers;
import payment.tagged.TaggedRequest;

import app.util.FlowUtils;
import k50.e_2;
import handlers.Callbacks;
import io.reactivex.rxjava3.disposables.Disposable;
import flow.Flow;
import operators.MappedFlow;
import subjects.MaybeFlowSubject;
import subjects.StateSubject;

public final class WalletTopUpPresenter extends BaseScreenController {
    /**
     * Wallet interactor; its repository supplies the payment-update stream and wallet creation,
     * and it loads extra details for two of the launched flows.
     */
    public WalletInteractor topUpParams;
    /**
     * Starts the checkout in subscribeLifecycle, and its repository's gateway sends the cancel
     * request used by open3DSUrl.
     */
    public TopUpCheckout checkoutService2;
    /**
     * Host whose runner launches the external payment controllers.
     */
    public ScreenHost checkoutService;
    /**
     * Holds the app object used to open links in onEvent ordinal 3.
     */
    public DriverAppHolder browserLauncher;
    public PhoneNumberValidateUseCase phoneValidator;
    /**
     * Not assigned in the code shown here, so it keeps its default false and subscribeLifecycle
     * enables confirm.
     */
    public boolean confirmLocked;
    public ConfigHolder cardRepository;
    /**
     * Null until an ordinal-0 event sets it to false just before finishing.
     */
    public Boolean shouldFinish;
    /**
     * The top-up repository the payment chain of app.config.ImageCodec kind 23 (CardFlowStep 23)
     * starts the method's top-up through, and hands to its steps; set by initDependencies (di3.AppComponent.topUpRepository()).
     */
    public di.PaymentDependencies topUpRepository;
    /**
     * Pending result returned for the dialog-based methods; it completes only through onEvent
     * ordinals 3 and 4.
     */
    public final MaybeFlowSubject resultSubject2 = new MaybeFlowSubject();
    public final PaymentKey topUpRequest;
    public final CardSummary cardData;
    public final Money topUpAmount;

    /**
     * The event factory is fully qualified because the imported ScreenFactory is the checkout one
     * used in handlePaymentResult.
     */
    public WalletTopUpPresenter(ComponentContainer componentContainer, PaymentKey topUpRequest, CardSummary cardData, Money topUpAmount) {
        super(componentContainer);
        this.topUpRequest = topUpRequest;
        this.cardData = cardData;
        this.topUpAmount = topUpAmount;
        // eventFactory has to be set in the constructor, before the base lifecycle uses it.
        eventFactory = new app.account.ScreenFactory(10);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        Boolean enabled = !confirmLocked;
        setValue(PaymentInfoEvent.ENABLE_CONFIRM, enabled);
        TopUpCheckout checkout = checkoutService2;
        Money topUpAmount = this.topUpAmount;
        CardSummary cardData = this.cardData;
        // Starts checkout with the request, amount and card. WalletCallbacks(this, 0) handles the
        // result, and the handle joins the presenter's disposables.
        Disposable[] handles = {checkout.start(topUpRequest, topUpAmount, cardData).subscribe(new WalletCallbacks(this, 0), Callbacks.MISSING_ERROR_HANDLER)};
        disposables.addAll(handles);
    }

    /**
     * Waits for the wallet data update that FilterFunction matches against paymentId, maps it with
     * Mappers(18) and takes the first match.
     */
    public final d50.h_2 fetchPaymentUrl(Identifier paymentId) {
        StateSubject updates = ((WalletRepository) topUpParams.repository).walletData.updates;
        FilterFunction predicate = new FilterFunction(paymentId, 3);
        Flow matching = FlowUtils.onStream(new MappedFlow(updates, predicate, 5));
        Mappers mapper = new Mappers(18);
        return FlowUtils.onStream(new MappedFlow(matching, mapper, 3)).first();
    }

    /**
     * Maps a top-up result to the next step. Status ordinal 0 returns the result as is, and
     * ordinal 2 fails with MessageListException. Ordinals 4 and 7 launch the method's external
     * flow, and any other ordinal fails.
     */
    public final d50.h_2 handlePaymentResult(CardState result, PaymentMethod method) {
        PaymentMethod goPay = PaymentMethod.BY_GOPAY;
        MaybeFlowSubject subject = resultSubject2;
        PaymentOrderStatus rejected = PaymentOrderStatus.REJECTED;
        // The first two wallet methods checked here hand a link to a dialog instead of continuing
        // the chain. This happens only when the order is not REJECTED and the link is non-null;
        // otherwise they fall through to the status routing below.
        if (method == goPay) {
            GoPayRequest goPayResult = (GoPayRequest) result;
            if (result.paymentOrderStatus != rejected) {
                String link = goPayResult.value;
                if (link != null) {
                    setValue(PaymentInfoEvent.SHOW_GOPAY_DIALOG, link);
                    // Returning the shared subject keeps the chain waiting until the dialog result
                    // arrives through onEvent.
                    return subject;
                }
            }
        }
        if (method == PaymentMethod.BY_DANA_E_WALLET) {
            NamedItem danaResult = (NamedItem) result;
            if (result.paymentOrderStatus != rejected) {
                String link = danaResult.label;
                if (link != null) {
                    setValue(PaymentInfoEvent.SHOW_DANA_DIALOG, link);
                    return subject;
                }
            }
        }
        PaymentOrderStatus status = result.paymentOrderStatus;
        Identifier paymentId = result.paymentOrderId;
        int ordinal = status.ordinal();
        // Trace: status ordinal 0 returns the result itself; ordinal 2 builds a
        // MessageListException carrying result.entries. Ordinals 4 and 7 pick a flow by method,
        // and any other ordinal, for example 1, yields an IllegalArgumentException naming the
        // status.
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal != 7) {
                        IllegalArgumentException error = new IllegalArgumentException("Unexpected payment status received on wallet topUp: "
                                .concat(String.valueOf(result.paymentOrderStatus)));
                        return FlowUtils.onMaybe(new o50.f_2(error, 2));
                    }
                } else if (method == PaymentMethod.BY_STRIPE_APPLE_PAY) {
                    d50.h_2 update = fetchPaymentUrl(paymentId);
                    OrderStepMapper handler = new OrderStepMapper(this, method, 1);
                    return FlowUtils.onMaybe(new o50.r_2(update, handler, 0));
                }
                // The two methods excluded here go to the ScreenFactory launch at the end of the
                // block; every other method is handled inside.
                if (method != PaymentMethod.BY_MTN && method != PaymentMethod.BY_MPESA) {
                    PaymentMethod pix = PaymentMethod.BY_PIX;
                    Money topUpAmount = this.topUpAmount;
                    PaymentKey topUpRequest = this.topUpRequest;
                    if (method == pix) {
                        ScreenHost checkout = checkoutService;
                        String code = ((OrderRouteState) result).note;
                        // Loads details for the request's account and currency and the top-up
                        // amount, maps them, and launches the payment controller with the result's
                        // note as its code. The launched result is parsed by CompatCallbacks(26)
                        // and passed on to OrderStepMapper variant 3.
                        d50.u_2 details = topUpParams.loadPixDetails(topUpRequest.account, topUpRequest.currency, topUpAmount);
                        Mappers mapper = new Mappers(16);
                        d50.u_2 mapped = FlowUtils.onSingle(new r50.i_2(details, mapper, 1));
                        PaymentSupplier launch = new PaymentSupplier(checkout, code, paymentId, mapped, 1);
                        ScreenRouter parser = new ScreenRouter(checkout, 8);
                        d50.h_2 launched = ((PaintWrapper) checkout.runner).createController(this, launch, parser);
                        CompatCallbacks resultMapper = new CompatCallbacks(26);
                        d50.h_2 parsed = FlowUtils.onMaybe(new o50.r_2(launched, resultMapper, 0));
                        OrderStepMapper handler = new OrderStepMapper(this, method, 3);
                        return FlowUtils.onMaybe(new o50.r_2(parsed, handler, 0));
                    }
                    if (method == PaymentMethod.BY_FAWRY) {
                        ScreenHost checkout = checkoutService;
                        String code = ((TaggedItem) result).tag;
                        // Same shape as the branch above, but the code comes from the result's
                        // tag, with mapper 17, ScreenRouter 6, CompatCallbacks(24) and
                        // OrderStepMapper variant 4.
                        d50.u_2 details = topUpParams.loadFawryDetails(topUpRequest.account, topUpRequest.currency, topUpAmount);
                        Mappers mapper = new Mappers(17);
                        d50.u_2 mapped = FlowUtils.onSingle(new r50.i_2(details, mapper, 1));
                        PaymentSupplier launch = new PaymentSupplier(checkout, code, paymentId, mapped, 0);
                        ScreenRouter parser = new ScreenRouter(checkout, 6);
                        d50.h_2 launched = ((PaintWrapper) checkout.runner).createController(this, launch, parser);
                        CompatCallbacks resultMapper = new CompatCallbacks(24);
                        d50.h_2 parsed = FlowUtils.onMaybe(new o50.r_2(launched, resultMapper, 0));
                        OrderStepMapper handler = new OrderStepMapper(this, method, 4);
                        return FlowUtils.onMaybe(new o50.r_2(parsed, handler, 0));
                    }
                    PaymentMethod rahal = PaymentMethod.BY_RAHAL;
                    PaymentMethod zainCash = PaymentMethod.BY_ZAIN_CASH;
                    // Every method not handled above is treated as a card, so the cast to
                    // NamedRequest throws for any unlisted result type.
                    if (method != zainCash && method != rahal && method != PaymentMethod.BY_ORANGE_MONEY) {
                        // Card fallback: the redirect link comes from the result's label, and
                        // ConditionalStepMapper variant 1 follows the redirect.
                        d50.h_2 redirect = open3DSUrl(((NamedRequest) result).label, paymentId);
                        ConditionalStepMapper handler = new ConditionalStepMapper(this, result, method, 1);
                        return FlowUtils.onMaybe(new o50.r_2(redirect, handler, 0));
                    }
                    // ZainCash, Rahal and Orange Money each keep the redirect link in their own result
                    // type, so the cast is chosen by method.
                    d50.h_2 redirect = open3DSUrl(method == zainCash ? ((TaggedRequest) result).tag : method == rahal ? ((PendingRequest) result).payload : ((SecondaryLabelItem) result).label, paymentId);
                    // Variant 0 follows the redirect for the three methods above, while card
                    // results use variant 1.
                    ConditionalStepMapper handler = new ConditionalStepMapper(this, result, method, 0);
                    return FlowUtils.onMaybe(new o50.r_2(redirect, handler, 0));
                }
                ScreenHost checkout = checkoutService;
                // For the two methods excluded earlier, the result's label is passed as the code
                // to a ScreenFactory launch for this payment id and method.
                String code = ((PrimaryLabelItem) result).label;
                ScreenFactory launch = new ScreenFactory(3, paymentId, checkout, code, method);
                ScreenRouter parser = new ScreenRouter(checkout, 7);
                d50.h_2 launched = ((PaintWrapper) checkout.runner).createController(this, launch, parser);
                CompatCallbacks resultMapper = new CompatCallbacks(25);
                d50.h_2 parsed = FlowUtils.onMaybe(new o50.r_2(launched, resultMapper, 0));
                OrderStepMapper handler = new OrderStepMapper(this, method, 2);
                return FlowUtils.onMaybe(new o50.r_2(parsed, handler, 0));
            }
            // Rejected status: the error message includes the whole result, and its entries travel
            // with the exception.
            MessageListException rejection = new MessageListException("Top up payment rejected ".concat(String.valueOf(result)), result.entries);
            return FlowUtils.onMaybe(new o50.f_2(rejection, 2));
        }
        return d50.h_2.j(result);
    }

    public final d50.h_2 open3DSUrl(String str, Identifier identifier) {
        // A link that ListMerger.isNotEmpty rejects skips the launch and yields an
        // IllegalArgumentException instead.
        if (ListMerger.isNotEmpty(str)) {
            ScreenHost checkout = checkoutService;
            ApiGateway gateway = ((WalletRepository) checkoutService2.repository).walletData.gateway;
            CancelPaymentRequest cancelRequest = new CancelPaymentRequest();
            cancelRequest.paymentId = identifier;
            // A cancel request for this payment id is built and handed to the redirect launcher
            // together with the link.
            d50.a_2 cancel = gateway.api.execute(cancelRequest);
            FlowSupplier launch = new FlowSupplier(checkout, str, cancel, 2);
            ScreenRouter parser = new ScreenRouter(checkout, 9);
            d50.h_2 launched = ((PaintWrapper) checkout.runner).createController(this, launch, parser);
            CompatCallbacks mapper = new CompatCallbacks(27);
            return FlowUtils.onMaybe(new o50.r_2(launched, mapper, 1));
        }
        IllegalArgumentException error = new IllegalArgumentException("3DS url is empty on wallet topUp.");
        return FlowUtils.onMaybe(new o50.f_2(error, 2));
    }

    /**
     * cvv is null when the call comes from a plain confirm event and holds the entered code after
     * a CVV prompt.
     */
    public final void startTopUp(String cvv) {
        CardSummary cardData = this.cardData;
        // If the card needs a CVV and none was given, the presenter asks for it and stops; the
        // answer comes back through onEvent ordinal 1, which calls this method again with the
        // code.
        if (cardData != null && ((NetworkConfigHolder) cardData.a).cvvRequired && cvv == null) {
            sendCommand(PaymentInfoEvent.REQUEST_CARD_CVV);
            return;
        }
        PaymentKey topUpRequest = this.topUpRequest;
        // Throws NullPointerException here, before any request is built, if no request was
        // supplied.
        Objects.requireNonNull(topUpRequest);
        RequestCallables callable = new RequestCallables(topUpRequest, 4);
        // The existing step comes from RequestCallables over the request. The create-wallet reply
        // is peeked by WalletCallbacks(this, 1), filtered by Mappers(15) and mapped through
        // RequestMappers, and the two are joined with r.
        d50.h_2 existing = FlowUtils.onMaybe(new o50.f_2(callable, 1));
        Identifier walletId = topUpRequest.merchant;
        WalletDataSource walletData = ((WalletRepository) topUpParams.repository).walletData;
        WalletCreateRequest createRequest = new WalletCreateRequest();
        createRequest.merchantId = walletId;
        d50.u_2 response = walletData.gateway.api.request(createRequest);
        WalletCallbacks onResponse = new WalletCallbacks(this, 1);
        d50.u_2 peeked = FlowUtils.onSingle(new r50.g_2(response, onResponse, 2));
        Mappers filter = new Mappers(15);
        d50.h_2 created = existing.r(FlowUtils.onMaybe(new e_2(peeked, filter, 1)).map(new RequestMappers(topUpRequest, 1)));
        // The card step for this cvv takes the created or existing entry and performs the payment.
        CardFlowStep cardStep = new CardFlowStep(23, this, cvv);
        d50.h_2 paid = FlowUtils.onMaybe(new o50.r_2(created, cardStep, 0));
        WalletCallbacks handleResult = new WalletCallbacks(this, 2);
        // WalletCallbacks variant 2 maps the payment result, and variant 3 observes each value
        // that passes.
        d50.h_2 handled = FlowUtils.onMaybe(new o50.r_2(paid, handleResult, 0)).onValue(new WalletCallbacks(this, 3));
        WalletActionRunnable onFinish = new WalletActionRunnable(this, 1);
        // The subscriber gets success, error and completion handlers, and the
        // WalletActionRunnable(this, 1) action is attached first. The handle joins the presenter's
        // disposables.
        Disposable[] handles = {FlowUtils.onMaybe(new o50.k(handled, onFinish, 2)).subscribe(new WalletCallbacks(this, 4), new WalletCallbacks(this, 5), new WalletActionRunnable(this, 0))};
        disposables.addAll(handles);
    }

    @Override
    public final void onEvent(Event event) {
        // The casts throw ClassCastException for an event that is not a LoadStateEvent or a kind
        // that is not a CvvDialogEvent. Ordinals above 4 are ignored.
        Event payload = (LoadStateEvent) event;
        Enum kind = payload.kind;
        Object value = payload.payload;
        int ordinal = ((CvvDialogEvent) kind).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    MaybeFlowSubject subject = resultSubject2;
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            return;
                        }
                        // Ordinal 4 completes the pending dialog result without opening anything.
                        subject.onComplete();
                        return;
                    }
                    DriverAppHolder launcher = browserLauncher;
                    // Ordinal 3 opens the String payload as a URL with a VIEW intent, then
                    // completes the pending result.
                    String url = (String) value;
                    DriverApp app = launcher.app;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.addFlags(268435456);
                    ActivityStarter.startSettings(app, intent, R.string.General_Notification_CannotOpenUrl);
                    subject.onComplete();
                    return;
                }
                // Ordinal 2 logs the attempt and starts without a CVV, so a card that needs one
                // triggers the prompt first.
                Analytics.logEvent("Wallet_CardTopupAttempt");
                startTopUp(null);
                return;
            }
            // Ordinal 1 carries the entered CVV as its payload.
            startTopUp((String) value);
            return;
        }
        // Ordinal 0 marks that the screen should not finish with a result, then closes it.
        shouldFinish = Boolean.FALSE;
        finish2();
    }

    @Override
    public final BaseConnectionManager createHost() {
        // A new type-21 controller is built on every call; it is not stored in a field.
        ScreenController screenController = new ScreenController(uiContext(), 21);
        SessionInfo labels = screenController.strings.labels();
        WalletTopUpView view = (WalletTopUpView) screenController.view;
        view.toolbar.setValue(screenController.icons.get("ARROW_LEFT"));
        view.toolbar.setLabel(screenController.strings.strings().topUpTitle());
        view.amountLabel.setValue(labels.topUpAmountLabel());
        view.hintLabel.setValue(labels.topUpHint());
        // Formatter variant 4 is applied to the amount input.
        view.input.setFormatter(new InputFormatters(4));
        return screenController;
    }

    @Override
    public final void initDependencies() {
        AppComponent component = processor.injector.accountComponent;
        topUpParams = component.walletInteractor();
        checkoutService2 = component.topUpCheckout();
        // The repository is built with the processor's current auth state.
        topUpRepository = component.topUpRepository(processor.authState);
        cardRepository = (ConfigHolder) component.walletStoreProvider.get();
        checkoutService = component.dataProvider.getCameraControl();
        browserLauncher = (DriverAppHolder) component.core.appHolderProvider.get();
        appcomponent.AppComponent coreComponent = component.core;
        Preconditions.checkNotNull(coreComponent.countryCatalog());
        CountryCatalog phoneNumberService = coreComponent.countryCatalog();
        Preconditions.checkNotNull(phoneNumberService);
        // The catalog is fetched twice; the null check applies to each instance, and the second
        // one backs the validator.
        phoneValidator = new PhoneNumberValidateUseCase(phoneNumberService);
    }
}
