/*
 * Runs the startup of the driver home screen. The constructor builds an ordered list of Step
 * objects in a StepRunner, each step pointing back at that runner. subscribeLifecycle resumes
 * location capture, runs the steps and subscribes DriverEventHandler instances to the
 * profile-extra, state and online streams. clearDisposables undoes this and resets every step in
 * reverse. initDependencies fills themeColors, sessionState and the stores, which isReadyToStart,
 * createHost and the step checks read, so it has to run before those are used.
 */
package app.driver.documents;

import app.actions2.ActionDispatcher;

import app.analytics.Analytics;

import app.api.Driver;
import app.api.DriverProfileExtra;

import app.callback.SessionStore;

import checks.Checks;

import app.connection.BaseConnectionManager;

import app.context.AppContext;

import app.core2.AnalyticsClient;
import app.core2.LogDispatcher;
import app.core2.PermissionKind;

import disposables.CompositeDisposable;

import app.driver.EvaluationContext;

import app.driver.core.EventSender;

import app.driver.router.DriverServiceActor;

import app.driver.ui.DriverMainPresenter;

import app.driver.ui4.ActionConsumer;

import errors.ErrorHandler;

import event.Event;


import images.ImageLoader;

import app.inject.AppComponent;

import app.logging.Logger2;

import app.mapping.ValueMapper;

import app.permission.PermissionInfoContract;
import app.permission.PermissionInfoPresenter;

import app.permission2.PermissionEvent;
import app.permission2.PermissionEventWrapper;

import app.factory2.PreferenceStore;

import app.payment.card.ProjectionFunction;

import flow.Flow;
import handlers.Callbacks;
import observers.ConsumerSubscriber;
import operators.MappedFlow;
import subjects.StateSubject;

import app.session2.SessionManager2;

import app.shell.ComponentContainer;

import app.startup.BankStep;
import app.startup.HomeFlowStep;
import app.startup.UpdateStep;
import app.startup.ViewReadyStep;
import app.startup.RequestPermissionsStep;
import app.startup.HideOrLaunchStep;
import app.startup.InitializeAppStep;
import app.startup.PushTokenStep;
import app.startup.SignInStep;
import app.startup.SourceSupplier;
import app.startup.UpdateListener;

import app.steps.Step;
import app.steps.StepRunner;

import app.core3.SourceStreams;
import app.core3.TaggedDelegate;

import app.tasks2.TaskRunnable;

import app.navigation5.ScreenAction;

import app.ui.model.ScreenView;
import app.ui.model.TransitionType;
import ui.ControllerView;

import app.util.FlowUtils;

