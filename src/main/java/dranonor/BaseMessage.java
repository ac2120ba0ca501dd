/*
 * Builds one result on demand, chosen by kind, from the two untyped arguments given at
 * construction. Most kinds cast first to a ScreenHost and construct a presenter or controller on
 * its container from second. They set its transition direction and return it without showing it.
 * Other kinds return a formatter, a text, a Boolean match, a message or a sign-in view. The caller
 * must pair each kind with arguments of the types its case casts to, or get throws
 * ClassCastException.
 */
package dranonor;

import app.account.CardsPresenter;
import app.account.RecipientPresenter;
import app.account.ScreenFactory;
import app.account.StatusScreenController;
import app.account.TimeOffsetPresenter;
import app.account.TransactionPresenter;
import app.account.WebUrlPresenter;
import app.api.AccountInfo;
import app.api.BrandContact;
import app.api.CancelReason;
import app.api.PaymentError;
import app.api.FeedbackTopic;
import app.credit.CreditInfoPresenter;
import app.driver.event.AddressPickerMessage;
import app.driver.event.OrderActionEvent;
import app.driver.ui.EventFactory;
import app.driver.ui.LocationScreen;
import app.driver.ui.PaymentOrderPresenter;
import app.driver.ui.TitleFragment;
import app.driver.ui.TopUpPresenter;
import app.driver.ui.UserInfoPresenter;
import app.gateway.PaymentKey;
import app.gateway.PaymentMethodInfo;
import app.link.SupportContactsPresenter;
import app.model3.DistanceUnit;
import app.model3.Waypoint;
import app.navigation5.ScreenHost;
import app.screens.ScreenPresenter;
import app.session2.AppState;
import app.shell.ComponentContainer;
import app.signin.SignInStatusController;
import app.startup.InitializeAppStep;
import app.startup.SignInStep;
import app.state2.Label;
import app.ui.model.TransitionType;

import images.ButtonConfig;

import contact.DateBounds;
import contact.DateEvent;
import contact.ImageEvent;
import contact.UrlOpenEvent;

import app.context.AppContext;

import app.comm.SucceededEndpointStore;

import search.ListItem;

import common.TimeConstants;

import pairs.PairedList;

import payment.model.ValueHolder;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;

public final class BaseMessage implements Supplier {
    /**
     * Selects the branch in get; any value outside 0 to 20 falls to the default branch.
     */
    public final int kind;
    /**
     * First argument; its expected type depends on kind, most often a ScreenHost whose container
     * is passed to the built screen's constructor.
     */
    public final Object first;
    /**
     * Second argument, the data the chosen result is built from; it is only cast inside get, never
     * checked here.
     */
    public final Object second;

