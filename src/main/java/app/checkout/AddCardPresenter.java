/*
 * Runs the add-card screen. View events update the card and cardholder fields and re-check whether
 * adding is allowed. An add tap builds one card request for the payment gateways, and
 * handleResults folds the per-gateway results into a single outcome message. The formRules flags
 * decide which fields are required, and updateAddEnabled and sendCardholderInfo must map the same
 * flag to the same field. The cardQueue holder tracks gateways that are still waiting for 3DS
 * (pending), running (active), finished, and their latest results; handleResults, updateResult and
 * submitCard all edit it. Companies that reject the card are resubmitted until three submissions
 * have been made in one add attempt.
 */
package app.checkout;

import d50.h_2;
import d50.t_2;

import app.util.UtilsKt;

import app.driver.ui.FleetListPresenter;

import app.analytics.AddCardEvent;
import app.analytics.Analytics;
import app.analytics.VerificationFailEvent;

import app.api.ApiPaymentError;
import app.api.BrandConfig;
import app.api.PaymentAccountStatus;
import app.api.Environment;
import app.api.PaymentErrorType;
import app.api.CommonPaymentErrorType;
import app.api.ApiAddPaymentAccountInfo;

import holders.ValueHolder;

import app.card.CardDetails;
import app.dispatch8.AccountInteractor;
import app.navigation5.ScreenHost;
import app.dispatch8.PhoneResult;

import payment3.PayGateFlags;
import payment3.ValidationError;

import app.events.CardPaymentEvent;
import app.events.ConfirmEvent;
import app.events.ResultHolder;

import app.payment2.PaymentHolder;

import app.cardresult.GatewayResult;

import app.payment.card.CardFormPresenter;
import app.payment.card.CreditCardViewModel;

import contact.CardEvent;
import contact.CardFormState;
import contact.PostalCodeState;
import contact.TextState;
import contact.UserFields;

import app.context.AppContext;

import controller.BaseController;

import app.driver.core.CountryCode;

import pairs.PairedList;

import event.Event;

import app.model3.Identifier;

import app.holder.AppState;


import app.shell.ComponentContainer;

import app.api.ApiPaymentAccount;

import app.core2.PermissionKind;
import app.core2.LogDispatcher;

import country.CountryLookupResult;
import app.phone.CountryCatalog;

import app.connection.BaseConnectionManager;


import app.analytics2.MultiPurposeAdapter;

import app.overview.OverviewModel;

import strings.SessionInfo;
import app.binding.TaskRunnable;

import app.core4.ListMerger;

import app.ui.model.TransitionType;

import app.validation.EmailValidator;
import app.base.AppComponents;
import logging.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.regex.Pattern;

import o50.k;

/**
 * Presenter for the add-card screen: collects card and cardholder fields, validates them against
 * the per-gateway form rules, submits the card to the allowed gateways and shows the combined
 * outcome. The constructor casts itself to FleetListPresenter, so every concrete subclass must be
 * one.
 */
public abstract class AddCardPresenter extends BaseController {
    /**
     * Matches 2 to 12 characters, case-insensitive. The first and last must be letters or digits,
     * and the middle may also hold hyphens and spaces. For example, "SW1A 1AA" (8 characters)
     * matches, while "A" (too short) and "-123" (leading hyphen) do not.
     */
    public static final Pattern POSTAL_CODE_PATTERN = Pattern.compile("(?i)^[a-z0-9][a-z0-9\\- ]{0,10}[a-z0-9]$");
    /**
     * True outside production settings. Every analytics event name goes through
     * Analytics.eventName with this flag, so sandbox events are named apart from production ones.
     */
    public final boolean sandboxMode;
    /**
     * Counts add-card taps over the presenter's lifetime and is reported in each AddCardEvent.
     * Nothing here resets it.
     */
    public int addCardCount;
    /**
     * Per-gateway progress of the current submission, built in the constructor. submitCard clears
     * all four collections and the current gateway before each request, so results from an earlier
     * submission never mix into a new one.
     */
    public final PaymentHolder cardQueue;
    /**
     * Null when the caller passed no ids or an empty list, so later code only has to test for
     * null.
     */
    public final List allowedGatewayIds;
    /**
     * Handle to the submission in flight. retryPending submits only when this is null or its b()
     * check is true. The cancel event calls a() on it and clears it.
     */
    public l50.f_2 pendingRequest;
    public String cardNumber;
    /**
     * Month in first and year in second, both read as Integer by submitCard. Null until the view
     * reports an expiry.
     */
    public PairedList expiryDate;
    public String cvv;
    public String postalCode;
    public String cardholderName;
    public String email;
    public String identityNumber;
    public CountryCode defaultPhoneCountry;
    public String city;
    public String streetAddress;
    public String payerName;
    public CountryCode phoneCountry;
    public String phoneNumber;
    /**
     * True while a submission runs. It blocks the add button and the close event, and retryPending
     * requires it to be set.
     */
    public boolean inProgress;
    /**
     * Set once every company has accepted the card with no 3DS left. From then on updateAddEnabled
     * keeps the add button off.
     */
    public boolean inputDisabled;
    /**
     * Lets addItem finish the screen as soon as the accepted card shows up as no longer pending.
     */
    public boolean cardsSettled;
    /**
     * Expiry text as the user typed it, kept apart from the parsed expiryDate because UserFields
     * carries the display form.
     */
    public String expiryDisplay;
    /**
     * Per-field requirement flags. While this is null, updateAddEnabled imposes no field rules and
     * retryPending will not submit.
     */
    public PayGateFlags formRules;
    /**
     * Submissions made in the current add attempt. retryPending resets it to 0 and submitCard
     * increments it first, so handleResults sees 1 after the first request.
     */
    public short attemptCount;
    /**
     * Together with lastErrorMessage, this is the outcome that showMessage sends to the view and
     * logs.
     */
    public boolean lastAttemptPassed;
    public String lastErrorMessage;
    public OverviewModel settingsProvider;
    public CountryCatalog phoneUtil;
    public AccountInteractor cardSubmitter;
    public ScreenHost gatewayHelper;
    public t_2 dispatcher;
    public MultiPurposeAdapter appSession;
    public final ScreenHost cardVerifier;
    /**
     * Accepted result from the latest handleResults pass. If several results in one batch are
     * accepted, the last one wins. addItem matches stored cards against its paymentAccountId.
     */
    public GatewayResult acceptedResult;
    /**
     * The card this screen added, once the card store shows it usable: the screen's result
     * (MultiFactory 16 reads it from the finished presenter); null until then.
     */
    public app.card.CardSummary selected;

