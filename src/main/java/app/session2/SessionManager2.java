package app.session2;

import app.account.ActionRunnable;
import app.actions2.ActionDispatcher;
import app.api.AccountStatus;
import app.api.AuthenticateRequest;
import app.api.AuthenticationPasswordRequest;
import app.api.InitializeRequest;
import app.api.LoginRequest;
import app.api.ProfilesAndCompanies;
import app.comm.CommunicationClient;
import app.commands.ServiceCommand;
import app.contract.SessionContract;
import app.core2.CommonPaymentError;
import app.dispatch2.TaskDispatcher;
import app.dispatch8.PhoneResult;
import app.driver.router.DriverServiceActor;
import app.factory2.PreferenceStore;
import app.handlers.BaseSessionHandler;
import app.handlers.SourceFactory;
import message.Message2;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.StringEntry;
import app.prefs.StoreHolder;
import app.prefs.TokenStore;
import d50.t_2;
import app.ride.processor.SessionResetTask;
import config.BuildSettings;
import app.core2.ServiceLocator;
import app.settings2.NetworkMonitor;
import app.startup.StartupListener;
import app.core4.ListMerger;
import app.subjects.CompletableSubject;
import app.subjects.ReplaySubject;
import app.transform.Transformer;
import app.util.FlowUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Session handler that drives app initialization, sign-in and disconnect, and replays the last
 * state to listeners. Mutable state lives in public fields and is not guarded by any lock, except
 * initializeApp's guard (reserveInitialize).
 */
public final class SessionManager2 extends BaseSessionHandler implements SessionContract, app.handlers.MessageBus {

    public static final StringEntry GROWTH_BUILD_NUMBER_ENTRY = new StringEntry("GROWTH_BUILD_NUMBER", "");

    // Instance fields
    public Location location;
    public boolean signingIn;
    public boolean initialized;
    public Disposable initDisposable;
    public AuthenticationPasswordRequest passwordRequest;
    public ReplaySubject passwordResponseSubject;
    public AuthenticateRequest authenticateRequest;
    public ReplaySubject authenticateSubject;
    public Disposable connectDisposable;
    public Disposable signInDisposable;
    /** Subscriptions that SessionResetTask's kinds drop when their work ends (2, 7, 10, 11, 12). */
    public Disposable authSubscription, stateDisposable, tokenDisposable, networkDisposable;
    public Disposable pendingLogout, pendingSwitch, pendingAuth, pendingConnect, pendingLocation, pendingClose;
    public ProfilesAndCompanies profilesAndCompanies;
    public AppState lastEvent;
    public String pendingToken;
    public CommunicationClient client;
    /** The processor's service state (RideProcessor hands it over). */
    public services.ServiceRegistry serviceRegistry;
    /** What RideProcessor hands the sign-in session: the profile loader, and whether no authorization component was there to observe. */
    public app.binding3.SessionProfileLoader profileLoader;
    /** The driver's session locale (RideProcessor hands over the core component's). */
    public app.AuthState authState;
    public boolean authorizationMissing;
    /** The app's server clock (RideProcessor hands it over). */
    public app.core4.ServerClock clock;
    public Location lastSignInLocation;
    public AccountStatus accountStatus;
    public List deviceInfo;
    public PhoneResult phoneResult;
    public app.Appearance appearance;
    public app.Authorization authorization;
    /** The core component's feature set (RideProcessor hands it over). */
    public features.Features features;
    public PreferenceStore preferenceStore;
    public CommonPaymentError paymentError;
    public TokenStore tokenStore;
    public Identifier signingInToken;
    public Identifier sessionId;
    /** The app module's cache controller, told of each signed-in session (RideProcessor hands it over). */
    public app.cache.CacheController sessionCache;
    public final PendingTasks pendingTasks = new PendingTasks();
    public Identifier profileId;
    public Identifier pendingIdentifier;
    public Identifier companyId;
    /** The account id the sign-in status page is given (InitializeAppStep, BaseMessage 20). */
    public String accountId;
    /**
     * The connection's interceptors that app.logging.ServiceSupplier kind 23 hands to the
     * ConnectionHandler it builds for this session (the handler's logger tag lists them).
     */
    public final List sessionIds = new CopyOnWriteArrayList<>();

