/*
 * Base controller for entering a verification code sent over a delivery channel. It holds one
 * current state, such as RetryAtState, NoCodeState or ShowProgressState, and switchState always
 * resets the old state before the new one's onHidden runs. The constructor sends the initial code
 * events and picks the first state from the entry's retry time. onEvent then routes view input to
 * that state or, for a complete code, to the subclass's onCodeComplete. The presenter, settings
 * and codeRequester fields are not assigned in this class.
 */
package app.account;

import app.api.BrandContact;
import app.api.VerificationStatus;
import event.Event;
import app.callback.CallbackAdapter;
import app.connection.BaseConnectionManager;
import app.core4.ListMerger;
import app.core4.ServerClock;
import app.driver.ui.EventFactory;
import app.events.PasswordMergeEvent;
import app.events.TermsStateEvent;
import app.functions.IndexedCallback;
import country.CountryLookupResult;
import app.model3.ContactType;
import app.model3.DeliveryChannel;
import routing.Router;
import app.profile.ContactEntry;
import app.profile.NamedValue;
import app.shell.ComponentContainer;
import app.text.UnresolvedNumber;
import app.navigation5.ScreenAction;
import app.ui.model.TransitionType;
import app.verify.VerificationPresenter;
import com.google.android.gms.internal.measurement.k4_2;
import contact.CodeInfo;
import contact.CodeVerificationEvent;
import contact.ItemCount;
import contact.MessageInfo;
import controller.ProcessController;
import rx.Preloader;

public abstract class VerificationCodeController extends ProcessController {
    /**
     * Receives Preloader.INSTANCE from onEvent; VerifyResultHandler builds its flash-call flow
     * from it.
     */
    public final d60.h_2 eventSubject = new d60.h_2();
    public final ServerClock clock;
    public final Router handler;

    public final NamedValue channelData;
    public CodeRequester codeRequester;

    /**
     * Holds channelTypeOf's result, always 1, 2 or 3, and is passed to both MessageInfo variants.
     */
    public int codeLength;
    /** The sign-up code check's last answer (app.ui.base.ThemeColors stores it before acting on it). */
    public app.api.OtpResultCode verificationStatus;
    public String enteredCode;
    /**
     * Starts at 0 and is raised only by a nonzero flags value in the constructor; while it is 0,
     * onEvent trims nothing.
     */
    public int expectedLength;

    public TransitionType defaultDirection;
    public TransitionType fallbackDirection;

    public VerificationPresenter verificationPresenter;
    public ScreenAction settings;
    public final String sessionId;

    /**
     * Starts as a plain CallbackAdapter so that the first switchState has a state to reset.
     */
    public CallbackAdapter currentState = new CallbackAdapter(this, 26);

    public final IndexedCallback resendAction = new IndexedCallback(
            this,
            10
    );

    public VerificationCodeController(NamedValue namedValue, ContactEntry contactEntry, String str, ComponentContainer componentContainer, TransitionType transitionType) {
        super(componentContainer);
        codeLength = channelTypeOf(contactEntry);
        channelData = namedValue;
        defaultDirection = transitionType;
        fallbackDirection = null;
        sessionId = str;
        // clock and handler are set before scheduleState runs, because it reads clock.now() and
        // may create a RetryAtState that posts to handler.
        clock = processor.clock;
        handler = processor.getRouter();
        eventFactory = new EventFactory(22);
        if (contactEntry.source == VerificationStatus.ALREADY_SENT) {
            sendEvent(CodeVerificationEvent.NOTIFY_CODE_ALREADY_SENT, new ItemCount(namedValue.value, codeLength, contactEntry.start));
        }
        int i = contactEntry.flags;
        // A flags value of 0 keeps expectedLength at 0. A flags value of 6 raises it to 6, so the
        // SET_CODE below reports a null code of length 6.
        if (i != 0 && expectedLength != i) {
            expectedLength = i;
            sendEvent(CodeVerificationEvent.SET_CODE, new CodeInfo(enteredCode, i));
        }
        sendEvent(CodeVerificationEvent.SET_CODE, new CodeInfo(enteredCode, expectedLength));
        scheduleState(contactEntry);
    }

    public static int channelTypeOf(ContactEntry contactEntry) {
        DeliveryChannel deliveryChannel = contactEntry.channel;
        if (deliveryChannel != null) {
            switch (deliveryChannel.ordinal()) {
                case 0:
                    return 1;
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 2;
                case 4:
                    return 1;
            }
        }
        // A null channel or an ordinal above 4 throws; for example, ordinal 3 maps to 2 and
        // ordinal 4 maps to 1.
        throw new IllegalArgumentException("This controller should be shown only when VerificationCodeData.deliveryChannelType is not null, but " + contactEntry);
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        // Resetting the current state here removes a pending retry runnable, or clears the
        // progress display, when the subscriptions are cleared.
        currentState.onReset();
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        showMessage();
    }