    public AddCardPresenter(ComponentContainer args, List gatewayIds) {
        super(args);
        // The cast fails at runtime unless the concrete presenter is a FleetListPresenter, and the
        // queue needs that type as its owner.
        FleetListPresenter controller = (FleetListPresenter) this;
        PaymentHolder queue = new PaymentHolder();
        queue.owner = controller;
        queue.pending = new HashMap<>();
        queue.active = new HashSet<>();
        queue.finished = new HashSet<>();
        queue.results = new LinkedList<>();
        this.cardQueue = queue;
        this.cardsSettled = false;
        this.eventFactory = new app.account.ScreenFactory(17);
        // With no gateway ids, the failure text is set here so that the showMessage call at the
        // end of the constructor shows it at once.
        if(gatewayIds == null) {
            AppLog.warn("No allowed paymentGateway ids passed to AddCreditCardController.");
            String message = AppComponents.getStringTable().gatewayErrorText();
            this.lastAttemptPassed = false;
            this.lastErrorMessage = message;
        }
        // Only the first null id is reported; the loop stops there.
        if(ListMerger.hasItems(gatewayIds)) {
            for(Object gatewayId: gatewayIds) {
                if(gatewayId == null) {
                    AppLog.report(new NullPointerException("No allowed paymentGateway id (null) passed to AddCreditCardController."));
                    break;
                }
            }
        }
        this.allowedGatewayIds = gatewayIds == null || gatewayIds.isEmpty() ? null : gatewayIds;
        // Reads settingsProvider while the presenter is still being constructed, so the field must
        // already hold a value at this point.
        this.sandboxMode = !this.settingsProvider.current().production;
        this.defaultPhoneCountry = this.phoneUtil.defaultCountry();
        this.cardVerifier = new ScreenHost(this.navigator, args, this.processor.activityNavigator);
        // Pushes the initial state to the view. With formRules still null, the postal-code and
        // cardholder events mark no field as required.
        this.postEventWith(CardEvent.SHOW_PROGRESS, this.inProgress);
        this.postEventWith(CardEvent.ALLOW_SKIP, Boolean.FALSE);
        this.sendPostalCodeHint();
        this.sendCardholderInfo();
        this.updateAddEnabled();
        this.showMessage();
        this.postEventWith(CardEvent.DISABLE_INPUT, this.inputDisabled);
    }

    @Override
    public void subscribeLifecycle() {
        super.subscribeLifecycle();
        // Refreshes the payment accounts for the allowed gateways (null when none were given). The
        // chained callbacks then take over handling the refreshed data.
        h_2 configSource = this.cardSubmitter.refreshAccounts(this.allowedGatewayIds).f(new PresenterCallback(this, 4));
        ProgressHideRunnable mapper = new ProgressHideRunnable(this, 1);
        e50.c_2[] subscriptions = {e0.d_2.B(new k(configSource, mapper, 2)).o(new PresenterCallback(this, 5), i50.f_2.f, i50.f_2.c)};
        // Adds the subscription to the presenter's disposables.
        this.disposables.d(subscriptions);
        // In the demo environment the form is prefilled with a test card so the flow can be tried
        // without real data. The display string "01/30" must stay in step with the (1,
        // 2030) month/year pair.
        if(((BrandConfig)((AppState)((ValueHolder)this.appSession.cache).value).data.settings.brand).environment == Environment.DEMO) {
            this.cardNumber = "4111111111111111";
            this.expiryDate = new PairedList(1, 2030);
            this.cvv = "123";
            UserFields cardData = new UserFields(this.cardNumber, "01/30", "123");
            this.postEventWith(CardEvent.SET_CARD_DATA, cardData);
            this.updateAddEnabled();
        }
        // Runs after the demo prefill and posts SET_PHONE_CODE only when the country actually
        // changes.
        CountryCode country = this.phoneUtil.defaultCountry();
        if(this.phoneCountry != country) {
            this.phoneCountry = country;
            this.postEventWith(CardEvent.SET_PHONE_CODE, country);
        }
    }

    /**
     * Validates only when the field has lost focus (focused is false). An empty field reports
     * requiredError and returns, so invalidError is reported only for a non-empty, invalid value.
     * For example, leaving an empty CVV field reports only CVV_REQUIRED.
     */
    public final void checkField(boolean focused, boolean empty, boolean valid, ValidationError requiredError, ValidationError invalidError) {
        if(!focused) {
            if(empty) {
                this.reportVerificationFail(requiredError);
                return;
            }
            if(!valid) {
                this.reportVerificationFail(invalidError);
            }
        }
    }