    /** The signed-in account's id (app.logging.ServiceSupplier kind 1). */
    public final String getAccountId() {
        return accountId;
    }
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final CompletableSubject locationReady = new CompletableSubject();
    /**
     * Starts true and is reset to true on every disconnect.
     */
    public boolean autoSignIn = true;
    public final DriverServiceActor clientConfig;
    public final String clientId;

    /**
     * The 1024 passed to the base handler is fixed here and is not configurable through this
     * constructor.
     */
    public SessionManager2(t_2 scheduler, DriverServiceActor clientConfig, String clientId) {
        super(scheduler, 1024);
        this.clientConfig = clientConfig;
        this.clientId = clientId;
    }

    /**
     * Restarts the communication client with a fresh command on every call; signIn and both logout
     * paths call this first.
     */
    public final void dispatchInitialState() {
        CommunicationClient client = this.client;
        ServiceLocator locator = ServiceLocator.getInstance();
        ServiceCommand command = new ServiceCommand(locator, 1);
        client.start(command);
    }

    /**
     * Priority order: a pending password request wins over a pending authenticate request, and
     * only when neither subject exists does it fall through to signIn. Each pending request's
     * result, error and completion are forwarded to its own replay subject.
     */
    public final void connect() {
        if (this.passwordResponseSubject != null) {
            AuthenticationPasswordRequest request = this.passwordRequest;
            Maybe flowable = query(request);
            Transformer transformer = new Transformer(7);
            o50.r_2 flowTransform = new o50.r_2(flowable, transformer, 1);
            Maybe flowable2 = FlowUtils.assembleFlowable(flowTransform);
            // Kind 0 casts the value to a password response; kind 1, used for errors on both
            // paths, casts to Throwable.
            CallbackConsumer onSuccess = new CallbackConsumer(this.passwordResponseSubject, 0);
            CallbackConsumer onError = new CallbackConsumer(this.passwordResponseSubject, 1);
            ActionRunnable action = new ActionRunnable(this.passwordResponseSubject, 17);
            flowable2.subscribe(onSuccess, onError, action);
            return;
        }
        if (this.authenticateSubject != null) {
            AuthenticateRequest request = this.authenticateRequest;
            Maybe flowable = query(request);
            Transformer transformer = new Transformer(8);
            o50.r_2 flowTransform = new o50.r_2(flowable, transformer, 1);
            Maybe flowable2 = FlowUtils.assembleFlowable(flowTransform);
            CallbackConsumer onSuccess = new CallbackConsumer(this.authenticateSubject, 2);
            CallbackConsumer onError = new CallbackConsumer(this.authenticateSubject, 1);
            ActionRunnable action = new ActionRunnable(this.authenticateSubject, 17);
            flowable2.subscribe(onSuccess, onError, action);
            return;
        }
        signIn();
    }

    /**
     * The sign-in's code request (the phone page's request code: the identity is the phone number):
     * the session's pending password request, which connect() sends before any sign-in; the
     * returned subject gets its answer, an AuthenticationPasswordResponse. Once answered (or
     * failed) the request is no longer pending, so a later connect() signs in.
     */
    public final ReplaySubject requestPassword(AuthenticationPasswordRequest request) {
        ReplaySubject subject = new ReplaySubject();
        io.reactivex.rxjava3.functions.Action done = () -> {
            if (this.passwordResponseSubject == subject) {
                this.passwordResponseSubject = null;
                this.passwordRequest = null;
            }
        };
        subject.subscribe(response -> done.run(), error -> done.run(), done);
        this.passwordRequest = request;
        this.passwordResponseSubject = subject;
        connect();
        return subject;
    }

    /**
     * The sign-in's code check (the code page, through app.session.sms.VerificationSession): the
     * session's pending authenticate request, which connect() sends when no password request is
     * pending; the returned subject gets its answer, an AuthenticateResponse (the auth permit). Once
     * answered (or failed) it is no longer pending.
     */
    public final ReplaySubject authenticate(AuthenticateRequest request) {
        ReplaySubject subject = new ReplaySubject();
        io.reactivex.rxjava3.functions.Action done = () -> {
            if (this.authenticateSubject == subject) {
                this.authenticateSubject = null;
                this.authenticateRequest = null;
            }
        };
        subject.subscribe(response -> done.run(), error -> done.run(), done);
        this.authenticateRequest = request;
        this.authenticateSubject = subject;
        connect();
        return subject;
    }

