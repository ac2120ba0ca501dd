/*
 * Drives one of two screens, fixed per instance: mode 0 is a screen with title, subtitle and
 * duration texts and a countdown, and mode 1 is a payment-code screen whose action button copies
 * or regenerates the code. createHandler builds the binders for the chosen screen, createPipeline
 * turns their clicks into events, and handleMessage takes incoming events and writes results back
 * into those binders. The untyped fields method, selection and currentInput hold different types
 * in each mode, so every cast on them is valid only in the mode that set them. Countdowns are
 * stopped before they are replaced, and again when the screen closes.
 */
package app.binding2;

import controller.PendingKind;
import app.api.PaymentType;
import app.binding4.AbstractBinder;
import app.binding4.Binder2;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ModeBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import payment.presentation.PaymentViewExtractor;
import app.code2.CodeFilter;
import app.code2.CodeScreen;
import app.phone.CountryCatalog;
import country.CountryLookupResult;
import app.dialog4.QueuedDialogHost;
import app.dispatch8.EmailRequest;
import app.dispatch8.PhoneResult;
import app.events.CallPhoneEvent;
import app.events.CodeRegenerateEvent;
import images.ImageLoader;
import kp.PairMapperFactory;
import controller.ControllerConfig;
import event.Event;
import routing.Router;
import viewbinding.Action;
import app.timer.CountdownTimer;
import app.ui.base2.BaseController;
import app.util.FlowUtils;
import norleria.ArgumentMapper;

import contact.ActionEvent;
import contact.CodeEvent;
import contact.ActionViewEvent;
import contact.PhoneNumbersViewEvent;
import contact.PhoneNumbersEvent;

import d50.m_2;
import flow.Flow;

import q50.e0_2;

public final class PaymentPresenter extends BaseController {

    /**
     * Mode 0: the CountryCatalog that turns raw texts into display text. Mode 1: the CodeEvent
     * last applied by applyCopyState, which starts as null.
     */
    public Object method;
    /**
     * Mode 0: the raw text from event kind 1. Mode 1: the PaymentType from action 4, which
     * applyCopyState checks for Fawry.
     */
    public Object selection;
    /**
     * Mode 0: the raw text from event kind 0. Mode 1: the running CountdownTimer, which is stopped
     * before a new one replaces it or when the code is shown as expired.
     */
    public Object currentInput;
    // 0 drives the player screen, 1 the code screen
    public final int mode;
    /**
     * Stays false until the constructor body runs; createPipeline and createHandler pass it to
     * PendingKind.of together with mode.
     */
    private boolean built;
    /**
     * Countdown for mode 0 only; mode 1 keeps its timer in currentInput instead.
     */
    private CountdownTimer playerTimer;
    /**
     * Handed to every CountdownTimer created here.
     */
    public final Router router;

    /**
     * Code-screen constructor (kind 1). The handler is already a CodeScreen when the body runs, so
     * the OTP field, the close icon and its description can be set at once.
     */
    public PaymentPresenter(ControllerConfig controllerConfig, Router router) {
        super(PendingKind.pass(controllerConfig, 1));
        // mode and built are assigned only after super returns; handleMessage switches on mode
        // directly, while the create methods go through PendingKind.of(built, mode).
        this.mode = PendingKind.take();
        built = true;
        this.router = router;
        ((CodeScreen)handler).otpInput.setValue(getFlow().codeHint());
        ((CodeScreen)handler).menuBinder.setValue(navigator.getIcon("CROSS"));
        ((CodeScreen)handler).menuBinder.setContentDescription(strings().closeDescription());
        // method is still null here, so the equality check in applyCopyState cannot return early
        // and the copy layout is drawn in full; selection is null too, so the digits view keeps
        // its mode.
        applyCopyState(CodeEvent.COPY_CODE_TO_CLIPBOARD);
    }