    public final void applyDirection(boolean forward) {
        TransitionType transitionType;
        if (forward) {
            TransitionType preferred = defaultDirection;
            transitionType = preferred != null ? preferred : TransitionType.RIGHT_TO_LEFT;
        } else {
            TransitionType previous = fallbackDirection;
            transitionType = previous != null ? previous : TransitionType.LEFT_TO_RIGHT;
        }
        // Writes the inherited layoutDirection; onEvent's first case sets fallbackDirection just
        // before this call, so the backward direction there is LEFT_TO_RIGHT.
        layoutDirection = transitionType;
    }

    public final void switchState(CallbackAdapter callbackAdapter) {
        currentState.onReset();
        this.currentState = callbackAdapter;
        callbackAdapter.onHidden();
    }

    public final void forwardVisibility(boolean visible) {
        currentState.onVisibilityChanged(visible);
    }

    /**
     * true covers the current state with the progress state while a request runs (the merge
     * screen's identity check and submit); false turns its visibility off, which hands back to
     * the covered state.
     */
    public final void showProgress(boolean visible) {
        if (!visible) {
            forwardVisibility(false);
        } else if (!(currentState instanceof ShowProgressState)) {
            switchState(new ShowProgressState(this, currentState));
        }
    }

    public final void showMessage() {
        NamedValue namedValue = channelData;
        CountryLookupResult lookupResult;
        // Phone contacts show expectedLength and the country found for the key, or an
        // UnresolvedNumber when the catalog has none. Other contact types show -1 and the key
        // itself.
        MessageInfo messageInfo = namedValue.value == ContactType.PHONE
                ? new MessageInfo(
                codeLength,
                expectedLength,
                (lookupResult = processor.component.countryCatalog().find(namedValue.key)) == null
                        ? new UnresolvedNumber(8, namedValue.key, false)
                        : lookupResult,
                null
        )
                : new MessageInfo(
                codeLength,
                -1,
                null,
                namedValue.key
        );
        sendEvent(CodeVerificationEvent.SET_MESSAGE, messageInfo);
    }

    public final void scheduleState(ContactEntry contactEntry) {
        long retryAt = contactEntry.end;
        long currentTime = this.clock.now();
        long remaining = retryAt - currentTime;
        // remaining is clamped at 0, so NoCodeState is chosen only when retryAt is positive and
        // already past. For example, at now 1500 an end of 1000 gives NoCodeState, while an end of
        // 2000 gives RetryAtState with 500 left. A retryAt of 0 or less also selects RetryAtState.
        switchState(retryAt > 0 && (remaining <= 0 ? 0 : remaining) <= 0 ? new NoCodeState(this) :
                new RetryAtState(this, retryAt));
    }

    @Override
    public void onEvent(Event e) {
        TermsStateEvent p = (TermsStateEvent) e;
        switch (((PasswordMergeEvent) p.type).ordinal()) {
            case 0:
                // While progress is showing, the close request is ignored.
                if (!(currentState instanceof ShowProgressState)) {
                    fallbackDirection = TransitionType.LEFT_TO_RIGHT;
                    applyDirection(false);
                    close();
                }
                break;
            case 1:
                eventSubject.onNext(Preloader.INSTANCE);
                break;
            case 2:
            case 4:
                // Positions 2 and 4 both go to the state's onStopped, which for NoCodeState
                // requests a new code.
                currentState.onStopped();
                break;
            case 3:
                BrandContact brand = settings.getBrandContact();

                // A brand terms URL without text falls back to the fixed address.
                String string = ListMerger.hasText(brand.termsUrl) ? brand.termsUrl : "https://terms.example/terms-and-conditions";
                sendEvent(CodeVerificationEvent.SHOW_WEB_PAGE, string);
                break;
            case 5:
                currentState.onPaused();
                String v = ListMerger.normalizeCode((String) p.payload);
                if (v != null) {
                    int length = v.length();
                    int expected = expectedLength;
                    // Longer input keeps its last expectedLength characters and is sent back to
                    // the view; with expectedLength 4, 123456 becomes 3456.
                    if (expected > 0 && length > expected) {
                        v = v.substring(length - expected);
                        length = v.length();
                        sendEvent(
                                CodeVerificationEvent.SET_CODE,
                                new CodeInfo(v, expectedLength)
                        );
                    }
                    enteredCode = v;
                    // A full-length code first forwards visibility true to the current state, then
                    // goes to onCodeComplete. A null normalized code clears enteredCode.
                    if (length == expectedLength) {
                        forwardVisibility(true);
                        onCodeComplete(v);
                    }
                    break;
                }
                enteredCode = null;
                break;
        }
    }

    public abstract void onCodeComplete(String str);

    @Override
    public final BaseConnectionManager createHost() {
        // verificationPresenter must be assigned before the host is created; attach receives this
        // controller.
        verificationPresenter.attach(this);
        return verificationPresenter;
    }
}