    /** True until an initialize request has succeeded (InitializeAppStep then replays the state). */
    public final boolean needsInitialization() {
        return !this.initialized;
    }

    /**
     * Does nothing unless signingIn is set, the app is not yet initialized, and no earlier init
     * subscription is still live. That last check keeps a second call from starting a parallel
     * initialize.
     */
    public final void initializeApp() {
        if (this.signingIn) {
            if (reserveInitialize()) {
                BuildSettings config = BuildSettings.getCurrent();
                String version = config.getVersionName();
                String localeName = this.authState.current().toTag();
                String timeZoneId = TimeZone.getDefault().getID();
                InitializeRequest request = new InitializeRequest();
                request.bundle = this.clientId;
                request.version = version;
                request.locale = localeName;
                request.timeZoneId = timeZoneId;
                String buildNumber = config.getBuildNumber();
                // Writes the build number into a shared static entry, so every instance sees the
                // last value written.
                GROWTH_BUILD_NUMBER_ENTRY.value = buildNumber;
                request.deviceInfo = this.deviceInfo;
                NetworkMonitor settings = (NetworkMonitor) this.phoneResult.settings;
                StoreHolder holder = (StoreHolder) settings.storage;
                // The installation id is read with a null default, so Identifier.parse receives
                // null when the tag was never stored.
                request.installationId = Identifier.parse(holder.preferences.getString("INSTALLATION_ID_TAG", null));
                request.keepIdleConnection = false;
                // Listeners hear InitializingApp before the request is even queried.
                this.notifyState(AppState.InitializingApp);
                Maybe flowable = query(request);
                SessionResetTask callback0 = new SessionResetTask(this, 13);
                o50.k source = new o50.k(flowable, callback0, 2);
                Maybe flowable2 = FlowUtils.assembleFlowable(source);
                Callback callback = new Callback(this, 0);
                o50.k operator = new o50.k(flowable2, callback, 3);
                Maybe flowable3 = FlowUtils.assembleFlowable(operator)
                        .doOnComplete(new SessionResetTask(this, 4))
                        .doOnError(new Callback(this, 1));
                Callback callback2 = new Callback(this, 2);
                o50.r_2 operator1 = new o50.r_2(flowable3, callback2, 0);
                // The subscription is kept so later calls can tell whether initialization is still
                // running.
                this.initDisposable = (Disposable) FlowUtils.assembleFlowable(operator1)
                        .subscribe(new Callback(this, 3), new Callback(this, 4), new SessionResetTask(this, 5));
            }
        }
    }

    /**
     * initializeApp's guard, checked and taken under the session's lock: initializeApp runs on the
     * socket's thread (SessionResetTask 9, on connect) and on the main thread (the startup steps), so
     * both could pass an unlocked check and send two initialize requests on one connect. The caller
     * that passes holds a placeholder subscription until its own pipe's replaces it; the lock is not
     * held while the request is built or the state listeners run.
     */
    private synchronized boolean reserveInitialize() {
        Disposable sub = this.initDisposable;
        if ((sub == null || sub.isDisposed()) && !this.initialized) {
            this.initDisposable = Disposable.empty();
            return true;
        }
        return false;
    }

    /**
     * The client is restarted even when the guard below skips the login.
     */
    public final void signIn() {
        dispatchInitialState();
        Disposable sub = this.signInDisposable;
        // Login needs a token, a finished initialization, and no sign-in already in flight.
        if ((sub == null || sub.isDisposed()) && this.signingInToken != null && this.initialized) {
            // Records where the device was when this sign-in began.
            this.lastSignInLocation = this.location;
            Identifier token = this.signingInToken;
            Boolean autoSignIn = this.autoSignIn;
            LoginRequest request = new LoginRequest();
            request.authPermitId = token;
            request.resendAllData = autoSignIn;
            request.profileId = this.profileId;
            request.sessionId = this.sessionId;
            request.userLocation = this.location;
            request.companyId = this.companyId;
            Maybe flowable = query(request);
            SessionResetTask callback = new SessionResetTask(this, 6);
            this.signInDisposable = (Disposable) FlowUtils.assembleFlowable(new o50.k(flowable, callback, 2))
                    .subscribe(new Callback(this, 5), new Callback(this, 6), new SessionResetTask(this, 8));
            // SigningIn is announced only after the login subscription exists.
            this.notifyState(AppState.SigningIn);
        }
    }