    /**
     * Joins, with newlines, the messages of the result's errors that have the given type and carry
     * either a message or a common error. Settings errors yield no text. For example, two
     * CARD_ERROR entries with messages "A" and "B" give "A\nB".
     */
    public final String buildErrorMessage(GatewayResult result, PaymentErrorType errorType) {
        if(errorType == PaymentErrorType.SETTINGS_ERROR) {
            return "";
        }
        List errors = ((ApiPaymentAccount)result.body).errors;
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for(Object item: errors) {
            ApiPaymentError error = (ApiPaymentError)item;
            if(error.paymentErrorType == errorType && (error.message != null || error.commonPaymentError != null)) {
                if(!first) {
                    builder.append('\n');
                }
                CommonPaymentErrorType subType = error.commonPaymentError;
                if(subType != null) {
                    // One common-error kind, chosen by ordinal, puts the card-blocked text on its
                    // own line before the server message.
                    switch(subType.ordinal()) {
                        case 3: {
                            SessionInfo texts = AppComponents.getStringTable();
                            builder.append(texts.cardBlockedText());
                            builder.append('\n');
                        }
                    }
                }
                String errorMessage = error.message;
                if(errorMessage != null) {
                    builder.append(errorMessage);
                }
                first = false;
            }
        }
        return builder.toString();
    }

    /**
     * An accepted card always gets the card-added text and ignores details. Otherwise two
     * error-type ordinals swap the generic not-added text for the company-rejected or
     * gateway-error text. Non-blank details follow on a new line: for example, with a null type
     * and details "Card expired", the result is the not-added text, "\n", then "Card expired".
     */
    public final String resolveMessage(boolean accepted, String details, PaymentErrorType errorType) {
        SessionInfo texts = AppComponents.getStringTable();
        if(accepted) {
            return texts.cardAddedText();
        }
        String message = texts.cardNotAddedText();
        if(errorType != null) {
            switch(errorType.ordinal()) {
                case 1: {
                    message = texts.companyRejectedText();
                    break;
                }
                case 2: {
                    message = texts.gatewayErrorText();
                }
            }
        }
        if(ListMerger.trimToNull(details) != null) {
            message = UtilsKt.concatThreeStrings(message, "\n", details);
        }
        return message;
    }

