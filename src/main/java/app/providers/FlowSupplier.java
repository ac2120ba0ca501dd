/*
 * Defers building a screen or a card flow until get is called, using a kind fixed at construction
 * and three untyped values whose types depend on that kind. Kinds 0 to 7 take a ScreenHost as
 * context and build a presenter on its container, and six of them set it to slide in from the
 * bottom. Any other kind takes an AccountInteractor and assembles a card flow instead. Each call
 * builds a new object, and a value of the wrong type for the chosen kind throws
 * ClassCastException.
 */
package app.providers;

import flow.FlowBuilder;

import app.driver.ui.SendMoneyPresenter;

import app.account.PhoneVerificationPresenter;
import app.account.OpenPagePresenter;
import app.account.CountryCodePresenter;
import app.account.SmsCodeLoginController;

import app.api.PaymentType;

import java.util.Collections;
import java.util.function.Supplier;

import app.ui.model.TransitionType;

import app.booking3.LookupMode;

import r50.i_2;

import app.model3.Identifier;

import app.navigation5.ScreenHost;

import app.card.CardDetails;

import kp.AccountEditPresenter;

import controller.BaseController;

import app.shell.ComponentContainer;

import app.dispatch8.EmailRequest;

import library.throttle.SwitchConsumer;

import app.navigation.FilterFunction;

import app.config.NetworkConfigHolder;

import app.card.CardSummary;

import app.profile.ContactEntry;

import app.profile.NamedValue;

import app.driver.offer.IncomingOfferFragment;

import app.booking3.OfferBooking;

import app.booking3.PlaceInfo;

import app.dispatch8.CardActionMapper;

import app.dispatch8.AccountInteractor;

import app.analytics.EventSource;

import app.util.FlowUtils;

public final class FlowSupplier implements Supplier {
    public final int kind;
    /**
     * Its type depends on kind: a ScreenHost for kinds 0 to 7, an AccountInteractor otherwise.
     */
    public final Object context;
    public final Object first;
    public final Object second;

    public FlowSupplier(Object context, Object first, Object second, int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 6 build the same AccountEditPresenter from an identifier and a payment type.
        switch (this.kind) {
            case 0:
                ScreenHost emailRequest = (ScreenHost) this.context;
                Identifier identifier = (Identifier) this.first;
                PaymentType paymentType = (PaymentType) this.second;
                BaseController screen = new AccountEditPresenter((ComponentContainer) emailRequest.container, identifier, paymentType);
                screen.layoutDirection = TransitionType.TO_BOTTOM;
                return screen;
            case 1:
                emailRequest = (ScreenHost) this.context;
                String screenTag = (String) this.first;
                String phone = (String) this.second;
                // Kind 1 passes null as the third argument and the given phone string as the
                // fourth. Kind 3 passes EventSource.USER and the name read from the
                // PhoneVerificationPresenter.
                BaseController screen0 = new CountryCodePresenter((ComponentContainer) emailRequest.container, screenTag, null, phone);
                screen0.layoutDirection = TransitionType.TO_BOTTOM;
                return screen0;
            case 2:
                emailRequest = (ScreenHost) this.context;
                screenTag = (String) this.first;
                d50.a_2 deferred = (d50.a_2) this.second;
                // Passes null as the third argument and the d50.a_2 value as the fourth.
                BaseController screen1 = new OpenPagePresenter((ComponentContainer) emailRequest.container, screenTag, null, deferred);
                screen1.layoutDirection = TransitionType.TO_BOTTOM;
                return screen1;
            case 3:
                emailRequest = (ScreenHost) this.context;
                screenTag = (String) this.first;
                BaseController phoneVerificationPresenter = (PhoneVerificationPresenter) this.second;
                BaseController screen2 = new CountryCodePresenter((ComponentContainer) emailRequest.container, screenTag, EventSource.USER, phoneVerificationPresenter.getName2());
                screen2.layoutDirection = TransitionType.TO_BOTTOM;
                return screen2;
            case 4:
                emailRequest = (ScreenHost) this.context;
                ContactEntry contact = (ContactEntry) this.first;
                NamedValue namedValue = (NamedValue) this.second;
                // Kinds 4 and 7 return the controller without setting layoutDirection, so it keeps
                // whatever its constructor set.
                return new SmsCodeLoginController((ComponentContainer) emailRequest.container, contact, namedValue);
            case 5:
                // Kinds 5 to 7 reuse the variable of kind 0; every kind expects a ScreenHost.
                emailRequest = (ScreenHost) this.context;
                OfferBooking offerBooking = (OfferBooking) this.first;
                SwitchConsumer switchConsumer = (SwitchConsumer) this.second;
                BaseController screen3 = new IncomingOfferFragment((ComponentContainer) emailRequest.container, offerBooking);
                screen3.layoutDirection = TransitionType.TO_BOTTOM;
                // The SwitchConsumer receives the finished fragment, with its direction already
                // set, before get returns it.
                switchConsumer.accept(screen3);
                return screen3;
            case 6:
                emailRequest = (ScreenHost) this.context;
                identifier = (Identifier) this.first;
                paymentType = (PaymentType) this.second;
                BaseController screen4 = new AccountEditPresenter((ComponentContainer) emailRequest.container, identifier, paymentType);
                screen4.layoutDirection = TransitionType.TO_BOTTOM;
                return screen4;
            case 7:
                emailRequest = (ScreenHost) this.context;
                PlaceInfo placeInfo = (PlaceInfo) this.first;
                LookupMode lookupMode = (LookupMode) this.second;
                return new SendMoneyPresenter((ComponentContainer) emailRequest.container, placeInfo, lookupMode);
            default:
                AccountInteractor accountInteractor = (AccountInteractor) this.context;
                CardSummary cardSummary = (CardSummary) this.first;
                CardDetails extraOptions = (CardDetails) this.second;
                // The interactor's request must be an EmailRequest, and the card summary's a field
                // must be a NetworkConfigHolder whose queue holds the card Identifier.
                EmailRequest request = (EmailRequest) accountInteractor.request;

                Identifier identifier2 = (Identifier) ((NetworkConfigHolder) cardSummary.a).queue;
                // Fetches cards for a one-element list holding just that identifier, then turns
                // the result into a builder for chaining.
                FlowBuilder flowBuilder = request.fetchCards(Collections.singletonList(identifier2)).toBuilder();

                FilterFunction filterFunction = new FilterFunction(identifier2, 7);

                // Chains two i_2 stages. The first uses the FilterFunction built from the same
                // identifier with the int 1, and the second wraps it with the CardActionMapper
                // carrying the interactor and card details with the int 0.
                d50.u_2 filtered = FlowUtils.assembleBuilder(new i_2(flowBuilder, filterFunction, 1));
                CardActionMapper cardActionMapper = new CardActionMapper(accountInteractor, extraOptions, 2);
                return FlowUtils.assembleBuilder(new i_2(filtered, cardActionMapper, 0));
        }
    }
}