    public BaseMessage(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AppContext appContext = (AppContext) this.first;
                DistanceUnit distanceUnit = (DistanceUnit) this.second;
                // Formats distances in the given unit using the context's session strings and
                // number formats; see DistanceFormatter for the metric and imperial split.
                return new DistanceFormatter(distanceUnit, appContext.session(), appContext.numberFormats());
            }
            case 1: {
                ScreenPresenter screenPresenter = (ScreenPresenter) this.first;
                Integer num = (Integer) this.second;
                // The count is formatted through the context's number formats before it is put
                // into the remaining-orders text.
                return screenPresenter.strings().remainingOrdersText(screenPresenter.context.numberFormats().formatCount(num));
            }
            case 2: {
                ScreenHost emailRequest = (ScreenHost) this.first;
                Label label = (Label) this.second;
                WebUrlPresenter webUrlPresenter = new WebUrlPresenter((ComponentContainer) emailRequest.container);
                // The event factory is assigned before the label is posted under POST_URL; cases
                // 4, 6 and 16 follow the same order of set factory, post, set transition.
                webUrlPresenter.eventFactory = new EventFactory(24);
                webUrlPresenter.postEventWith(UrlOpenEvent.POST_URL, label);
                webUrlPresenter.layoutDirection = TransitionType.TO_BOTTOM;
                return webUrlPresenter;
            }
            case 3: {
                ScreenHost emailRequest = (ScreenHost) this.first;
                List list = (List) this.second;
                // The list is passed to the presenter as given; only the slide direction is set
                // here.
                CardsPresenter cardsPresenter = new CardsPresenter((ComponentContainer) emailRequest.container, list);
                cardsPresenter.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return cardsPresenter;
            }
            case 4: {
                ScreenHost emailRequest = (ScreenHost) this.first;
                ButtonConfig buttonConfig = (ButtonConfig) this.second;
                StatusScreenController controller = new StatusScreenController((ComponentContainer) emailRequest.container);
                controller.eventFactory = new ScreenFactory(14);
                // Posts the button config under SHOW_IMAGE after the factory is set, then sets the
                // presenter to slide to the bottom.
                controller.postEventWith(ImageEvent.SHOW_IMAGE, buttonConfig);
                controller.layoutDirection = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 5: {
                ScreenHost emailRequest = (ScreenHost) this.first;
                String string = (String) this.second;
                // Same controller class as case 4, but built from a string, with no event factory
                // and no posted event; case 15 builds it the same way.
                StatusScreenController controller = new StatusScreenController((ComponentContainer) emailRequest.container, string);
                controller.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 6: {
                ScreenHost emailRequest = (ScreenHost) this.first;
                PairedList dateRange = (PairedList) this.second;
                TimeOffsetPresenter timeOffsetPresenter = new TimeOffsetPresenter((ComponentContainer) emailRequest.container);
                timeOffsetPresenter.eventFactory = new EventFactory(27);
                // Both bounds are start-of-day instants in the system zone: the upper one is a
                // hundred years ahead, the lower one is tomorrow, moved on by offset whole days
                // when offset is given.
                ZoneId systemDefault = ZoneId.systemDefault();
                LocalDate now = LocalDate.now();
                Long startTime = (Long) dateRange.first;
                Integer offset = (Integer) dateRange.second;
                long epochMilli = now.plusYears(100L).atStartOfDay(systemDefault).toInstant().toEpochMilli();
                long epochMilli2 = now.plusDays(1L).atStartOfDay(systemDefault).toInstant().toEpochMilli();
                if (offset != null) {
                    // Example: an offset of 2 makes the lower bound the start of the day three
                    // days from today.
                    epochMilli2 = epochMilli2 + TimeUnit.DAYS.toMillis((long) offset.intValue());
                }
                // the picker keeps local wall-clock millis; the posted date is converted back to UTC
                if (startTime == null) {
                    int zoneCode = TimeConstants.FLAG;
                    // With no start time the picker opens on the lower bound, shifted into local
                    // wall-clock millis; in a zone at UTC+3 that adds 10,800,000.
                    timeOffsetPresenter.adjustedTime = epochMilli2 + ((long) TimeZone.getDefault().getOffset(epochMilli2));
                } else {
                    // A given start time is taken to be in wall-clock millis already and is not
                    // shifted.
                    timeOffsetPresenter.adjustedTime = startTime.longValue();
                }
                DateBounds dateBounds = new DateBounds(epochMilli2, epochMilli);
                timeOffsetPresenter.postEventWith(DateEvent.SET_DATE_BOUNDS, dateBounds);
                long j = timeOffsetPresenter.adjustedTime;
                int zoneCode2 = TimeConstants.FLAG;
                // Reverses the shift for the posted date: in the UTC+3 example, adjustedTime minus
                // 10,800,000 gives back the lower bound, provided the zone offset is the same at
                // both instants.
                Long adjustedTime = Long.valueOf(j - ((long) TimeZone.getDefault().getOffset(j)));
                timeOffsetPresenter.postEventWith(DateEvent.SET_DATE, adjustedTime);
                timeOffsetPresenter.layoutDirection = TransitionType.FADE;
                return timeOffsetPresenter;
            }
            case 7: {
                ScreenHost emailRequest = (ScreenHost) this.first;
                BrandContact brandContact = (BrandContact) this.second;
                // Only the brand contact varies here; the 3 and the null are fixed constructor
                // arguments.
                SupportContactsPresenter supportContactsPresenter = new SupportContactsPresenter((ComponentContainer) emailRequest.container, 3, brandContact,
                        null);
                supportContactsPresenter.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return supportContactsPresenter;
            }
            case 8: {
                ScreenHost emailRequest = (ScreenHost) this.first;
                FeedbackTopic recipient = (FeedbackTopic) this.second;
                RecipientPresenter recipientPresenter = new RecipientPresenter((ComponentContainer) emailRequest.container, recipient);
                recipientPresenter.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return recipientPresenter;
            }
            case 9: {
                CreditInfoPresenter creditInfoPresenter = (CreditInfoPresenter) this.first;
                PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) this.second;
                // Opens the credit flow for the payment method's code and passes its kind through
                // d_2.m first.
                return creditInfoPresenter.getFlow().open(paymentMethodInfo.code, com.bumptech.glide.d_2.m(paymentMethodInfo.kind));
            }
            case 10: {
                ListItem listItem = (ListItem) this.first;
                String string2 = (String) this.second;
                // Returns a Boolean that tells whether the item's current code equals the string.
                // A null string gives false, while a null code throws NullPointerException.
                return ((String) listItem.code.get()).equals(string2);
            }
            case 11: {
                OrderActionEvent orderActionEvent = (OrderActionEvent) this.first;
                CancelReason cancelReason = (CancelReason) this.second;
                // Pairs the order action with the chosen cancel reason in one message.
                return new AddressPickerMessage(orderActionEvent, cancelReason);
            }
            case 12: {
                ScreenHost navigator = (ScreenHost) this.first;
                PaymentKey paymentKey = (PaymentKey) this.second;
                TopUpPresenter topUpPresenter = new TopUpPresenter((ComponentContainer) navigator.container, paymentKey);
                topUpPresenter.layoutDirection = TransitionType.TO_BOTTOM;
                return topUpPresenter;
            }
            case 13: {
                ScreenHost navigator = (ScreenHost) this.first;
                AccountInfo accountInfo = (AccountInfo) this.second;
                // Here the transition is passed to the constructor rather than assigned
                // afterwards; the boolean flags are fixed for this kind.
                return new UserInfoPresenter((ComponentContainer) navigator.container, accountInfo, true, true, false, TransitionType.LEFT_TO_RIGHT,
                        false);
            }
            case 14: {
                ScreenHost navigator = (ScreenHost) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                TransactionPresenter transactionPresenter = new TransactionPresenter((ComponentContainer) navigator.container, valueHolder);
                transactionPresenter.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return transactionPresenter;
            }
            case 15: {
                ScreenHost navigator = (ScreenHost) this.first;
                String string3 = (String) this.second;
                StatusScreenController controller = new StatusScreenController((ComponentContainer) navigator.container, string3);
                controller.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 16: {
                ScreenHost navigator = (ScreenHost) this.first;
                PaymentError paymentError = (PaymentError) this.second;
                TitleFragment titleFragment = new TitleFragment((ComponentContainer) navigator.container);
                // Clears any pending text and sets the payment error as the title, with an event
                // factory of 0 and a slide to the bottom.
                titleFragment.pendingText = null;
                titleFragment.title = paymentError;
                titleFragment.eventFactory = new EventFactory(0);
                titleFragment.layoutDirection = TransitionType.TO_BOTTOM;
                return titleFragment;
            }
            case 17: {
                ScreenHost navigator = (ScreenHost) this.first;
                Waypoint waypoint = (Waypoint) this.second;
                LocationScreen locationScreen = new LocationScreen((ComponentContainer) navigator.container, waypoint);
                locationScreen.layoutDirection = TransitionType.TO_BOTTOM;
                return locationScreen;
            }
            case 18: {
                ScreenHost navigator = (ScreenHost) this.first;
                PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) this.second;
                PaymentOrderPresenter paymentOrderPresenter = new PaymentOrderPresenter((ComponentContainer) navigator.container, paymentMethodInfo);
                paymentOrderPresenter.layoutDirection = TransitionType.TO_BOTTOM;
                return paymentOrderPresenter;
            }
            case 19:
                // Applies the function in first to the cancel reason and returns the resulting
                // status change entry.
                return (SucceededEndpointStore) ((Function) this.first).apply((CancelReason) this.second);
            case 20: {
                InitializeAppStep initializeAppStep = (InitializeAppStep) this.first;
                AppState appState = (AppState) this.second;
                // Builds a new sign-in status view and stores it on the step as appView, then
                // returns that same field, so the step keeps a reference to the view it handed
                // out.
                SignInStatusController signInStatusController = new SignInStatusController(initializeAppStep.controller.component,
                        initializeAppStep.listenerHolder);
                initializeAppStep.appView = signInStatusController;
                // accountId is copied from the app model before applyStatus runs, so the
                // controller already holds it when the state is applied.
                signInStatusController.accountId = initializeAppStep.appModel.accountId;
                signInStatusController.applyStatus(appState);
                return initializeAppStep.appView;
            }
            default: {
                // Reached by every kind other than 0 to 20. It mirrors case 20 for a SignInStep,
                // storing the view in signInView and using pendingMessage as the account id.
                SignInStep signInStep = (SignInStep) this.first;
                AppState appState = (AppState) this.second;
                SignInStatusController signInStatusController = new SignInStatusController(signInStep.controller.component,
                        signInStep.signInListener);
                signInStep.signInView = signInStatusController;
                signInStatusController.accountId = signInStep.pendingMessage;
                signInStatusController.applyStatus(appState);
                return signInStep.signInView;
            }
        }
    }
}