    @Override
    public final Completable onStart() {
        SourceFactory factory = new SourceFactory(this, 0);
        Completable deferred = FlowUtils.assembleDeferred(new m50.g_2(factory, 2));
        SessionResetTask callback = new SessionResetTask(this, 9);
        // The second step starts only after the factory step completes.
        return deferred.andThen(FlowUtils.assembleDeferred(new m50.g_2(callback, 2)));
    }

    @Override
    public final Completable onStop() {
        Completable delegate = super.onStop();
        SessionResetTask callback = new SessionResetTask(this, 11);
        return delegate.doOnComplete(callback);
    }

    /**
     * Errors are absorbed here and turned into an immediately completing result.
     */
    @Override
    public final Completable onError(Throwable throwable) {
        return FlowUtils.assembleDeferred(m50.k.a);
    }

    @Override
    public final Completable onMessage(Message2 message) {
        TaskDispatcher dispatcher = new TaskDispatcher(25, this, message);
        return FlowUtils.assembleDeferred(new m50.h_2(dispatcher, 0));
    }

    /**
     * A listener is added at most once. A newly added, non-null listener is immediately told the
     * last state so it does not miss what already happened.
     */
    public final void addListener(StartupListener listener) {
        CopyOnWriteArrayList current = this.listeners;
        if (!current.contains(listener)) {
            current.add(listener);
            if (listener != null) {
                AppState state = this.lastEvent;
                if (state != null) {
                    listener.onEvent(state);
                }
            }
        }
    }

    /**
     * The chosen profile changed (ProfileStep.setProfileId): the profile id, and the session id that
     * went with the old profile, are stored under the keys RideProcessor reads back at start, so the
     * store's listeners hear the change and the next login uses the new profile.
     */
    public final void notifyProfileChanged() {
        Identifier profile = this.profileId;
        Identifier session = this.sessionId;
        preferenceStore.putString("profileId", profile != null ? profile.toString() : null);
        preferenceStore.putString("sessionId", session != null ? session.toString() : null);
    }

    /**
     * Clears the identity fields but leaves accountStatus and lastEvent untouched. It also empties
     * the preference cache and applies the same action to every store.
     */
    public final void reset() {
        this.signingInToken = null;
        this.profilesAndCompanies = null;
        this.profileId = null;
        this.companyId = null;
        this.sessionId = null;
        ui.PreferenceBackend bundle = this.preferenceStore.store;
        bundle.storage.clear();
        bundle.subjects.values().forEach(new ActionDispatcher(13));
    }

    /**
     * lastEvent is updated before listeners run, so a listener added during delivery still replays
     * this state. The copy-on-write list lets listeners be added or removed while iterating.
     */
    public final void notifyState(AppState state) {
        String string = "Event ".concat(String.valueOf(state));
        logger.debug(string);
        this.lastEvent = state;
        for (StartupListener listener : (CopyOnWriteArrayList<StartupListener>) this.listeners) {
            listener.onEvent(state);
        }
    }

    /**
     * Counts as connected when a sign-in token exists or a connect subscription is still live.
     */
    /** Sends the command's message on this session (app.handlers.MessageBus: DeferredTask's location post). */
    @Override
    public final void send(app.handlers.SendCommand command) {
        send(command.message);
    }

    @Override
    public final boolean isConnected() {
        if (this.signingInToken == null) {
            Disposable sub = this.connectDisposable;
            if (sub == null || sub.isDisposed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty reason skips the warning log but is still stored on the state. The state is an enum
     * constant, so its message is shared by everyone who holds that constant.
     */
    public final void disconnect(String reason, boolean remote) {
        if (ListMerger.isNotEmpty(reason)) {
            Throwable throwable = new Throwable(reason);
            String msg0 = remote ? "Remote disconnect." : "Internal disconnect";
            logger.warn(msg0, throwable);
        }
        autoSignIn = true;
        client.stop();
        AppState state;
        if (remote) {
            state = AppState.RemoteDisconnect;
        } else {
            state = AppState.InternalDisconnect;
        }
        state.trace = reason;
        notifyState(state);
    }
}