    /**
     * Handles one batch of per-gateway results. Accepted results set acceptedResult, results still
     * in 3DS join the queue's pending map, and any other result is scanned for errors. The tail
     * then picks one of four outcomes: success, a retry for the rejecting companies, waiting on
     * the queue, or failure. Only success and failure set the final message and hide progress.
     */
    public final void handleResults(List list) {
        PaymentErrorType commonErrorType = null;
        boolean pendingCard = false;
        this.acceptedResult = null;
        String message = null;
        GatewayResult failedResult = null;
        HashSet failedCompanies = new HashSet<>();
        PaymentHolder queue = this.cardQueue;
        for(Object item: list) {
            GatewayResult result = (GatewayResult)item;
            ApiPaymentAccount body = (ApiPaymentAccount)result.body;
            PaymentAccountStatus status = (PaymentAccountStatus)body.status;
            // pendingCard follows the last accepted result, so a later plain ACCEPTED clears an
            // earlier ACCEPTED_PENDING.
            if(status == PaymentAccountStatus.ACCEPTED || status == PaymentAccountStatus.ACCEPTED_PENDING) {
                this.acceptedResult = result;
                pendingCard = status == PaymentAccountStatus.ACCEPTED_PENDING;
            }
            else if(status == PaymentAccountStatus.PROCESSING_3DS) {
                // Wait for the 3DS outcome unless this gateway is already tracked by the queue
                Identifier gatewayId = (Identifier)body.paymentGatewayId;
                // A gateway that is already active, finished or present in the results list is not
                // queued again, so a repeated PROCESSING_3DS report does not restart its 3DS step.
                if(!((HashSet)queue.active).contains(gatewayId) && !((HashSet)queue.finished).contains(gatewayId)) {
                    boolean known = false;
                    for(Object queued: ((LinkedList)queue.results)) {
                        if(((Identifier)((ApiPaymentAccount)((GatewayResult)queued).body).paymentGatewayId).equals(gatewayId)) {
                            known = true;
                            break;
                        }
                    }
                    if(!known) {
                        ((HashMap)queue.pending).put(gatewayId, result);
                    }
                }
            }
            else {
                List errors = body.errors;
                if(errors != null) {
                    for(Object errorItem: errors) {
                        ApiPaymentError error = (ApiPaymentError)errorItem;
                        // The first case builds the card-error message from this result. The
                        // second only records the gateway as a rejecting company, so a retry can
                        // target it.
                        switch(error.paymentErrorType.ordinal()) {
                            case 0: {
                                message = this.resolveMessage(false, this.buildErrorMessage(result, PaymentErrorType.CARD_ERROR), null);
                                break;
                            }
                            case 1: {
                                failedCompanies.add((Identifier)body.paymentGatewayId);
                            }
                        }
                        // Too-many-attempts replaces any message built for this error.
                        if(error.commonPaymentError == CommonPaymentErrorType.TOO_MANY_ATTEMPTS) {
                            message = AppComponents.getStringTable().tooManyAttemptsMessage();
                        }
                        // The first error that yields a message stops the error scan. The outer
                        // break then stops the result loop too, so later results in the batch,
                        // including accepted ones, are not examined.
                        if(message != null) {
                            break;
                        }
                    }
                    // Remembers the last result that carried errors; the failure branch builds its
                    // details from it.
                    failedResult = result;
                    if(message != null) {
                        break;
                    }
                }
            }
        }
        boolean passed;
        boolean finish = true;
        if(this.acceptedResult != null) {
            message = this.resolveMessage(true, null, null);
            // Success is decided only when no gateway is still waiting for 3DS.
            if(((HashMap)queue.pending).isEmpty()) {
                // Every company accepted: the form is locked and the view is refreshed with the
                // disabled state.
                if(failedCompanies.size() == 0) {
                    this.cardsSettled = true;
                    this.inputDisabled = true;
                    this.updateAddEnabled();
                    this.sendPostalCodeHint();
                    this.sendCardholderInfo();
                    this.postEventWith(CardEvent.DISABLE_INPUT, this.inputDisabled);
                    // For a card still pending acceptance, the pending-card info is shown and the
                    // screen stays open. Because cardsSettled is now true, addItem closes the
                    // screen once the card stops being pending.
                    if(pendingCard) {
                        this.sendSignal(CardEvent.SHOW_PENDING_CARD_INFO);
                        passed = true;
                        finish = false;
                    }
                    else {
                        BaseController controller = (FleetListPresenter)this;
                        // A fully accepted card moves on after a one-second delay posted to the
                        // router, which leaves time for the card-added message to be seen.
                        controller.processor.getRouter().postDelayed(new TaskRunnable(controller, 27), 1000L);
                        passed = true;
                    }
                }
                else if(this.attemptCount < 3) {
                    this.submitCard(failedCompanies);
                    passed = true;
                    finish = false;
                }
                else {
                    // After three submissions, the user is told that not every company accepted,
                    // and the attempt ends as a pass.
                    this.sendSignal(CardEvent.NOTIFY_NOT_ALL_COMPANIES);
                    passed = true;
                }
            }
            else {
                // Accepted but with 3DS still pending: the queue moves to the next gateway, and
                // the outcome waits for updateResult and later batches.
                queue.startNext();
                passed = true;
                finish = false;
            }
        }
        else if(((HashMap)queue.pending).isEmpty()) {
            // An empty batch leaves the message null, so showMessage posts no text and logs
            // nothing.
            if(message == null && (!list.isEmpty())) {
                String details;
                if(failedResult == null) {
                    details = null;
                }
                else {
                    // The TreeSet removes duplicate error types and orders them by enum order, so
                    // details contain one block per type. For example, types A and B give
                    // buildErrorMessage(A), "\n", buildErrorMessage(B).
                    TreeSet errorTypes = new TreeSet<>();
                    for(Object errorItem: ((ApiPaymentAccount)failedResult.body).errors) {
                        errorTypes.add(((ApiPaymentError)errorItem).paymentErrorType);
                    }
                    StringBuilder builder = new StringBuilder();
                    boolean first = true;
                    for(Object typeItem: errorTypes) {
                        if(!first) {
                            builder.append('\n');
                        }
                        builder.append(this.buildErrorMessage(failedResult, (PaymentErrorType)typeItem));
                        first = false;
                    }
                    details = builder.toString();
                }
                // A common error type is passed on only when every error of the failed result has
                // the same type. For example, [X, X] gives X and its specific text, while [X, Y]
                // leaves it null and gives the generic not-added text.
                if(failedResult != null) {
                    List errors = ((ApiPaymentAccount)failedResult.body).errors;
                    PaymentErrorType lastType = null;
                    boolean mixed = false;
                    for(Object errorItem: (errors == null ? Collections.EMPTY_LIST : errors)) {
                        ApiPaymentError error = (ApiPaymentError)errorItem;
                        if(lastType != null && lastType != error.paymentErrorType) {
                            mixed = true;
                            break;
                        }
                        lastType = error.paymentErrorType;
                    }
                    if(!mixed) {
                        commonErrorType = lastType;
                    }
                }
                message = this.resolveMessage(false, details, commonErrorType);
            }
            passed = false;
        }
        else {
            // Nothing accepted yet, but some gateways still wait for 3DS: the next one starts, and
            // the outcome stays open.
            queue.startNext();
            passed = false;
            finish = false;
        }
        // Only a final outcome hides progress and stores the pass flag and message. showMessage
        // then posts them and logs any failure.
        if(finish) {
            this.setProgress(false);
            this.lastAttemptPassed = passed;
            this.lastErrorMessage = message;
            this.showMessage();
        }
    }

    /**
     * Field-level failures pass 0 to VerificationFailEvent, while showMessage passes 1 for
     * submission failures, so the two sources can be told apart.
     */
    public final void reportVerificationFail(ValidationError error) {
        String reason = error.toString();
        Analytics.logEvent(Analytics.eventName("Card_VerificationFail", this.sandboxMode), new VerificationFailEvent(reason, 0));
        this.postEventWith(CardEvent.NOTIFY_USER, error);
    }

    /**
     * A card of the card store (FleetListPresenter hands it the stored and pending cards at start,
     * then each added or changed one): the card of the accepted result becomes the screen's result
     * once it is no longer pending acceptance, and a screen that was left open for it (pending card
     * info shown) closes. Other cards are not this screen's (assumed: the store is only watched for
     * the added card).
     */
    public final void addItem(app.card.CardSummary card) {
        app.config.NetworkConfigHolder holder = (app.config.NetworkConfigHolder) card.a;
        // Ignores stored cards before any acceptance, and cards the store still marks as pending
        // acceptance.
        if (this.acceptedResult == null || holder.status == PaymentAccountStatus.ACCEPTED_PENDING) {
            return;
        }
        Identifier accountId = ((ApiPaymentAccount) this.acceptedResult.body).paymentAccountId;
        if (!Objects.equals(holder.identifier, accountId)) {
            return;
        }
        // The card is recorded even when the screen is not yet settled. In that case the screen
        // finishes later through reload.
        this.selected = card;
        if (this.cardsSettled) {
            this.finish();
        }
    }

