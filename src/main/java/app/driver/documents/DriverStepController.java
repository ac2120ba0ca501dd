/*
 * One FlowStep class covers five startup steps of the driver home screen, chosen by id as describe
 * names them: 0 company, 1 demo mode, 2 documents, 3 registration success, and any other id
 * vehicle info. attempt starts the step's request while the host is attached. canSkip decides from
 * the host's data whether the step can be passed over. onReset for ids 2 and 4 also resets the
 * step that follows.
 */
package app.driver.documents;

import app.cache.CacheController;

import app.account.ActionRunnable;

import app.api.AccountStatus;
import app.api.DocumentCategory;
import app.api.DriverProfileExtra;
import app.api.Environment;
import app.api.ProfileDocument;

import app.driver.EvaluationContext;


import app.driver.router.ChildControllerFactory;

import app.driver.tasks.DispatchTask;

import app.driver.ui4.ActionConsumer;

import app.logging.ServiceSupplier;

import app.startup.FlowStep;
import app.startup.StepCallback;

import app.factory2.ErrorLogger;

import app.actions2.ActionDispatcher;

import errors.ErrorHandler;

import app.ui.model.TransitionType;

import app.docs.DocumentState;


import handlers.Callbacks;
import observers.CallbackObserver;

import app.core3.SourceStreams;