    /**
     * Screen constructor (kind 0); the catalog is stored in method for the text lookups in
     * handleMessage.
     */
    public PaymentPresenter(ControllerConfig controllerConfig, Router router, CountryCatalog countryCatalog) {
        super(PendingKind.pass(controllerConfig, 0));
        this.mode = PendingKind.take();
        built = true;
        this.router = router;
        this.method = countryCatalog;
        ((PlayerScreen)handler).titleView.setValue(strings().titleText());
    }

    /**
     * Mode 0: clicks on controls and title both emit EXIT, and clicks on subtitle and duration
     * become requests through PermissionRequestFactory 0 and 1. Mode 1: the menu emits EXIT, and
     * the same action-button click stream is passed through two CodeFilter instances (0 and 1).
     * The first feeds COPY_CODE_TO_CLIPBOARD and the second feeds REGENERATE_CODE, so which event
     * a click produces rests on those filters.
     */
    @Override
    public final Flow createPipeline() {
        switch (PendingKind.of(built, mode)) {
            case 0:
                EmailRequest emailRequest = new EmailRequest(this, new PresenterFactory(0));
                PlayerScreen playerScreen = (PlayerScreen)handler;
                emailRequest.bind(playerScreen.controlsView, CallPhoneEvent.EXIT);
                emailRequest.bind(playerScreen.titleView, CallPhoneEvent.EXIT);
                emailRequest.add(FlowUtils.toFlow(new e0_2(playerScreen.subtitleView.clicks, new PermissionRequestFactory(this, 0), 3)));
                emailRequest.add(FlowUtils.toFlow(new e0_2(playerScreen.durationView.clicks, new PermissionRequestFactory(this, 1), 3)));
                return emailRequest.build();
            default:
                EmailRequest emailRequest2 = new EmailRequest(this, new PairMapperFactory(5));
                CodeScreen codeScreen = (CodeScreen)handler;
                emailRequest2.bind(codeScreen.menuBinder, CodeRegenerateEvent.EXIT);
                m_2 flow = FlowUtils.toFlow(new q50.c_2(codeScreen.actionButton.clicks, new CodeFilter(this, 0), 5));
                ArgumentMapper argumentMapper = new ArgumentMapper(12);
                CodeRegenerateEvent obj = CodeRegenerateEvent.COPY_CODE_TO_CLIPBOARD;
                emailRequest2.addMapped(flow, obj, argumentMapper);
                emailRequest2.addMapped(FlowUtils.toFlow(new q50.c_2(codeScreen.actionButton.clicks, new CodeFilter(this, 1), 5)), CodeRegenerateEvent.REGENERATE_CODE, new ArgumentMapper(12));
                return emailRequest2.build();
        }
    }

    /**
     * Builds the binder set for the chosen screen; handleMessage, applyCopyState and the
     * constructors reach these binders through handler, cast to PlayerScreen or CodeScreen by
     * mode. Each ViewFieldExtractor index 0–5 picks one player-screen view field, so, as with the
     * code screen, reordering them swaps controls.
     */
    @Override
    public final AbstractBinder createHandler() {
        switch (PendingKind.of(built, mode)) {
            case 0:
                PlayerScreen playerScreen = new PlayerScreen(this);
                playerScreen.controlsView = new SimpleBinder(playerScreen, new ViewFieldExtractor(0));
                playerScreen.titleView = new SimpleBinder(playerScreen, new ViewFieldExtractor(1));
                playerScreen.subtitleView = new SimpleBinder(playerScreen, new ViewFieldExtractor(2));
                playerScreen.elapsedView = new TitleBinder(playerScreen, new ViewFieldExtractor(3));
                playerScreen.progressBar = new Binder2(playerScreen, new ViewFieldExtractor(4));
                playerScreen.durationView = new SimpleBinder(playerScreen, new ViewFieldExtractor(5));
                return playerScreen;
            default:
                CodeScreen codeScreen = new CodeScreen(this);
                // Each PaymentViewExtractor index selects one view field; reordering them rebinds a
                // control to the wrong view.
                codeScreen.otpInput = new TitleBinder(codeScreen, new PaymentViewExtractor(22));
                codeScreen.pinInput = new TitleBinder(codeScreen, new PaymentViewExtractor(23));
                codeScreen.digitsView = new ModeBinder(codeScreen, new PaymentViewExtractor(24));
                codeScreen.timerView = new ButtonBinder(codeScreen, new PaymentViewExtractor(25));
                codeScreen.actionButton = new SimpleBinder(codeScreen, new PaymentViewExtractor(26));
                codeScreen.helperText = new Binder2(codeScreen, new PaymentViewExtractor(27));
                codeScreen.errorView = new ModeBinder(codeScreen, new PaymentViewExtractor(28));
                // The helper binder is given 0 as its starting value before the screen is
                // returned.
                codeScreen.helperText.dispatch(0.0f);
                return codeScreen;
        }
    }