    /** The screen moves on after all companies accepted the card (TaskRunnable 27's delayed step): it finishes, its result {@link #selected}. */
    public final void reload() {
        this.finish();
    }

    /**
     * Applies one later result for a single gateway, such as a 3DS outcome. The result is ignored
     * unless the gateway is pending, active, or already in the results list. Otherwise it leaves
     * pending and active, replaces that gateway's earlier entry in results or is appended, and the
     * queue is published.
     */
    public final void updateResult(GatewayResult result) {
        PaymentHolder queue = this.cardQueue;
        HashSet active = (HashSet)queue.active;
        LinkedList results = (LinkedList)queue.results;
        Identifier gatewayId = (Identifier)((ApiPaymentAccount)result.body).paymentGatewayId;
        HashMap pending = (HashMap)queue.pending;
        if(!pending.containsKey(gatewayId) && !active.contains(gatewayId)) {
            boolean known = false;
            for(Object queued: results) {
                if(((Identifier)((ApiPaymentAccount)((GatewayResult)queued).body).paymentGatewayId).equals(gatewayId)) {
                    known = true;
                    break;
                }
            }
            if(!known) {
                return;
            }
        }
        pending.remove(gatewayId);
        active.remove(gatewayId);
        // The loop leaves index equal to the list size when no entry for this gateway exists, and
        // that is the signal to append.
        int index = 0;
        while(index < results.size()) {
            if(((Identifier)((ApiPaymentAccount)((GatewayResult)results.get(index)).body).paymentGatewayId).equals(gatewayId)) {
                results.set(index, result);
                break;
            }
            ++index;
        }
        if(index == results.size()) {
            results.add(result);
        }
        Identifier current = (Identifier)queue.current;
        // When the result belongs to the gateway the queue is currently handling, its task and
        // current gateway are cleared, and the next pending gateway starts if any remain.
        if(Objects.equals(gatewayId, current)) {
            o50.d_2 currentTask = (o50.d_2)queue.currentTask;
            if(currentTask != null) {
                h50.b_2.c(currentTask);
                queue.currentTask = null;
                queue.current = null;
                if(!pending.isEmpty()) {
                    queue.startNext();
                }
            }
        }
        queue.publish();
    }

    /**
     * Starts one submission. It counts the attempt, clears all queue state, and sends the current
     * field values either to every gateway method in the pay-gate flags (companyIds null) or only
     * to the methods of the given company ids.
     */
    public final void submitCard(HashSet companyIds) {
        ++this.attemptCount;
        PaymentHolder queue = this.cardQueue;
        ((HashMap)queue.pending).clear();
        ((HashSet)queue.active).clear();
        ((HashSet)queue.finished).clear();
        ((LinkedList)queue.results).clear();
        queue.current = null;
        // A missing expiry becomes a null month and year. The phone is sent as the full number
        // from phoneUtil.lookup, and only when a number was typed. The country code comes from
        // defaultPhoneCountry, not from phoneCountry.
        CardDetails details = new CardDetails(this.cardNumber, this.expiryDate == null ? null : ((Integer)this.expiryDate.first), this.expiryDate == null ? null : ((Integer)this.expiryDate.second), this.cvv, this.postalCode, this.cardholderName, this.email, this.identityNumber, this.defaultPhoneCountry == null ? null : this.defaultPhoneCountry.code, this.city, this.streetAddress, this.payerName, this.phoneNumber == null ? null : ((PhoneResult)this.phoneUtil.lookup(this.phoneCountry, this.phoneNumber)).getFullNumber());
        d50.u_2 request;
        if(companyIds == null) {
            request = this.cardSubmitter.submit(((PayGateFlags)this.cardSubmitter.payGateFlags).methodsById.values(), details);
        }
        else {
            ArrayList gateways = new ArrayList<>();
            for(Object companyId: companyIds) {
                gateways.add((ApiAddPaymentAccountInfo)((PayGateFlags)this.cardSubmitter.payGateFlags).methodsById.get(companyId));
            }
            request = this.cardSubmitter.submit(gateways, details);
        }
        ProgressHideRunnable finisher = new ProgressHideRunnable(this, 0);
        // The returned handle is kept so that retryPending and the cancel event can inspect it or
        // stop it.
        this.pendingRequest = e0.d_2.D(new r50.f_2(request, finisher, 2)).k(new PresenterCallback(this, 2), new PresenterCallback(this, 3));
    }

    /**
     * Acts only when the value changes. It re-checks the add button because inProgress disables
     * it.
     */
    public final void setProgress(boolean progress) {
        if(this.inProgress != progress) {
            this.inProgress = progress;
            this.postEventWith(CardEvent.SHOW_PROGRESS, progress);
            this.updateAddEnabled();
        }
    }

    /**
     * Starts a fresh add attempt from the add tap, which sets inProgress just before calling this.
     * It submits only when no request is running, no gateway is current or active, and formRules
     * have loaded. It then resets the attempt counter and clears the last message from the view.
     */
    public final void retryPending() {
        if(this.inProgress) {
            l50.f_2 request = this.pendingRequest;
            if(request == null || request.b()) {
                PaymentHolder queue = this.cardQueue;
                if(queue.current == null && ((HashSet)queue.active).isEmpty() && this.formRules != null) {
                    this.attemptCount = 0;
                    this.lastAttemptPassed = false;
                    this.lastErrorMessage = null;
                    this.showMessage();
                    this.submitCard(null);
                }
            }
        }
    }

