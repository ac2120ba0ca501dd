/*
 * Builds one screen controller lazily through Supplier.get. The kind value picks the screen, and
 * get reads its inputs from the generic context, argument, extra and payload fields. The two typed
 * constructors fix kind 2 (status screen) and kind 1 (wallet top-up), and each puts its values in
 * the slots that get casts them from. The general constructor leaves that mapping to the caller.
 * Kind 0 also starts a cancel request for a payment account, and the default kind posts type,
 * currency and an optional amount to a loading screen. Most kinds set a transition direction on
 * the controller they return.
 */
package app.checkout;

import androidx.fragment.app.m_2;

import app.account.CountryCodePresenter;
import app.account.OpenPagePresenter;
import app.account.StatusScreenController;
import app.account.WalletTopUpPresenter;

import app.navigation5.ScreenHost;

import app.api.ApiCancelAddPaymentAccountRequest;
import app.api.PaymentMethod;

import app.binding2.PresenterFactory;

import app.card.CardSummary;

import app.config.NetworkConfigHolder;


import app.driver.router.DriverServiceActor;

import app.dispatch8.EmailRequest;

import app.driver.ui.FleetListPresenter;
import app.driver.ui.LoadingPresenter;

import app.fragment.SummaryType;

import app.gateway.PaymentKey;

import app.inject.MessageRouter;

import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Money;

import kp.PaymentSelectionPresenter;

import app.payment2.PaymentHolder;

import app.analytics.EventSource;


import app.shell.ComponentContainer;

import app.ui.events.PaymentTypeEvent;

import app.ui.model.TransitionType;

import controller.BaseController;

import java.io.Serializable;
import java.util.HashMap;
import java.util.function.Supplier;

public final class ScreenFactory implements Supplier {

    /**
     * Selects the branch in get. Kinds 0 to 4 have their own cases, and any other value builds the
     * loading screen.
     */
    public final int kind;

    /**
     * Its runtime type must match the kind. Kind 0 casts it to PaymentHolder, so a wrong type
     * fails with a ClassCastException in get.
     */
    public final Object context;

    public final Object argument;

    public final Serializable extra;

    public final Object payload;

    public ScreenFactory(int kind, Serializable extra, Object context, Object argument, Object payload) {
        this.kind = kind;
        this.context = context;
        this.argument = argument;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Status-screen form: the title goes to argument, the method to extra and the money to
     * payload, which matches the casts in case 2.
     */
    public ScreenFactory(ScreenHost chipHost, PaymentMethod paymentMethod, Money money, String title) {
        this.kind = 2;
        this.context = chipHost;
        this.extra = paymentMethod;
        this.payload = money;
        this.argument = title;
    }

    /**
     * Wallet top-up form: the key goes to argument, the card summary to payload and the money to
     * extra, which matches the casts in case 1.
     */
    public ScreenFactory(ScreenHost chipHost, PaymentKey paymentKey, CardSummary cardSummary, Money money) {
        this.kind = 1;
        this.context = chipHost;
        this.argument = paymentKey;
        this.payload = cardSummary;
        this.extra = money;
    }


    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                PaymentHolder paymentHolder = (PaymentHolder) context;
                m_2 screen = (CardSummary) payload;
                // A pending map with exactly one entry slides the page up from the bottom. Any
                // other size, zero included, slides it in from right to left.
                TransitionType transitionType = ((HashMap) paymentHolder.pending).size() == 1 ? TransitionType.TO_BOTTOM : TransitionType.RIGHT_TO_LEFT;
                FleetListPresenter fleetListPresenter = (FleetListPresenter) paymentHolder.owner;
                ComponentContainer fleetContainer = fleetListPresenter.component;
                DriverServiceActor fleetRequest = fleetListPresenter.processor.session;
                // The identifier for the cancel request is read from the payload's
                // NetworkConfigHolder field.
                Identifier identifier = (Identifier) ((NetworkConfigHolder) screen.a).identifier;
                DriverServiceActor serviceHolder = fleetRequest;
                ApiCancelAddPaymentAccountRequest cancelRequest = new ApiCancelAddPaymentAccountRequest();
                cancelRequest.paymentAccountId = identifier;
                // The deferred cancel call is passed to the page along with the argument and extra
                // strings.
                d50.a_2 deferred = serviceHolder.cancelAddPaymentAccount(cancelRequest);
                BaseController openPage = new OpenPagePresenter(fleetContainer, (String) argument, (String) extra, deferred);
                openPage.layoutDirection = transitionType;
                return openPage;
            case 1:
                // Kinds 1 to 4 expect a ScreenHost as context.
                BaseController walletTopUp = new WalletTopUpPresenter((ComponentContainer) ((ScreenHost) context).container, (PaymentKey) argument, (CardSummary) payload, (Money) extra);
                walletTopUp.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return walletTopUp;
            case 2:
                BaseController statusScreen = new StatusScreenController((ComponentContainer) ((ScreenHost) context).container, (PaymentMethod) extra, (Money) payload, (String) argument);
                statusScreen.layoutDirection = TransitionType.TO_BOTTOM;
                return statusScreen;
            case 3:
                // This is the only kind that returns its controller without setting a transition
                // direction.
                return new PaymentSelectionPresenter((ComponentContainer) ((ScreenHost) context).container, (String) argument, (Identifier) extra, (PaymentMethod) payload);
            case 4:
                ScreenHost emailRequest = (ScreenHost) context;
                // Every screen built from this kind gets the fixed source string UserInfo.
                BaseController countryCode = new CountryCodePresenter((ComponentContainer) emailRequest.container, (String) argument, (EventSource) extra, "UserInfo");
                countryCode.layoutDirection = TransitionType.TO_BOTTOM;
                return countryCode;
            default:
                // The default kind expects a ScreenHost context and needs no kind value of its own.
                ScreenHost host = (ScreenHost) context;
                SummaryType screenType = (SummaryType) argument;
                LoadingPresenter loadingPresenter = new LoadingPresenter((ComponentContainer) host.container);
                loadingPresenter.eventFactory = new PresenterFactory(18);
                loadingPresenter.postEventWith(PaymentTypeEvent.SET_TYPE, screenType);
                loadingPresenter.postEventWith(PaymentTypeEvent.SET_CURRENCY, (CurrencyCode) payload);
                Money money = (Money) extra;
                // A null amount, or one whose whole-number value is 0, posts no SET_AMOUNT event.
                // For example, an amount of 0 skips the event, while 250 sends it.
                if (money != null && money.amount.longValue() != 0) {
                    loadingPresenter.postEventWith(PaymentTypeEvent.SET_AMOUNT, money);
                }
                loadingPresenter.layoutDirection = TransitionType.TO_BOTTOM;
                return loadingPresenter;
        }
    }
}