    /**
     * Mode 0 reads PhoneNumbersViewEvent kinds by ordinal: 0 sets the subtitle, 1 sets the
     * duration, 2 starts a countdown. Mode 1 reads ActionViewEvent kinds: 0 applies a copy state,
     * 1 updates the action button's check, 2 restarts the countdown, 3 shows digits, 4 stores the
     * payment type. Other ordinals are ignored in both modes.
     */
    @Override
    public final void handleMessage(Event event) {
        PhoneNumbersViewEvent enumPayloadEvent31;
        ActionViewEvent enumPayloadEvent22;
        CountryLookupResult countryLookupResult;
        switch (mode) {
            case 0:
                enumPayloadEvent31 = (PhoneNumbersViewEvent)event;
                PhoneNumbersEvent phonePhoneNumbersEvent = (PhoneNumbersEvent)enumPayloadEvent31.kind;
                Object payload = enumPayloadEvent31.payload;
                CountryCatalog countryCatalog1 = (CountryCatalog)method;
                int obj = phonePhoneNumbersEvent.ordinal();
                String invite;
                long timeout;
                switch (obj) {
                    case 0:
                        // The raw text is kept in currentInput, but the catalog's PhoneResult text
                        // replaces it for display when one is found and non-null; for example, a
                        // text the catalog does not know is shown exactly as sent.
                        invite = (String)payload;
                        currentInput = invite;
                        QueuedDialogHost dispatcher1 = ((PlayerScreen)handler).subtitleView;
                        countryLookupResult = countryCatalog1.find(invite);
                        if (countryLookupResult != null) {
                            String val = ((PhoneResult)countryLookupResult).getText();
                            if (val != null) {
                                invite = val;
                            }
                        }
                        dispatcher1.setValue(invite);
                        break;
                    case 1:
                        // Same lookup as kind 0, but the raw text goes to selection and the result
                        // goes to the duration view.
                        invite = (String)payload;
                        selection = invite;
                        QueuedDialogHost dispatcher2 = ((PlayerScreen)handler).durationView;
                        countryLookupResult = countryCatalog1.find(invite);
                        if (countryLookupResult != null) {
                            String val = ((PhoneResult)countryLookupResult).getText();
                            if (val != null) {
                                invite = val;
                            }
                        }
                        dispatcher2.setValue(invite);
                        break;
                    case 2:
                        timeout = (Long)payload;
                        ProgressListener p = new ProgressListener(this, timeout, 0);
                        // The earlier countdown is stopped before it is replaced, so only one timer
                        // drives the progress at a time.
                        if (playerTimer != null) {
                            playerTimer.running = false;
                        }
                        playerTimer = new CountdownTimer(router, p, timeout);
                        // Registering with stopOnClose makes closing the screen stop this
                        // countdown too; the check above only covers replacement.
                        stopOnClose(playerTimer);
                        break;
                }
                break;
            default:
                enumPayloadEvent22 = (ActionViewEvent)event;
                ActionEvent actionEvent = (ActionEvent)enumPayloadEvent22.kind;
                Object payload2 = enumPayloadEvent22.payload;
                switch (actionEvent.ordinal()) {
                    case 0:
                        CodeEvent event1 = (CodeEvent)payload2;
                        applyCopyState(event1);
                        break;
                    case 1:
                        // The Boolean payload is forwarded unchanged to the action button's check
                        // state.
                        ControlBinder actionBinder = ((CodeScreen)handler).actionButton;
                        Boolean reset = (Boolean)payload2;
                        actionBinder.check.update(reset);
                        break;
                    case 2:
                        long timeout3 = (Long)payload2;
                        // In mode 1 currentInput holds only timers, so this cast is valid here;
                        // the previous countdown is stopped before the new one is stored, which
                        // leaves one active at a time.
                        CountdownTimer previous = (CountdownTimer)currentInput;
                        if (previous != null) {
                            previous.running = false;
                        }
                        ProgressListener timerTaskBuilder = new ProgressListener(this, timeout3, 1);
                        currentInput = new CountdownTimer(router, timerTaskBuilder, timeout3);
                        stopOnClose((CountdownTimer)currentInput);
                        break;
                    case 3:
                        ((CodeScreen)handler).digitsView.setValue((String)payload2);
                        break;
                    case 4:
                        // Stored before the hint is picked, so applyCopyState sees it. Fawry shows
                        // its hint, Pix hides the digits view and shows its own hint, and any
                        // other type clears the hint to an empty string.
                        PaymentType paymentType = (PaymentType)payload2;
                        selection = paymentType;
                        String hint;
                        if (paymentType == PaymentType.BY_FAWRY) {
                            hint = getFlow().fawryHint();
                        } else if (paymentType == PaymentType.BY_PIX) {
                            ((CodeScreen)handler).digitsView.setVisible(false);
                            hint = getFlow().pixHint();
                        } else {
                            hint = "";
                        }
                        ((CodeScreen)handler).pinInput.setValue(hint);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /** The countdown stops when the screen closes (the host's executor is disposed then). */
    private void stopOnClose(CountdownTimer timer) {
        executor.add(io.reactivex.rxjava3.disposables.Disposable.fromRunnable(() -> timer.running = false));
    }

    /**
     * Returns at once when event equals the CodeEvent already in method, so repeated events cause
     * no redraw. The copy state shows the copy label and icon, shows the helper and sets normal
     * styling. Any other event stops the running countdown, switches to the regenerate label and
     * round-arrow icon, hides the helper and shows the expired message in error styling. Only a
     * Fawry selection restyles the digits view.
     */
    public void applyCopyState(CodeEvent event) {
        // Valid only in mode 1: in mode 0 method holds a CountryCatalog, so this cast would throw.
        CodeEvent p = (CodeEvent)method;
        if (p == event) {
            return;
        }
        method = event;
        AbstractBinder abstractBinder = handler;
        CodeEvent codeEvent = CodeEvent.COPY_CODE_TO_CLIPBOARD;
        PaymentType fawry = PaymentType.BY_FAWRY;
        ImageLoader imageLoader = navigator;
        if (event == codeEvent) {
            CodeScreen codeScreen1 = (CodeScreen)abstractBinder;
            codeScreen1.actionButton.setValue(getFlow().copyCodeLabel());
            codeScreen1.timerView.setContent(imageLoader.getIcon("IC_COPY"));
            codeScreen1.helperText.setVisible(true);
            codeScreen1.errorView.setMode(Action.NORMAL);
            if ((PaymentType)selection == fawry) {
                codeScreen1.digitsView.setMode(Action.NORMAL);
            }
        } else {
            CountdownTimer timer = (CountdownTimer)currentInput;
            if (timer != null) {
                timer.running = false;
            }
            CodeScreen codeScreen2 = (CodeScreen)abstractBinder;
            codeScreen2.actionButton.setValue(getFlow().regenerateCodeLabel());
            codeScreen2.timerView.setContent(imageLoader.getIcon("IC_ROUND_ARROW"));
            codeScreen2.helperText.setVisible(false);
            codeScreen2.errorView.setMode(Action.ERROR);
            codeScreen2.errorView.setValue(getFlow().codeExpiredMessage());
            if ((PaymentType)selection == fawry) {
                codeScreen2.digitsView.setMode(Action.ERROR);
            }
        }
    }
}
