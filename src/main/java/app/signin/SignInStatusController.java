/*
 * Turns an AppState into the content of a sign-in status dialog and acts on the user's answers.
 * applyStatus picks the title, message, buttons, progress flag and update-available switch for a
 * state and posts each as an event, while setting the skippable, needsDownload and updateRequired
 * flags. onEvent reads those flags when a skip, button click or switch toggle arrives, so a state
 * must be applied before its buttons are handled. Logout, profile switch, update and download run
 * as Rx streams added to disposables, with update results and logout errors going to
 * StatusConsumer. In the reconnect state the kind-0 ConnectionListener is attached so time offsets
 * reschedule pendingTimer; Connected and clearDisposables detach it.
 */
package app.signin;

import app.util.UtilsKt;

import app.util.FlowUtils;

import app.driver.ui.TimeUpdateObserver;

import app.account.ActionRunnable;

import app.api.AccountStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import contact.ErrorDialogData;
import contact.OperationsEvent;

import app.ui.model.TransitionType;

import app.events.OperationChoiceEvent;
import app.events.ZoneEvent;

import app.comm.CommunicationClient;

import controller.ProcessController;
import controller.ControllerSubjects;

import app.connection.BaseConnectionManager;

import timers.TimeObserver;

import app.dispatch6.TaggedHandler;



import handlers.Callbacks;

import io.reactivex.rxjava3.core.Completable;

import kp.PairMapperFactory;

import strings.SessionInfo;
import app.shell.ComponentContainer;

import app.registration.RegistrationPresenter;

import app.session2.AppState;

import event.Event;

public final class SignInStatusController extends ProcessController {
    public String accountId;
    /**
     * Read once in the constructor; a later toggle in onEvent writes the config value but does not
     * change this field, so applyStatus keeps using the startup value.
     */
    public final boolean doNotShowAgain;
    /**
     * Set when a logout or profile switch starts; while it is set, further logout-or-switch clicks
     * are ignored.
     */
    public boolean logoutInProgress;
    public final ControllerSubjects navigator;
    public final TimeUpdateObserver pendingTimer;
    /**
     * Last non-Connected state passed to applyStatus; onEvent uses it to choose between logout and
     * profile switch.
     */
    public AppState status;
    /**
     * Set by applyStatus, true only for the download state (ordinal 14); it turns APP_UPDATE and
     * DOWNLOAD clicks into a download instead of an update.
     */
    public boolean needsDownload;
    /**
     * Set by applyStatus to whether the button list holds SKIP; it gates skip events and
     * StatusConsumer's proceed after an update.
     */
    public boolean skippable;
    /**
     * Read by DataSupplier kind 0 to pick REQUIRED over RECOMMENDED update policy.
     */
    public boolean updateRequired;
    /**
     * Kind 0, so its onTimeOffset reschedules pendingTimer; it is attached to the processor only
     * in the reconnect state.
     */
    public final ConnectionListener connectionListener = new ConnectionListener(this, 0);
    /**
     * Returned as the layout direction and set to RIGHT_TO_LEFT before each forward navigation.
     */
    public TransitionType slideDirection = TransitionType.LEFT_TO_RIGHT;

    public SignInStatusController(ComponentContainer componentContainer, ControllerSubjects navigator) {
        super(componentContainer);
        this.eventFactory = new PairMapperFactory(16);
        this.navigator = navigator;
        this.pendingTimer = new TimeUpdateObserver(this, this.processor.clock);
        // Boolean.parseBoolean yields false for a missing value or anything other than "true"
        // (ignoring case), so the switch shows by default.
        this.doNotShowAgain = Boolean.parseBoolean(this.processor.configSource.get("app_update_available_do_not_show_more"));
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // Detaching first keeps a late time offset from scheduling a timer that is about to be
        // released.
        this.processor.detachController(this.connectionListener);
        TimeObserver releasable = this.pendingTimer;
        if (releasable != null) {
            releasable.release();
        }
    }