    /**
     * Each rule flag makes one field mandatory, and a null formRules makes none mandatory. For
     * example, with payGateRecurringEnabled set, a CVV of "12" keeps the button off, while "123"
     * or "1234" passes. The phone rule is checked last because it needs a lookup.
     */
    public final void updateAddEnabled() {
        boolean allowed = false;
        if(!this.inputDisabled
                && (this.formRules == null || !this.formRules.payGateRefundEnabled || com.bumptech.glide.c_2.t(this.cardNumber))
                && (this.formRules == null || !this.formRules.payUEnabled || this.cardholderName != null)
                && (this.formRules == null || !this.formRules.payGateInstallmentsEnabled || com.bumptech.glide.c_2.r(this.expiryDate))
                && (this.formRules == null || !this.formRules.payGateRecurringEnabled || this.cvv != null && (this.cvv.length() == 4 || this.cvv.length() == 3))
                && (this.formRules == null || !this.formRules.payGateCaptureEnabled || this.postalCode != null && AddCardPresenter.POSTAL_CODE_PATTERN.matcher(this.postalCode).matches())
                && (this.formRules == null || !this.formRules.payGateTokenEnabled || EmailValidator.isValid(this.email))
                && (this.formRules == null || !this.formRules.payGateVoidEnabled || this.identityNumber != null)
                && (this.formRules == null || !this.formRules.payGateThreeDsEnabled || this.defaultPhoneCountry != null)
                && (this.formRules == null || !this.formRules.payGateSplitEnabled || this.city != null)
                && (this.formRules == null || !this.formRules.payGatePreauthEnabled || this.streetAddress != null)
                && (this.formRules == null || !this.formRules.payGateCardOnFileEnabled || this.payerName != null)) {
            allowed = true;
            if(this.formRules != null && this.formRules.payGateDeferredEnabled) {
                CountryLookupResult parsed = this.phoneUtil.lookup(this.phoneCountry, this.phoneNumber);
                if(parsed == null || !ListMerger.isNotEmpty(((PhoneResult)parsed).getFullNumber())) {
                    allowed = false;
                }
            }
        }
        // The button is also off while a submission is in progress.
        if(allowed && !this.inProgress) {
            allowed = true;
        }
        else {
            allowed = false;
        }
        this.postEventWith(CardEvent.ALLOW_ADD_CARD, allowed);
    }

    /**
     * Uses the same flag-to-field mapping as updateAddEnabled, so the view marks as required
     * exactly the fields that gate the add button. A change to one mapping needs the same change
     * in the other.
     */
    public final void sendCardholderInfo() {
        UserFields cardData = new UserFields(this.cardNumber, this.expiryDisplay, this.cvv);
        boolean requiresNumber = this.formRules != null && this.formRules.payGateRefundEnabled;
        boolean requiresExpiry = this.formRules != null && this.formRules.payGateInstallmentsEnabled;
        boolean requiresCvv = this.formRules != null && this.formRules.payGateRecurringEnabled;
        boolean requiresName = this.formRules != null && this.formRules.payUEnabled;
        boolean requiresEmail = this.formRules != null && this.formRules.payGateTokenEnabled;
        boolean requiresDni = this.formRules != null && this.formRules.payGateVoidEnabled;
        boolean requiresCountry = this.formRules != null && this.formRules.payGateThreeDsEnabled;
        boolean requiresCity = this.formRules != null && this.formRules.payGateSplitEnabled;
        boolean requiresStreet = this.formRules != null && this.formRules.payGatePreauthEnabled;
        boolean requiresPayerName = this.formRules != null && this.formRules.payGateCardOnFileEnabled;
        boolean requiresPhone = this.formRules != null && this.formRules.payGateDeferredEnabled;
        CardFormState cardholderInfo = new CardFormState(cardData, requiresNumber, requiresExpiry, requiresCvv, this.cardholderName, requiresName, this.email, requiresEmail, this.identityNumber, requiresDni, this.defaultPhoneCountry, requiresCountry, this.city, requiresCity, this.streetAddress, requiresStreet, this.payerName, requiresPayerName, this.phoneNumber, requiresPhone);
        this.postEventWith(CardEvent.SHOW_CARDHOLDER_INFO, cardholderInfo);
    }

    /**
     * Always posts the state, so a null message clears the shown text. Analytics are logged only
     * for a failed attempt that has a message.
     */
    public final void showMessage() {
        TextState textState = new TextState(this.lastErrorMessage, this.lastAttemptPassed);
        if(!this.lastAttemptPassed && this.lastErrorMessage != null) {
            Analytics.logEvent(Analytics.eventName("Card_VerificationFail", this.sandboxMode), new VerificationFailEvent(this.lastErrorMessage, 1));
        }
        this.postEventWith(CardEvent.SHOW_MESSAGE, textState);
    }

    /**
     * Shows the ZIP-code label when the default country code is "US" (case-insensitive) and the
     * postal-code label otherwise. The postal code is required only under payGateCaptureEnabled.
     */
    public final void sendPostalCodeHint() {
        boolean requiresPostalCode = this.formRules != null && this.formRules.payGateCaptureEnabled;
        String countryCode = this.phoneUtil.defaultCountry().code;
        SessionInfo texts = AppComponents.getStringTable();
        PostalCodeState postalCodeState = new PostalCodeState(this.postalCode, "US".equalsIgnoreCase(countryCode) ? texts.zipCodeText() : texts.postalCodeText(), requiresPostalCode);
        this.postEventWith(CardEvent.SHOW_POSTAL_CODE, postalCodeState);
    }