import state.ButtonState;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class DriverStepController extends FlowStep {
    /**
     * Selects the behaviour in every switch. DriverHomeController creates ids 0 to 4, and any id
     * outside 0 to 3 acts as the vehicle-info step.
     */
    public final int id;

    public DriverStepController(DriverHomeController driverHomeController, int id) {
        super(driverHomeController);
        this.id = id;
    }

    private final void resetState() {
    }

    @Override
    public final String describe() {
        switch (this.id) {
            case 0:
                return "CompanyStep";
            case 1:
                return "DemoModeEnabledStep";
            case 2:
                return "DocumentsStep";
            case 3:
                return "RegistrationSuccessStep";
            default:
                return "VehicleInfoStep";
        }
    }

    /**
     * Each step does its work only while the home controller has a view (isAttached); otherwise creating the step is a
     * no-op.
     */
    @Override
    public final void attempt() {
        switch (this.id) {
            case 0:
                if (isAttached()) {
                    // Company step: flow errors are logged through ErrorLogger, then StepCallback
                    // 0 and 1 receive the result and the error, and DispatchTask runs on
                    // completion.
                    requestFlow(new ChildControllerFactory(this, 3), new ActionConsumer(this, 10)).e(new ErrorLogger(this.logger, 21)).subscribe(new StepCallback(this, 0), new StepCallback(this, 1), new DispatchTask(this, 3));
                    return;
                }
                return;
            case 1:
                if (isAttached()) {
                    // Demo step: the deferred request is subscribed with ActionRunnable 19, and
                    // its errors go to Callbacks.defaultError.
                    d50.a_2 deferred = requestDeferred(new ServiceSupplier(this, 16), new app.driver.orders.ActionConsumer(this, 8));
                    ActionRunnable actionRunnable = new ActionRunnable(this, 19);
                    ErrorHandler errorConsumer = Callbacks.defaultError;
                    deferred.subscribe(new CallbackObserver(0, errorConsumer, actionRunnable));
                    return;
                }
                return;
            case 2:
                if (isAttached()) {
                    // Documents step: results and errors go to DocumentsResultHandler 0 and 1,
                    // which move the steps forward or back.
                    requestFlow(new ServiceSupplier(this, 17), new app.driver.orders.ActionConsumer(this, 9)).subscribe(new DocumentsResultHandler(this, 0), new DocumentsResultHandler(this, 1), new ActionRunnable(this, 20));
                    return;
                }
                return;
            case 3:
                if (isAttached()) {
                    // Registration-success step: the request is started with no observer attached.
                    requestDeferred(new ServiceSupplier(this, 18), new app.driver.orders.ActionConsumer(this, 10)).start();
                    return;
                }
                return;
            default:
                if (isAttached()) {
                    // Vehicle-info step: results and errors go to ResultConsumer 0 and 1.
                    requestFlow(new ServiceSupplier(this, 19), new app.driver.orders.ActionConsumer(this, 11)).subscribe(new ResultConsumer(this, 0), new ResultConsumer(this, 1), new ActionRunnable(this, 21));
                    return;
                }
                return;
        }
    }

    /**
     * Moves back to the documents step. It sets the direction to LEFT_TO_RIGHT, resets
     * documentsStep, passes the sign-up wait step to ActionDispatcher(22) and finishes the runner
     * with true.
     */
    public void onLanguageChanged() {
        DriverHomeController driverHomeController = this.host;
        driverHomeController.layoutDirection5 = TransitionType.LEFT_TO_RIGHT;
        driverHomeController.stepList.loaded = true;
        driverHomeController.documentsStep.reset();
        driverHomeController.optionalHandler.ifPresent(new ActionDispatcher(22));
        driverHomeController.stepList.finish(true);
    }

    @Override
    public void refresh() {
        switch (this.id) {
            // The demo step skips the base refresh logic.
            case 1:
                return;
            default:
                super.refresh();
                return;
        }
    }

    @Override
    public void onReset() {
        // For the documents and vehicle-info steps a reset cascades to next(), so going back over
        // one of them also clears the step after it.
        switch (this.id) {
            case 2:
                next().reset();
                return;
            case 4:
                next().reset();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean canSkip() {
        switch (this.id) {
            case 1:
                DriverHomeController driverHomeController = this.host;
                DriverProfileExtra profileExtra = driverHomeController.themeColors.getSettings();
                // Boolean.parseBoolean gives false for null or any value other than "true", so the
                // demo step shows only for DEMO-space settings until the config says it was shown.
                if (Boolean.parseBoolean(driverHomeController.processor.configSource.get("DEMO_MODE_STEP_WAS_SHOWN")) || profileExtra == null || profileExtra.serviceSpace != Environment.DEMO) {
                    return true;
                }
                return false;
            case 2:
                // Example: document A has no category, is required and its code is in
                // completedCodes; document B is WASL, optional and not done. The first loop finds
                // nothing missing. If the rules are not enforced, the second loop finds B and the
                // step is not skipped; if they are enforced, the step is skipped. A null or empty
                // list also skips, and other categories never block.
                EvaluationContext evaluationContext = this.host.documentStore;
                DocumentState documentState = (DocumentState) ((CacheController) evaluationContext.cache).value;
                List list = documentState.getProfile().documents;
                if (list == null) {
                    list = Collections.EMPTY_LIST;
                }
                HashMap hashMap = ((ButtonState) ((CacheController) evaluationContext.session).state).menuState.session.completedCodes;
                // Not skipped while a document without category or of category WASL is still missing:
                // required ones always, optional ones only when the rules are not enforced.
                boolean hasMissing = false;
                for (Object item : list == null ? Collections.EMPTY_LIST : list) {
                    ProfileDocument profileDocument = (ProfileDocument) item;
                    DocumentCategory documentCategory = profileDocument.category;
                    if ((documentCategory == null || documentCategory == DocumentCategory.WASL) && !profileDocument.optional && hashMap.get(profileDocument.code) == null) {
                        hasMissing = true;
                        break;
                    }
                }
                if (!hasMissing && !documentState.getRules().enforced) {
                    for (Object item : list == null ? Collections.EMPTY_LIST : list) {
                        ProfileDocument next = (ProfileDocument) item;
                        DocumentCategory documentCategory2 = next.category;
                        if ((documentCategory2 == null || documentCategory2 == DocumentCategory.WASL) && next.optional && hashMap.get(next.code) == null) {
                            hasMissing = true;
                            break;
                        }
                    }
                }
                return !hasMissing;
            case 3:
                DriverHomeController driverHomeController2 = this.host;
                // Skipped only if the account status is anything but NOT_ACTIVATED and the host is
                // ready to start.
                return ((SourceStreams) driverHomeController2.vehicleStore.target).source.profile.details.accountStatus != AccountStatus.NOT_ACTIVATED && driverHomeController2.isReadyToStart();
            case 4:
                // Skipped once the host is ready to start.
                return this.host.isReadyToStart();
            default:
                // The company step and any id outside 1 to 4 use FlowStep's default rule.
                return super.canSkip();
        }
    }
}