    @Override
    public final void onEvent(Event event) {
        ZoneEvent eventWithPayload = (ZoneEvent) event;
        OperationChoiceEvent operationChoiceEvent = (OperationChoiceEvent) eventWithPayload.type;
        Object payload = eventWithPayload.payload;
        // Ordinal 0 moves on only when the current dialog offers SKIP; ordinal 1 carries a
        // DialogButton and ordinal 2 a Boolean from the update switch.
        switch (operationChoiceEvent.ordinal()) {
            case 0:
                if (this.skippable) {
                    this.slideDirection = TransitionType.RIGHT_TO_LEFT;
                    this.navigator.proceed();
                    return;
                }
                return;
            case 1:
                DialogButton dialogButton2 = (DialogButton) payload;
                assertCallback(true, "buttonClicked", new Object[]{dialogButton2});
                // Cases follow DialogButton declaration order: 0 LOGOUT_ACCOUNT_OR_SWITCH_PROFILE,
                // 1 LOGIN, 2 RELOGIN, 3 TRY_AGAIN, 4 APP_UPDATE, 5 REGISTER, 6 RECONNECT_NOW, 7
                // SKIP, 8 OK, 9 DOWNLOAD; reordering the enum changes which action a button runs.
                switch (dialogButton2.ordinal()) {
                    case 0:
                        if (this.logoutInProgress) {
                            return;
                        }
                        AccountStatus accountStatus = this.processor.authManager.accountStatus;
                        AppState appState = this.status;
                        Completable action;
                        // && binds tighter than ||, so a profile switch is chosen for
                        // RedirectToAnotherApp with any account status, or for ProfileAccessDenied
                        // with a MIGRATED account; ProfileAccessDenied with any other account
                        // status logs out.
                        if (appState == AppState.ProfileAccessDenied && accountStatus == AccountStatus.MIGRATED || appState == AppState.RedirectToAnotherApp) {
                            appState = AppState.SwitchProfile;
                            action = this.navigator.switchProfile();
                        } else {
                            appState = AppState.LogoutAccount;
                            action = this.navigator.logoutAccount();
                        }
                        // A null action leaves the state and the guard untouched, so the button
                        // can be pressed again.
                        if (action != null) {
                            // The new state is shown and the guard is set before subscribing, so a
                            // second click while the action runs returns early.
                            applyStatus(appState);
                            this.logoutInProgress = true;
                            ActionRunnable actionRunnable = new ActionRunnable(this, 10);
                            Completable deferred = FlowUtils.wrapDeferred(new m50.j_2(action, actionRunnable, 0));
                            TaggedHandler taggedHandlerBySingle = new TaggedHandler(8);
                            // Errors are logged through StatusConsumer kind 0, and the
                            // subscription is held in disposables.
                            this.disposables.add(FlowUtils.wrapDeferred(new m50.a_2(3, deferred, taggedHandlerBySingle)).doOnError(new StatusConsumer(this, 0)).subscribe());
                            return;
                        }
                        return;
                    // TRY_AGAIN leads to the same login navigation as LOGIN.
                    case 1:
                    case 3:
                        this.slideDirection = TransitionType.RIGHT_TO_LEFT;
                        this.navigator.login();
                        return;
                    case 2:
                        this.slideDirection = TransitionType.RIGHT_TO_LEFT;
                        this.navigator.relogin();
                        return;
                    // APP_UPDATE and DOWNLOAD share one path. needsDownload picks either a
                    // download for the account or an update whose result goes to StatusConsumer
                    // kind 1, which proceeds on UPDATED or UPDATING when skippable.
                    case 4:
                    case 9:
                        if (this.needsDownload) {
                            DataSupplier dataSupplier = new DataSupplier(this, 1);
                            this.disposables.add(FlowUtils.wrapDeferred(new m50.h_2(dataSupplier, 0)).subscribe());
                            return;
                        }
                        DataSupplier dataSupplier2 = new DataSupplier(this, 0);
                        this.disposables.add(FlowUtils.wrapSingle(new r50.d_2(dataSupplier2, 0)).subscribe(new StatusConsumer(this, 1), Callbacks.errorHandler));
                        return;
                    case 5:
                        this.slideDirection = TransitionType.RIGHT_TO_LEFT;
                        this.navigator.register();
                        return;
                    case 6:
                        CommunicationClient communicationClient = this.processor.authManager.client;
                        // A connect is forced only on a started client; otherwise the click has no
                        // effect.
                        if (communicationClient.started) {
                            communicationClient.connectionManager.forceConnect();
                            return;
                        }
                        return;
                    case 7:
                        this.slideDirection = TransitionType.RIGHT_TO_LEFT;
                        this.navigator.proceed();
                        return;
                    case 8:
                        // OK has no action here and is only logged.
                        this.log.warn("unhandled button 'OK' click");
                        return;
                    default:
                        return;
                }
            case 2:
                // Stores the inverse of the switch: a payload of true writes "false" to the
                // do-not-show key, and false writes "true".
                this.processor.configSource.putString("app_update_available_do_not_show_more", String.valueOf(!((Boolean) payload).booleanValue()));
                return;
            default:
                return;
        }
    }