import controller.BaseController;
import controller.BaseScreenController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public final class DriverHomeController extends BaseScreenController implements ScreenView {
    public app.overview.OverviewModel themeColors;
    public boolean demoModeActive;
    public TaskRunnable locationProvider;
    public PermissionInfoPresenter sessionState;
    public ScreenAction profileManager;
    /**
     * isReadyToStart returns false while this flag is false, whatever the profile data holds;
     * nothing in this class sets it.
     */
    public boolean ready;
    public SessionStore addressStore;
    public EvaluationContext documentStore;
    public TaggedDelegate vehicleStore;
    /** Whether driver registration is already under way (WaitLocationForSignUpStep skips when it is). */
    public final RegistrationState registrationState = new RegistrationState();
    public final CompositeDisposable disposables4 = new CompositeDisposable(0);
    /**
     * If set, clearDisposables finishes this controller and clears the field.
     */
    public DriverMainPresenter pendingDialog = null;
    /**
     * Transition direction written by DocumentsResultHandler and onLanguageChanged when a step
     * moves forward or back. getLayoutDirection does not read it.
     */
    public TransitionType layoutDirection5 = TransitionType.DEFAULT_SYSTEM;
    public final UpdateListener updateListener;
    /**
     * Holds the steps in run order. Every step gets its manager set to this runner before it is
     * added.
     */
    public final StepRunner stepList;
    public ViewReadyStep profileStep;
    /** The launch gate (ActionDispatcher ALLOWLAUNCH, once Play services are there): completes the view-start step, which the steps wait on. */
    public final Runnable allowLaunchAction = () -> this.profileStep.complete();
    public final InitializeAppStep sourceWaitStep;
    public final SignInStep initializeStep;
    public final ProfileStep documentsStep;
    public final Optional optionalHandler;
    public final DriverStepController registrationStep;
    public final PushTokenStep paymentStep;
    public final UpdateStep tariffStep;
    public final ViewReadyStep demoStep;
    public final HideOrLaunchStep permissionStep;
    public final HomeFlowStep finishStep;
    /**
     * Index just past the first group of steps, which ends with finishStep. It is the insertion
     * point for extraStep and extraStep2 and grows by one after each insert.
     */
    public int firstStepCount;
    public final BankStep lastStep;
    /**
     * Index just past lastStep. registrationSuccessStep is inserted here, so it lands directly
     * after lastStep and before welcomeStep.
     */
    public int stepCount;
    public final DriverStepController welcomeStep;
    public boolean firstLaunch;
    public final List requiredPermissions;
    public final DriverStepController extraStep;
    public final DriverStepController extraStep2;
    public final DriverStepController registrationSuccessStep;

    public DriverHomeController(ComponentContainer componentContainer) {
        super(componentContainer);
        this.eventFactory = new ProjectionFunction(21);
        this.updateListener = new UpdateListener(this, 1);
        this.stepList = new StepRunner();
        this.profileStep = new ViewReadyStep(0);
        this.profileStep.manager = this.stepList;
        Object steps = this.stepList.steps;
        ((ArrayList) steps).add(this.profileStep);
        Step sourceStep = new RequestPermissionsStep(this, new SourceSupplier(this, 0));
        sourceStep.manager = this.stepList;
        ((ArrayList) steps).add(sourceStep);
        this.sourceWaitStep = new InitializeAppStep(this, new SourceSupplier(this, 1));
        this.sourceWaitStep.manager = this.stepList;
        ((ArrayList) steps).add(this.sourceWaitStep);
        this.initializeStep = new SignInStep(this);
        this.initializeStep.manager = this.stepList;
        ((ArrayList) steps).add(this.initializeStep);
        ProfileStep profileStep2 = new ProfileStep(this);
        profileStep2.resumed = true;
        this.documentsStep = profileStep2;
        this.documentsStep.manager = this.stepList;
        ((ArrayList) steps).add(this.documentsStep);
        // The sign-up wait step is not added to the list directly. It is handed to
        // ActionConsumer(stepList, 12), and later code reaches it only through
        // optionalHandler.ifPresent.
        this.optionalHandler = Optional.of(new WaitLocationForSignUpStep(this));
        this.optionalHandler.ifPresent(new ActionConsumer(this.stepList, 12));
        this.registrationStep = new DriverStepController(this, 0);
        this.registrationStep.manager = this.stepList;
        ((ArrayList) steps).add(this.registrationStep);
        this.paymentStep = new PushTokenStep(this);
        this.paymentStep.manager = this.stepList;
        ((ArrayList) steps).add(this.paymentStep);
        this.tariffStep = new UpdateStep(this);
        this.tariffStep.manager = this.stepList;
        ((ArrayList) steps).add(this.tariffStep);
        this.demoStep = new ViewReadyStep(1);
        this.demoStep.manager = this.stepList;
        ((ArrayList) steps).add(this.demoStep);
        this.permissionStep = new HideOrLaunchStep(this, 0);
        this.permissionStep.manager = this.stepList;
        ((ArrayList) steps).add(this.permissionStep);
        this.finishStep = new HomeFlowStep(this, this);
        this.finishStep.manager = this.stepList;
        ((ArrayList) steps).add(this.finishStep);
        // Worked example: if the list holds n steps here, lastStep goes to index n and stepCount
        // becomes n + 1.
        this.firstStepCount = ((ArrayList) steps).size();
        this.lastStep = new BankStep(this);
        this.lastStep.manager = this.stepList;
        ((ArrayList) steps).add(this.lastStep);
        this.stepCount = ((ArrayList) steps).size();
        this.welcomeStep = new DriverStepController(this, 1);
        this.welcomeStep.manager = this.stepList;
        ((ArrayList) steps).add(this.welcomeStep);
        Step ultimateLastStep = new HideOrLaunchStep(this, 1);
        ultimateLastStep.manager = this.stepList;
        ((ArrayList) steps).add(ultimateLastStep);
        // If authManager is already connected at construction, the profile step, the sign-up wait
        // step (through ActionDispatcher 23) and the registration step are completed before any
        // run.
        this.firstLaunch = this.processor.authManager.isConnected();
        if (this.firstLaunch) {
            this.documentsStep.complete();
            this.optionalHandler.ifPresent(new ActionDispatcher(23));
            this.registrationStep.complete();
        }
        PreferenceStore preferenceStore = getServiceActor().orderRepository;
        Logger2 logger2 = Analytics.logger;
        // The event is sent only while this key is absent. If no analytics client exists, the key
        // is still written and the event is never sent for that store.
        if (preferenceStore.get("first_launch_storage_tag") == null) {
            preferenceStore.putString("first_launch_storage_tag", "false");
            AnalyticsClient client = Analytics.getClient();
            if (client != null) {
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                try {
                    Logger2 logger = Analytics.logger;
                } catch (Exception e) {
                    Analytics.logger.error("Exception on applying properties to event.", e);
                }
                ((EventSender) client).send(1, "First launch", hashMap, hashMap2);
            }
        }
        this.requiredPermissions = Arrays.asList(new PermissionKind[]{PermissionKind.LOCATION, PermissionKind.PUSH_NOTIFICATIONS, PermissionKind.APP_TRACKING_TRANSPARENCY});
        // The next two steps go right before the last step of the first group.
        this.extraStep = new DriverStepController(this, 4);
        StepRunner stepRunner2 = this.stepList;
        this.extraStep.manager = stepRunner2;
        ((ArrayList) stepRunner2.steps).add(this.firstStepCount, this.extraStep);
        this.firstStepCount++;
        this.stepCount++;
        this.extraStep2 = new DriverStepController(this, 2);
        StepRunner stepRunner3 = this.stepList;
        this.extraStep2.manager = stepRunner3;
        ((ArrayList) stepRunner3.steps).add(this.firstStepCount, this.extraStep2);
        this.firstStepCount++;
        this.stepCount++;
        this.registrationSuccessStep = new DriverStepController(this, 3);
        this.registrationSuccessStep.manager = this.stepList;
        ((ArrayList) steps).add(this.stepCount, this.registrationSuccessStep);
        this.stepCount++;
    }

    /**
     * Registers this controller with the processor under the root id (RideProcessor.getController(0)
     * builds it over the processor's host and then finds and starts it).
     */
    public final void start() {
        getId();
    }

    @Override
    public final void clearDisposables() {
        // Teardown reverses subscribeLifecycle: location capture is suspended, base subscriptions
        // are cleared, the update listener is removed and disposables4 is emptied before the steps
        // are reset.
        this.processor.suspendLocationCapture(this);
        super.clearDisposables();
        BaseController baseController = this.pendingDialog;
        if (baseController != null) {
            baseController.finish2();
            this.pendingDialog = null;
        }
        SessionManager2 sessionManager2 = this.processor.authManager;
        UpdateListener updateListener2 = this.updateListener;
        sessionManager2.listeners.remove(updateListener2);
        this.disposables4.clear();
        StepRunner stepRunner = this.stepList;
        // Sets loaded and then calls finish after the reset, the same sequence onLanguageChanged
        // uses but with false instead of true.
        stepRunner.loaded = true;
        ArrayList steps = (ArrayList) stepRunner.steps;
        // Steps are reset in reverse order.
        for (int i = steps.size() - 1; i >= 0; i--) {
            ((Step) steps.get(i)).reset();
        }
        stepRunner.finish(false);
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Returns the PermissionInfoPresenter built in initDependencies; before that call it is
        // null.
        return this.sessionState;
    }

    @Override
    public final TransitionType getLayoutDirection() {
        // Returns DEFAULT_SYSTEM regardless of layoutDirection5.
        return TransitionType.DEFAULT_SYSTEM;
    }

    @Override
    public final void initDependencies() {
        AppComponent appComponent = this.processor.injector.component;
        // themeColors supplies the driver, profile and settings that isReadyToStart and the step
        // skip checks read.
        this.themeColors = appComponent.createWatcher();
        appcomponent.AppComponent moduleGraph = appComponent.module;
        AppContext context = moduleGraph.getContext();
        Checks.assertNotNull(context);
        d50.t_2 scheduler = moduleGraph.getScheduler();
        Checks.assertNotNull(scheduler);
        PermissionInfoPresenter permissionInfoPresenter = new PermissionInfoPresenter(context, scheduler);
        ImageLoader imageLoader = moduleGraph.getImageLoader();
        Checks.assertNotNull(imageLoader);
        // The image loader is set on the presenter after it is constructed, before the presenter
        // is stored as sessionState.
        permissionInfoPresenter.data = imageLoader;
        this.sessionState = permissionInfoPresenter;
        this.profileManager = appComponent.createLoader();
        this.addressStore = moduleGraph.accountSettings();
        this.documentStore = appComponent.createScheduler();
        // DriverStepController id 3 reads the account status through this delegate's target.
        this.vehicleStore = new TaggedDelegate((SourceStreams) appComponent.profileStoreProvider.get(), 21);
    }

    /**
     * True only if ready is set, the profile is enabled, the driver has a full name, phone and
     * car, and every picture the settings require has an image URL. Example: all of that present,
     * requiredCarPicture true and car.imageUrl null gives false.
     */
    public final boolean isReadyToStart() {
        if (this.ready) {
            Driver driver = this.themeColors.getDriver();
            boolean complete = this.themeColors.getProfile().enabled && driver.fullName != null && driver.phone != null && driver.car != null;
            if (complete) {
                DriverProfileExtra profileExtra = this.themeColors.getSettings();
                if ((profileExtra.requiredDriverPicture && driver.imageUrl == null) || (profileExtra.requiredCarPicture && driver.car.imageUrl == null)) {
                    complete = false;
                }
            }
            if (complete) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onEvent(Event callback) {
        PermissionEventWrapper permissionEventBase = (PermissionEventWrapper) callback;
        // Only the PermissionEvent constant with ordinal 0 is acted on. Every event is dropped
        // while getAuthState returns null. The same locationProvider is passed for all three
        // callbacks.
        if (((PermissionEvent) permissionEventBase.type).ordinal() == 0) {
            LogDispatcher authState = this.processor.getAuthState();
            if (authState != null) {
                PermissionKind permissionKind = (PermissionKind) permissionEventBase.payload;
                TaskRunnable taskRunnable = this.locationProvider;
                authState.submit(permissionKind, taskRunnable, taskRunnable, taskRunnable);
            }
        }
    }

    @Override
    public final void onViewAttached(ControllerView viewContext) {
        PermissionInfoContract permissionInfoContract = (PermissionInfoContract) viewContext;
        // Attaching a view reruns the steps only after profileStep has completed, which
        // allowLaunchAction does.
        if (this.profileStep.completed) {
            this.stepList.runSteps();
        }
    }

    /** Runs the startup steps again (a startup screen such as the support contacts was closed). */
    public final void refresh() {
        this.stepList.runSteps();
    }

    @Override
    public final void subscribeLifecycle() {
        // Location capture resumes before the base subscription, and the steps run before the
        // update listener and the stream subscriptions are attached.
        this.processor.resumeLocationCapture(false, this);
        super.subscribeLifecycle();
        this.stepList.runSteps();
        this.processor.authManager.addListener(this.updateListener);
        DriverServiceActor driverServiceActor = getServiceActor();
        Flow profileFlow = this.themeColors.observeProfileExtra();
        DriverEventHandler profileHandler = new DriverEventHandler(this, 0);
        ErrorHandler errorConsumer = Callbacks.defaultError;
        ConsumerSubscriber disposable = new ConsumerSubscriber(profileHandler, errorConsumer);
        // Profile-extra values go to DriverEventHandler 0, which updates the geocoding locale.
        // Errors on all three streams go to Callbacks.defaultError.
        profileFlow.subscribe(disposable);
        Flow stateFlow = Flow.from(driverServiceActor.stateSubject);
        DriverEventHandler stateHandler = new DriverEventHandler(this, 1);
        ConsumerSubscriber disposable2 = new ConsumerSubscriber(stateHandler, errorConsumer);
        stateFlow.subscribe(disposable2);
        StateSubject onlineSubject = driverServiceActor.onlineSubject;
        ValueMapper valueMapper = new ValueMapper(16);
        // The online subject is mapped through ValueMapper(16) before DriverEventHandler 2
        // completes the demo step on each value.
        Flow onlineFlow = FlowUtils.toFlow(new MappedFlow(onlineSubject, valueMapper, 5));
        DriverEventHandler onlineHandler = new DriverEventHandler(this, 2);
        ConsumerSubscriber disposable3 = new ConsumerSubscriber(onlineHandler, errorConsumer);
        onlineFlow.subscribe(disposable3);
        // The three subscriptions go into the base class's disposables, not disposables4.
        this.disposables.d(new e50.c_2[]{disposable, disposable2, disposable3});
    }
}
