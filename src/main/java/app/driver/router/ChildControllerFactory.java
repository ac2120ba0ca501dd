/*
 * Builds one of several child controllers or presenters on demand, chosen by the kind fixed at
 * construction, from the state held by the owner object. The owner's runtime type must match the
 * kind, because each case casts it and a mismatch throws ClassCastException. Most cases also store
 * the new object back on the owner, so the owner keeps a reference to what it just opened. Kind 0
 * serves DriverAppStateRouter.restoreState, which hands this supplier to the navigator to create
 * the router's next child.
 */
package app.driver.router;

import app.account.ArrowBackController;
import app.account.PhoneVerificationPresenter;
import app.account.ScreenFactory;
import app.account.UpdatePromptScreen;
import app.api.BrandContact;
import app.api.ProfilesAndCompanies;
import app.booking3.OrderBooking;
import app.connection.AbstractSessionHandler;
import app.driver.documents.DriverHomeController;
import app.driver.documents.DriverStepController;
import app.driver.ui.BaseSettingsFragment;
import app.driver.ui.DriverOnTheWayController;
import app.driver.ui.PaymentSummaryController;
import app.driver.ui.RatingPresenter;
import app.driver.ui.UserInfoPresenter;
import app.inject.MessageRouter;
import app.link.SupportContactsPresenter;
import app.shell.ComponentContainer;
import app.startup.HomeFlowStep;
import app.startup.InitializeAppStep;
import app.startup.UpdateStep;
import app.tasks2.TaskRunnable;
import app.ui.model.TransitionType;
import contact.CompaniesEvent;
import contact.ErrorDialogData;
import contact.OperationsEvent;
import controller.BaseController;
import app.format.MaskFormatter;
import app.logging.Logger2;
import support.NullHolder;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ChildControllerFactory implements Supplier {
    /**
     * Selects the branch in get(); values 0 to 6 build something, and any other value returns
     * null.
     */
    public final int kind;
    /**
     * Source of everything get() reads; its expected type depends on kind (router, service actor,
     * flow step and so on).
     */
    public final Object owner;

    public ChildControllerFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (this.kind) {
            case 0:
                DriverAppStateRouter driverAppStateRouter = (DriverAppStateRouter) this.owner;
                ComponentContainer component = driverAppStateRouter.context;
                Logger2 logger = driverAppStateRouter.logger;
                // The branch follows the router's state as mapped by MaskFormatter.ordinal: 1
                // opens the on-the-way screen, 2 the payment summary, 3 the rating presenter, and
                // any other value yields null.
                int stateOf = MaskFormatter.ordinal(driverAppStateRouter.state);
                if (stateOf == 1) {
                    OrderBooking orderBooking = driverAppStateRouter.activeOrder;
                    // Each of the three screens needs the active order; without one the problem is
                    // logged as a NullPointerException instead of thrown, and null is returned.
                    if (orderBooking == null) {
                        logger.error(new NullPointerException("DriverAppStateRouter can't createNextChildController(ON_THE_WAY), activeOrder == null"));
                        obj = null;
                    } else {
                        obj = new DriverOnTheWayController(component, orderBooking);
                    }
                } else if (stateOf != 2) {
                    if (stateOf != 3) {
                        obj = null;
                    } else {
                        OrderBooking orderBooking2 = driverAppStateRouter.activeOrder;
                        if (orderBooking2 == null) {
                            logger.error(new NullPointerException("DriverAppStateRouter can't createNextChildController(PAYMENT_STATUS), activeOrder == null"));
                            obj = null;
                        } else {
                            obj = new RatingPresenter(component, orderBooking2);
                        }
                    }
                } else {
                    OrderBooking orderBooking3 = driverAppStateRouter.activeOrder;
                    if (orderBooking3 == null) {
                        logger.error(new NullPointerException("DriverAppStateRouter can't createNextChildController(PAYMENT), activeOrder == null"));
                        obj = null;
                    } else {
                        obj = new PaymentSummaryController(component, orderBooking3, false);
                    }
                }
                // The result, null included, replaces the router's childController, so later
                // layout-direction reads see the controller just created or none.
                driverAppStateRouter.childController = (BaseController) obj;
                return obj;
            case 1:
                DriverServiceActor driverServiceActor = (DriverServiceActor) this.owner;
                // The router is built around the actor and cached in lazyFilters before it is
                // returned.
                MessageRouter messageRouter = new MessageRouter(driverServiceActor);
                driverServiceActor.lazyFilters = messageRouter;
                return messageRouter;
            case 2:
                HomeFlowStep homeFlowStep = (HomeFlowStep) this.owner;
                DriverHomeController driverHomeController = homeFlowStep.home;
                // getClass() acts as a null check here: it throws NullPointerException if the flow
                // step has no home controller.
                driverHomeController.getClass();
                PhoneVerificationPresenter phoneVerificationPresenter = new PhoneVerificationPresenter(driverHomeController);
                homeFlowStep.phoneVerification = phoneVerificationPresenter;
                return phoneVerificationPresenter;
            case 3:
                DriverHomeController driverHomeController2 = ((DriverStepController) this.owner).host;
                // While the profile is still loading, the screen allows exit and disallows logout;
                // once it has loaded it is the reverse, so exactly one of the two is enabled.
                boolean z = driverHomeController2.documentsStep.profileLoading;
                ComponentContainer component2 = driverHomeController2.component;
                ProfilesAndCompanies profilesAndCompanies = driverHomeController2.processor.authManager.profilesAndCompanies;
                ArrowBackController arrowBackController = new ArrowBackController(component2);
                arrowBackController.direction = TransitionType.LEFT_TO_RIGHT;
                arrowBackController.eventFactory = new ScreenFactory(1);
                arrowBackController.postEventWith(CompaniesEvent.ALLOW_EXIT, Boolean.valueOf(z));
                arrowBackController.postEventWith(CompaniesEvent.ALLOW_LOGOUT, Boolean.valueOf(!z));
                // The list is shown only when it holds at least one company; a null
                // ProfilesAndCompanies, a null list or an empty list all fall through to the
                // no-companies notification.
                if (profilesAndCompanies != null) {
                    ArrayList companies = profilesAndCompanies.companies;
                    if ((companies == null ? 0 : companies.size()) != 0) {
                        arrowBackController.postEventWith(CompaniesEvent.SHOW_COMPANIES, profilesAndCompanies.companies);
                        return arrowBackController;
                    }
                }
                arrowBackController.postEventFor(CompaniesEvent.SHOW_NO_COMPANIES_NOTIFICATION);
                return arrowBackController;
            case 4:
                UpdateStep updateStep = (UpdateStep) this.owner;
                ComponentContainer component3 = updateStep.controller.component;
                // The prompt starts in its progress state with the update switch hidden, and the
                // app's version name is passed to the dialog texts.
                UpdatePromptScreen updatePromptScreen = new UpdatePromptScreen(component3, 1);
                updatePromptScreen.eventFactory = new ScreenFactory(0);
                updatePromptScreen.postEventWith(OperationsEvent.SHOW_PROGRESS, Boolean.TRUE);
                String versionName = updatePromptScreen.context.getConfig().getVersionName();
                updatePromptScreen.postEventWith(OperationsEvent.SET_TEXTS, new ErrorDialogData(1, versionName, null));
                updatePromptScreen.postEventWith(OperationsEvent.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
                updateStep.updatePrompt = updatePromptScreen;
                return updatePromptScreen;
            case 5:
                InitializeAppStep initializeAppStep = (InitializeAppStep) this.owner;
                BaseController baseController = initializeAppStep.controller;
                BrandContact brandContact = initializeAppStep.startupSupplier.host.profileManager.getBrandContact();
                // The presenter gets a TaskRunnable bound to the init step as its callback; it is
                // stored as pendingLoad before its layout direction is set.
                TaskRunnable taskRunnable = new TaskRunnable(initializeAppStep, 23);
                SupportContactsPresenter supportContactsPresenter = new SupportContactsPresenter(baseController.component, 1, brandContact, taskRunnable);
                initializeAppStep.pendingLoad = supportContactsPresenter;
                supportContactsPresenter.layoutDirection = TransitionType.DEFAULT_SYSTEM;
                return supportContactsPresenter;
            case 6:
                DriverHomeController driverHomeController3 = ((HomeFlowStep) this.owner).home;
                ComponentContainer component4 = driverHomeController3.component;
                // Unlike most branches, the account presenter is returned without being stored on
                // the flow step or its home controller.
                return new UserInfoPresenter(component4, driverHomeController3.addressStore.getAccountInfo(), false, false, true, null, true);
            // Any other kind only null-checks the owner and the empty holder through getClass(),
            // then returns null.
            default:
                ((AbstractSessionHandler) this.owner).getClass();
                obj = NullHolder.EMPTY;
                obj.getClass();
                return null;
        }
    }
}