    public final void applyStatus(AppState appState) {
        DialogButton dialogButton = DialogButton.SKIP;
        DialogButton dialogButton2 = DialogButton.APP_UPDATE;
        DialogButton dialogButton3 = DialogButton.TRY_AGAIN;
        DialogButton dialogButton4 = DialogButton.RECONNECT_NOW;
        // Connected returns before status or the dialog is touched: the listener is detached and
        // pendingTimer is given null in place of a time.
        if (appState == AppState.Connected) {
            this.processor.detachController(this.connectionListener);
            this.pendingTimer.schedule(null, null);
            return;
        }
        // Stored before the null check, so a null state clears status without posting any dialog
        // events.
        this.status = appState;
        if (appState != null) {
            SessionInfo sessionInfo = this.context.getSessionInfo();
            // Reset on every call so only the download state leaves it true.
            this.needsDownload = false;
            AppState appState2 = this.status;
            String str = null;
            String message = null;
            List<DialogButton> buttons = null;
            boolean showProgress = false;
            boolean showUpdateSwitch = false;
            // States without a case, such as ordinals 0, 7, 8 and 21, still post events with null
            // title, message and buttons, no progress, and updateRequired true.
            switch (appState2.ordinal()) {
                case 1:
                    str = sessionInfo.progressTitle();
                    showProgress = true;
                    break;
                case 2:
                    // One account status gets a message-only blocked dialog with a single
                    // logout-or-switch button and an extra SHOW_PROD_IMAGE event; any other status
                    // gets the access-error dialog with TRY_AGAIN.
                    if (this.processor.authManager.accountStatus.ordinal() == 5) {
                        message = sessionInfo.accessBlockedMessage();
                        buttons = Arrays.asList(DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE);
                        postEventFor(OperationsEvent.SHOW_PROD_IMAGE);
                        break;
                    } else {
                        str = sessionInfo.errorTitle();
                        message = sessionInfo.accessErrorMessage();
                        buttons = Arrays.asList(DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogButton.TRY_AGAIN);
                        break;
                    }
                case 3:
                    str = sessionInfo.errorTitle();
                    message = sessionInfo.accountErrorMessage();
                    buttons = Arrays.asList(DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE);
                    break;
                case 4:
                    str = sessionInfo.updateRequiredTitle();
                    message = sessionInfo.updateRequiredMessage();
                    buttons = Arrays.asList(dialogButton2);
                    break;
                case 5:
                    str = sessionInfo.retryTitle();
                    message = sessionInfo.retryMessage();
                    buttons = Arrays.asList(dialogButton3);
                    break;
                case 6:
                    str = sessionInfo.updateAvailableTitle();
                    message = sessionInfo.updateAvailableMessage();
                    buttons = Arrays.asList(dialogButton, dialogButton2);
                    // The switch appears only when the user had not opted out at startup, and this
                    // also decides updateRequired below.
                    showUpdateSwitch = !this.doNotShowAgain;
                    break;
                case 9:
                    str = sessionInfo.errorTitle();
                    message = sessionInfo.blockingErrorMessage();
                    // An empty list posts no buttons, unlike the null that progress states leave.
                    buttons = Collections.EMPTY_LIST;
                    break;
                case 10:
                    str = sessionInfo.errorTitle();
                    message = sessionInfo.retryableErrorMessage();
                    buttons = Arrays.asList(DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, dialogButton3);
                    break;
                case 11:
                    str = sessionInfo.loginTitle();
                    message = sessionInfo.loginMessage();
                    buttons = Arrays.asList(DialogButton.LOGIN);
                    break;
                case 12:
                    str = sessionInfo.profileErrorTitle();
                    message = sessionInfo.profileErrorMessage();
                    buttons = Arrays.asList(DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE);
                    break;
                case 13:
                    str = sessionInfo.errorTitle();
                    message = sessionInfo.loginRequiredMessage();
                    buttons = Arrays.asList(DialogButton.LOGIN);
                    break;
                case 14:
                    str = sessionInfo.downloadTitle();
                    message = sessionInfo.downloadMessage();
                    buttons = Arrays.asList(DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogButton.DOWNLOAD);
                    this.needsDownload = true;
                    break;
                case 15:
                case 16:
                    str = sessionInfo.waitingTitle();
                    showProgress = true;
                    break;
                case 17:
                    str = sessionInfo.authErrorTitle();
                    message = sessionInfo.authErrorMessage();
                    if (this.status.trace != null) {
                        // Appends the trace after a blank line: the message, two CRLFs, "Trace: ",
                        // then the trace text.
                        message = UtilsKt.concatThreeStrings(message, "\r\n\r\nTrace: ", this.status.trace);
                    }
                    buttons = Arrays.asList(DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogButton.RELOGIN);
                    break;
                case 18:
                    str = sessionInfo.sessionErrorTitle();
                    message = sessionInfo.sessionErrorMessage();
                    if (this.status.trace != null) {
                        message = UtilsKt.concatThreeStrings(message, "\r\n\r\nTrace: ", this.status.trace);
                    }
                    buttons = Arrays.asList(DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogButton.RELOGIN);
                    break;
                case 19:
                case 22:
                    str = sessionInfo.loadingTitle();
                    showProgress = true;
                    break;
                case 20:
                    str = sessionInfo.reconnectTitle();
                    buttons = Arrays.asList(dialogButton4);
                    // Attaching here lets onTimeOffset reschedule pendingTimer while waiting to
                    // reconnect; it is detached on Connected or in clearDisposables.
                    this.processor.attachController(this.connectionListener);
                    break;
                default:
                    break;
            }
            // updateRequired is false only for the update-available dialog with its switch
            // showing; in every other state a later APP_UPDATE click uses REQUIRED.
            this.updateRequired = !showUpdateSwitch;
            // Only the update-available state lists SKIP, so it is the only state that can be
            // skipped.
            this.skippable = buttons != null && buttons.contains(dialogButton);
            // The four events are posted in this order for every non-null, non-Connected state.
            postEventWith(OperationsEvent.SET_TEXTS, new ErrorDialogData(1, str, message));
            postEventWith(OperationsEvent.SHOW_PROGRESS, Boolean.valueOf(showProgress));
            postEventWith(OperationsEvent.SHOW_OPERATIONS, buttons);
            postEventWith(OperationsEvent.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.valueOf(showUpdateSwitch));
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new RegistrationPresenter(this.processor.getScheduler(), this.context, this.processor.component.imageLoader());
    }

    @Override
    public final void initDependencies() {
    }

    @Override
    public final TransitionType getLayoutDirection() {
        // Starts as LEFT_TO_RIGHT and becomes RIGHT_TO_LEFT once the user navigates forward from
        // this screen.
        return this.slideDirection;
    }
}
