/*
 * Runs a registration screen that starts in edit mode with the save option and save title shown.
 * ENABLE_SAVE reports whether the store can currently save. Back either asks to confirm logout or
 * closes with a left-to-right transition, depending on showLogout. Other handled events launch the
 * processor, run a save through a chained deferred, or open help through the ScreenHost.
 * initDependencies sets imageService, registrationService, accountProfile and imageStore, and the
 * constructor and handlers read these fields.
 */
package app.screen;

import app.account.ActionRunnable;
import app.account.ImageEditPresenter;

import app.analytics.BaseOrderAnalytics;

import app.api.BrandContact;

import app.dispatch4.IdentityPredicate;

import app.events.PhoneEvent;

import app.factory2.CacheSource;
import app.factory2.DocumentSyncManager;

import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenAction;
import app.navigation5.ScreenHost;

import app.shell.ComponentContainer;

import app.ui.model.TransitionType;

import app.overview.OverviewModel;

import app.inject.AppComponent;

import app.screen3.ActionScreen;

import app.util.FlowUtils;


import callbacks.PresenterCallback;

import contact.DocumentEvent;

import images.ImageStore;

import java.util.Collection;

import event.Event;


import m50.j_2;
import m50.r_2;

import app.connection.BaseConnectionManager;

import app.analytics.Analytics;

import checks.Checks;

public final class DriverRegistrationPresenter extends ImageEditPresenter {
    public ScreenHost registrationService;
    /**
     * Chooses the transition when no layoutDirection is set; only the back path assigns it, and it
     * assigns false.
     */
    public boolean rightToLeft;
    /**
     * Comes from the constructor flag; it makes back ask to confirm logout instead of closing, and
     * shows back as a cross.
     */
    public final boolean showLogout;
    public OverviewModel accountProfile;

    public DriverRegistrationPresenter(ComponentContainer container, boolean z) {
        super(container);
        showLogout = z;
        // Help shows only when the brand contact passes Checks.isValid and the profile is not
        // enabled.
        putState(DocumentEvent.SHOW_HELP, Checks.isValid(this.imageService.getBrandContact()) && !accountProfile.getProfile().enabled);
        putState(DocumentEvent.SHOW_BACK_AS_CROSS, z);
        putState(DocumentEvent.SET_EDIT_MODE, true);
        putState(DocumentEvent.SET_SAVE_TITLE, true);
        putState(DocumentEvent.SHOW_SAVE_OPTION, true);
    }

    @Override
    public final boolean isValidName(String name) {
        return ((DocumentSyncManager) ((ImageStore) imageStore).documentManager).getDocument(name).document.optional;
    }

    @Override
    public final void setImages(Collection images) {
        putState(DocumentEvent.SHOW_DOCUMENTS, images);
        // Save stays disabled until canSave(true) holds for the current store.
        putState(DocumentEvent.ENABLE_SAVE, ((ImageStore) imageStore).canSave(true));
    }

    @Override
    public final void onEvent(Event event) {
        // Handled cases return early; any other ordinal leaves the switch and reaches the base
        // handler at the end.
        int ordinal = ((app.events.DocumentEvent) ((PhoneEvent) event).type).ordinal();
        switch (ordinal) {
            case 0:

                if (this.showLogout) {
                    postEventFor(DocumentEvent.CONFIRM_LOGOUT);
                } else {
                    // Clearing the flag makes getLayoutDirection pick LEFT_TO_RIGHT for the
                    // closing transition, unless layoutDirection is already set.
                    rightToLeft = false;
                    finish();
                }

                return;
            case 11:

                processor.launch();
                
				return;
            case 12:

				d50.a_2 deferred0 = ((ImageStore)this.imageStore).createDeferred();
				// The save deferred is wrapped by a timeout that reports through callback 16, then
				// by a result step handled by ActionRunnable kind 2.
				d50.a_2 deferred = FlowUtils.wrap(new j_2(
					FlowUtils.wrap(new r_2(
						deferred0,
						new PresenterCallback(this, 16),
						IdentityPredicate.helper,
						IdentityPredicate.mapper,
						IdentityPredicate.mapper,
						IdentityPredicate.mapper
					)),
					new ActionRunnable(this, 2),
					0
				));
				// The save subscription is kept in disposables so it ends with the presenter.
				disposables.addAll(deferred.subscribe());

                return;
	case 14:

                // The help tap raises a flag on BaseOrderAnalytics and logs an event before the
                // host launches anything.
                BaseOrderAnalytics.pendingFlag = true;
                Analytics.logEvent("DriverRegistration_NeedHelp_Tap");
                ScreenHost builder = this.registrationService;

				BrandContact brand = this.imageService.getBrandContact();
                // The brand contact goes into a ScreenAction of kind 2, and an ActivityLauncher of
                // kind 16 is passed with it to launch.
                ScreenAction action = new ScreenAction(builder, brand, 2);
		ActivityLauncher action2 = new ActivityLauncher(builder, 16);
                d50.a_2 deferred2 = builder.launch(this, action, action2);
                disposables.addAll(deferred2.subscribe());
                return;
        }
		
		super.onEvent(event);
    }

    @Override
    public final BaseConnectionManager createScreen() {
        return new ActionScreen(getContext(), 2);
    }

    @Override
    public final TransitionType getLayoutDirection() {
        // An explicit layoutDirection wins; otherwise rightToLeft decides, e.g. null with false
        // gives LEFT_TO_RIGHT. The fallback is returned but not stored.
        TransitionType direction = this.layoutDirection;
        if (direction == null) {
            if (rightToLeft) {
                direction = TransitionType.RIGHT_TO_LEFT;
            } else {
                direction = TransitionType.LEFT_TO_RIGHT;
            }
            return direction;
        }
        return direction;
    }

    
	@Override	
    public final void initDependencies() {
        AppComponent appComponent = this.processor.injector.component;
        
        this.imageService = appComponent.createLoader();
        
        ScreenHost host = appComponent.bridge.getCameraControl();
        Checks.requireNonNull(host);
        this.registrationService = host;
        this.accountProfile = appComponent.createWatcher();

        appcomponent.AppComponent module = appComponent.module;
        DocumentSyncManager manager = (DocumentSyncManager) module.documentSyncProvider.get();
        Checks.requireNonNull(manager);
        // The cache source comes from the module's provider and is null-checked, and the store is
        // a plain ImageStore.
        CacheSource cacheSource = (CacheSource) module.cacheSourceProvider.get();
        Checks.requireNonNull(cacheSource);
        this.imageStore = new ImageStore(manager, cacheSource);
    }

}