    @Override
    public final void onEvent(Event event) {
        i50.c_2 onComplete = i50.f_2.c;
        cg.e_2 onError = i50.f_2.f;
        // Events arriving here must be ConfirmEvent instances whose type is a CardPaymentEvent.
        // The type's ordinal selects the case, and the payload's type depends on the case.
        Event typedEvent = (ConfirmEvent)event;
        Object payload = typedEvent.payload;
        switch(((CardPaymentEvent)typedEvent.type).ordinal()) {
            case 0: {
                // The close request is ignored while a submission runs.
                if(!this.inProgress) {
                    this.close();
                }
                return;
            }
            case 1: {
                Analytics.log(Analytics.eventName("Card_AddLater", this.sandboxMode));
                this.finish();
                return;
            }
            case 2: {
                this.setProgress(true);
                // The tap is counted before the retryPending check, so taps that submit nothing
                // are counted too.
                int count = ++this.addCardCount;
                Analytics.logEvent(Analytics.eventName("Card_AddCard", this.sandboxMode), new AddCardEvent(count));
                this.retryPending();
                return;
            }
            case 3: {
                this.assertCallback(true, "scanCardClicked");
                Analytics.log(Analytics.eventName("Card_Scan", this.sandboxMode));
                LogDispatcher permissions = this.processor.permissions();
                ShowScreenRunnable onGranted = new ShowScreenRunnable(this, 1);
                ShowScreenRunnable onDenied = new ShowScreenRunnable(this, 0);
                // Asks for the camera permission, with separate runnables for the granted and
                // denied outcomes.
                permissions.request(PermissionKind.CAMERA, onGranted, null, onDenied);
                return;
            }
            case 4: {
                // The card number, CVV and phone number are stored as typed, while the other text
                // fields are trimmed to null so that blank input counts as missing.
                this.cardNumber = (String)payload;
                this.updateAddEnabled();
                return;
            }
            case 5: {
                this.checkField(((Boolean)payload).booleanValue(), ListMerger.isEmpty(this.cardNumber), com.bumptech.glide.c_2.t(this.cardNumber), ValidationError.NUMBER_REQUIRED, ValidationError.NUMBER_INVALID);
                return;
            }
            case 6: {
                ResultHolder expiryInput = (ResultHolder)payload;
                this.expiryDisplay = expiryInput.text;
                this.expiryDate = expiryInput.action;
                this.updateAddEnabled();
                return;
            }
            case 7: {
                boolean focused = ((Boolean)payload).booleanValue();
                PairedList expiry = this.expiryDate;
                this.checkField(focused, expiry == null, com.bumptech.glide.c_2.r(expiry), ValidationError.EXPIRE_DATE_REQUIRED, ValidationError.EXPIRE_DATE_INVALID);
                return;
            }
            case 8: {
                this.cvv = (String)payload;
                this.updateAddEnabled();
                return;
            }
            case 9: {
                this.checkField(((Boolean)payload).booleanValue(), ListMerger.isEmpty(this.cvv), this.cvv != null && (this.cvv.length() == 4 || this.cvv.length() == 3), ValidationError.CVV_REQUIRED, ValidationError.CVV_INVALID);
                return;
            }
            case 10: {
                this.postalCode = ListMerger.trimToNull(((String)payload));
                this.updateAddEnabled();
                return;
            }
            case 11: {
                this.checkField(((Boolean)payload).booleanValue(), ListMerger.isEmpty(this.postalCode), this.postalCode != null && AddCardPresenter.POSTAL_CODE_PATTERN.matcher(this.postalCode).matches(), ValidationError.POSTAL_CODE_REQUIRED, ValidationError.POSTAL_CODE_INVALID);
                return;
            }
            case 12: {
                this.cardholderName = ListMerger.trimToNull(((String)payload));
                this.updateAddEnabled();
                return;
            }
            case 13: {
                boolean focused = ((Boolean)payload).booleanValue();
                boolean empty = ListMerger.isEmpty(this.cardholderName);
                // Name, identity number, city, street and payer name have only a required check on
                // blur, with no format rule.
                if(!focused) {
                    if(empty) {
                        this.reportVerificationFail(ValidationError.NAME_REQUIRED);
                    }
                }
                return;
            }
            case 14: {
                this.email = ListMerger.trimToNull(((String)payload));
                this.updateAddEnabled();
                return;
            }
            case 15: {
                boolean focused = ((Boolean)payload).booleanValue();
                boolean empty = ListMerger.isEmpty(this.email);
                // When the email rule is off, the value always counts as valid, so only the
                // required error can be reported.
                checkField(focused, empty, this.formRules == null || !this.formRules.payGateTokenEnabled || EmailValidator.isValid(this.email), ValidationError.EMAIL_REQUIRED, ValidationError.EMAIL_INVALID);
                return;
            }
            case 16: {
                this.identityNumber = ListMerger.trimToNull(((String)payload));
                this.updateAddEnabled();
                return;
            }
            case 17: {
                boolean focused = ((Boolean)payload).booleanValue();
                boolean empty = ListMerger.isEmpty(this.identityNumber);
                if(!focused) {
                    if(empty) {
                        this.reportVerificationFail(ValidationError.DNI_REQUIRED);
                    }
                }
                return;
            }
            case 18: {
                // Opens the country picker preset to the default phone country's code and hands
                // the result to callback 0.
                this.disposables.d(this.cardVerifier.pick(this, this.defaultPhoneCountry == null ? null : this.defaultPhoneCountry.code, this.createScope()).o(new PresenterCallback(this, 0), onError, onComplete));
                return;
            }
            case 19: {
                this.city = ListMerger.trimToNull(((String)payload));
                this.updateAddEnabled();
                return;
            }
            case 20: {
                boolean focused = ((Boolean)payload).booleanValue();
                boolean empty = ListMerger.isEmpty(this.city);
                if(!focused) {
                    if(empty) {
                        this.reportVerificationFail(ValidationError.CITY_REQUIRED);
                    }
                }
                return;
            }
            case 21: {
                this.streetAddress = ListMerger.trimToNull(((String)payload));
                this.updateAddEnabled();
                return;
            }
            case 22: {
                boolean focused = ((Boolean)payload).booleanValue();
                boolean empty = ListMerger.isEmpty(this.streetAddress);
                if(!focused) {
                    if(empty) {
                        this.reportVerificationFail(ValidationError.STREET_ADDRESS_1_REQUIRED);
                    }
                }
                return;
            }
            case 23: {
                this.payerName = ListMerger.trimToNull(((String)payload));
                this.updateAddEnabled();
                return;
            }
            case 24: {
                boolean focused = ((Boolean)payload).booleanValue();
                boolean empty = ListMerger.isEmpty(this.payerName);
                if(!focused) {
                    if(empty) {
                        this.reportVerificationFail(ValidationError.PAYER_NAME_REQUIRED);
                    }
                }
                return;
            }
            case 25: {
                // Opens the phone-code picker for the current phone country. It needs phoneCountry
                // to be set, which subscribeLifecycle does.
                this.disposables.d(this.cardVerifier.pick(this, this.phoneCountry.code, this.createScope()).o(new PresenterCallback(this, 1), onError, onComplete));
                return;
            }
            case 26: {
                this.phoneNumber = (String)payload;
                this.updateAddEnabled();
                return;
            }
            case 27: {
                boolean focused = ((Boolean)payload).booleanValue();
                boolean empty = ListMerger.isEmpty(this.phoneNumber);
                // The phone number counts as valid only when the lookup returns a result with a
                // non-empty full number. updateAddEnabled uses the same test.
                CountryLookupResult parsed = this.phoneUtil.lookup(this.phoneCountry, this.phoneNumber);
                this.checkField(focused, empty, parsed != null && ListMerger.isNotEmpty(((PhoneResult)parsed).getFullNumber()), ValidationError.REQUIRED_PHONE_NUMBER, ValidationError.INVALID_PHONE_NUMBER);
                return;
            }
            case 28: {
                this.assertCallback(true, "tryCancelWorking");
                // Cancelling also clears the handle and hides progress, so the next add tap can
                // submit again.
                l50.f_2 request = this.pendingRequest;
                if(request != null) {
                    request.a();
                    this.pendingRequest = null;
                    this.setProgress(false);
                }
                return;
            }
            case 29: {
                ((app.lifecycle.ActivityTracker) this.processor.activityNavigator).openAppSettings();
                return;
            }
            case 30: {
                this.finish();
            }
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Builds the form view and sets its texts, hints, counts and allowed characters. Some
        // texts come from the app context's string table and others from the router's own table.
        CardFormPresenter router = new CardFormPresenter(this.uiContext());
        router.stateVersion = 4;
        AppContext appContext = router.context;
        SessionInfo texts = appContext.strings();
        SessionInfo cardInfo = router.texts();
        CreditCardViewModel viewModel = (CreditCardViewModel)router.handler;
        viewModel.billingAddressField.setText(cardInfo.billingAddressText());
        viewModel.menuBinder.setIcon(router.navigator.icon("CROSS"));
        viewModel.menuBinder.setContentDescription(appContext.strings().closeText());
        viewModel.amountField.setText(appContext.strings().titleText());
        viewModel.expiryField.setHint(cardInfo.expiryText());
        viewModel.expiryField.setCount(4);
        viewModel.expiryField.setAllowedChars("0123456789 ");
        viewModel.titleField.setText(cardInfo.titleText());
        viewModel.nameField.setHint(cardInfo.nameText());
        viewModel.nameField.setCount(289);
        viewModel.numberField.setHint(cardInfo.numberText());
        viewModel.numberField.setCount(4);
        viewModel.numberField.setAllowedChars("0123456789/");
        viewModel.codeField.setHint(cardInfo.codeText());
        viewModel.codeField.setCount(4);
        viewModel.zipField.setHint(texts.zipHint());
        viewModel.zipField.setCount(16);
        viewModel.cityField.setHint(cardInfo.cityText());
        viewModel.cityField.setCount(1);
        viewModel.routeField.setText(router.texts().continueText());
        // Binds the billing address with null.
        router.bindBillingAddress(null);
        viewModel.cardholderNameField.setHint(texts.cardholderHint());
        viewModel.cardholderNameField.setCount(0x101);
        viewModel.expiryDateField.setHint(texts.expiryHint());
        viewModel.expiryDateField.setCount(0x101);
        viewModel.stateField.setHint(texts.cvvHint());
        viewModel.stateField.setCount(0x101);
        viewModel.saveCardToggle.setHint(texts.postalCodeHint());
        viewModel.errorMessageField.setText(texts.titleText());
        // The country selector starts hidden.
        viewModel.countrySelector.setVisible(false);
        return router;
    }

    @Override
    public final TransitionType getLayoutDirection() {
        return this.layoutDirection;
    }
}
