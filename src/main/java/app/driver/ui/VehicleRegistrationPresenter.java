/*
 * Edits the driver's vehicle. The constructor starts from a copy of the stored car or a blank one
 * and shows its details and image. onEvent then handles one user action per VehicleAction ordinal:
 * field edits are written into vehicleInfo, and the save action validates it, attaches the image
 * and, if the car changed, sends a copied Driver through updateDriverProfile. Picking an image
 * requests camera or gallery permission and answers through ImageSourceRunnable. vehicleImage is
 * released whenever it is replaced or removed and when disposables are cleared. The constructor
 * reads appContext and accountContext, which only initDependencies assigns in this class.
 */
package app.driver.ui;

import app.account.ProfilePresenter;
import app.analytics.BaseOrderAnalytics;
import app.api.BrandContact;
import app.api.Car;
import app.api.CarUpdateStatus;
import app.api.Driver;
import app.api.ProfileErrorCode;
import app.holders.ScreenDependencies;
import app.core2.PermissionKind;
import app.core4.ListMerger;
import app.core4.ServerClock;
import app.driver.event.AboutPageEvent;
import app.driver.event.VehicleAction;
import app.driver.orders.DriverVehicleFragment;
import app.driver.orders.VehicleScreen;
import event.Event;
import controller.ControllerConfig;
import app.state.SuccessState;
import images.ButtonConfig;
import images.ButtonState;
import app.inject.AppComponent;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenAction;
import app.navigation5.ScreenHost;
import app.connection.BaseConnectionManager;
import app.shell.ComponentContainer;
import strings.SessionInfo;
import app.analytics.Analytics;
import common.TimeConstants;
import pairs.PairedList;
import app.overview.OverviewModel;
import app.ui.events.VehicleEditAction;
import app.ui.events.VehicleValidationError;
import app.ui.model.TransitionType;
import checks.Checks;
import controller.ImageSource;
import identifiers.TextIdentifier;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class VehicleRegistrationPresenter extends ProfilePresenter {
    /**
     * Server time, used for the accepted model-year range.
     */
    public ServerClock clock;
    public ButtonConfig vehicleImage;
    /**
     * Working car that the field events edit; on save it is placed on a copy of the stored Driver.
     */
    public final Car vehicleInfo;
    /**
     * True until the first sign-in is completed; while true, the image action shows photo
     * instructions instead of options when no image is set.
     */
    public final boolean photoRequired;
    public ScreenDependencies lifecycle;
    /**
     * Holds the settings flag requiredCarPicture, not the constructor's isEdit; when true, save
     * refuses to run without an image.
     */
    public final boolean editMode;
    /**
     * When set, this overrides layoutDirection3 in getLayoutDirection.
     */
    public TransitionType navigator3;
    public VehicleScreen screen;
    public app.navigation5.ScreenAction accountContext;
    public ScreenHost helpAction;
    public OverviewModel appContext;

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // Detaches the bundle attached in subscribeLifecycle and releases any held image.
        this.lifecycle.detach();
        ButtonConfig buttonConfig = this.vehicleImage;
        if (buttonConfig != null) {
            buttonConfig.release();
        }
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        this.lifecycle.attach(this);
    }

    @Override
    public final d50.h_2 handleResult(CarUpdateStatus CarUpdateStatus) {
        // An invalid model is signalled to the view and answered with o50.n_2.a; every other
        // status becomes REQUEST_FAILED.
        if (CarUpdateStatus == CarUpdateStatus.INVALID_CAR_MODEL) {
            emitSignal(VehicleEditAction.SHOW_INVALID_MODEL_ERROR);
            return e0.d_2.B(o50.n_2.a);
        }
        return d50.h_2.j(ProfileErrorCode.REQUEST_FAILED);
    }

    @Override
    public final void showLoading() {
        // Reports a connection error to the view.
        emitSignal(VehicleEditAction.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void showStatus(ProfileErrorCode ProfileErrorCode) {
        emit(VehicleEditAction.SHOW_UPDATE_ACCOUNT_ERROR, ProfileErrorCode);
    }

    @Override
    public final void navigate(ButtonState BaseCachedImageView) {
        // The previous image is released before the new one is stored and shown.
        ButtonConfig buttonConfig = this.vehicleImage;
        if (buttonConfig != null) {
            buttonConfig.release();
        }
        this.vehicleImage = BaseCachedImageView;
        emit(VehicleEditAction.SHOW_VEHICLE_IMAGE, BaseCachedImageView);
    }

    @Override
    public final void setLoading(boolean z) {
        super.setLoading(z);
        // The view's progress indicator follows the loading state.
        emit(VehicleEditAction.SHOW_PROGRESS, Boolean.valueOf(z));
    }

    @Override
    public final void onEvent(Event Callback) {
        SuccessState ex2 = (AboutPageEvent) Callback;
        VehicleAction sandboxAction = (VehicleAction) ex2.type;
        VehicleEditAction vehicleAction = VehicleEditAction.SHOW_EDIT_IMAGE_OPTIONS;
        VehicleEditAction vehicleAction2 = VehicleEditAction.SHOW_VEHICLE_IMAGE;
        Integer hourWorkingStatus;
        int iIterator;
        // Ordinals not listed here, such as any above 14, are ignored.
        switch (sandboxAction.ordinal()) {
            // Save. Checks stop at the first failure, in this order: image when editMode is set,
            // model, year present, year range, passenger count present, passenger range, colour,
            // plate.
            case 1: {
                if (this.editMode && this.vehicleImage == null) {
                    emitSignal(VehicleEditAction.NOTIFY_IMAGE_REQUIRED);
                    return;
                }
                VehicleEditAction vehicleAction6 = VehicleEditAction.SHOW_INPUT_ERROR;
                if (this.vehicleInfo.model == null) {
                    emit(vehicleAction6, VehicleValidationError.MODEL_INVALID);
                    return;
                }
                if (this.vehicleInfo.year == null) {
                    emit(vehicleAction6, VehicleValidationError.YEAR_EMPTY);
                    return;
                }
                ServerClock cVar = this.clock;
                // Date.getYear() counts from 1900: accept from 50 years back up to next year
                iIterator = new Date(cVar.now()).getYear();
                // With a server date in 2024, getYear() gives 124, so years 1974 to 2025 pass and
                // any other year gets YEAR_INVALID.
                if ((this.vehicleInfo.year.intValue() <= iIterator + 1901) && (this.vehicleInfo.year.intValue() >= iIterator + 1850)) {
                    Integer passengers = this.vehicleInfo.maxPassengers;
                    if (passengers == null) {
                        emit(vehicleAction6, VehicleValidationError.PASSENGER_NUMBER_EMPTY);
                        return;
                    }
                    // The count must lie in 1 to 50; outside that range the bounds go to the view
                    // as a PairedList of shorts.
                    if (passengers.intValue() >= 1 && this.vehicleInfo.maxPassengers.intValue() <= 50) {
                        if (this.vehicleInfo.color == null) {
                            emit(vehicleAction6, VehicleValidationError.COLOR_INVALID);
                            return;
                        }
                        if (this.vehicleInfo.numberPlate == null) {
                            emit(vehicleAction6, VehicleValidationError.PLATE_NUMBER_INVALID);
                            return;
                        }
                        // The stored driver's car is used below to restore its image on failure
                        // and to detect an unchanged car.
                        Driver accountInfo = this.appContext.getDriver();
                        Car vehicleInfo = accountInfo.car;
                        try {
                            // imageUrl is set from k1_2.l applied to the current image, which is
                            // null when no image is set.
                            this.vehicleInfo.imageUrl = androidx.datastore.preferences.protobuf.k1_2.l(this.vehicleImage);
                        } catch (IOException REeception) {
                            // On an IOException the image reverts to the stored car's URL, or to
                            // none, the view is told, and nothing is saved.
                            log.error("Error on load data from car imageData.", REeception);
                            if (this.vehicleImage != null) this.vehicleImage.release();
                            this.vehicleImage = vehicleInfo != null ? TextIdentifier.create(accountInfo.car.imageUrl) : null;
                            emit(vehicleAction2, this.vehicleImage);
                            emitSignal(VehicleEditAction.SHOW_LOAD_IMAGE_ERROR);
                            return;
                        }
                        // When the edited car's toString() equals the stored car's, no request is
                        // made and setRightToLeft(true) is called instead.
                        if (vehicleInfo != null && this.vehicleInfo.toString().equals(vehicleInfo.toString())) {
                            this.setRightToLeft(true);
                            return;
                        }
                        // Changed car: a copy of the driver carries it to updateDriverProfile,
                        // with the other two arguments null.
                        Driver RegisteredAccount = accountInfo.copy();
                        RegisteredAccount.car = this.vehicleInfo;
                        this.updateDriverProfile(RegisteredAccount, null, null);
                        return;
                    }
                    Short minPassengers = (short) 1;
                    Short maxPassengers = (short) 50;
                    int marker = TimeConstants.FLAG;
                    PairedList passengerRange = new PairedList(minPassengers, maxPassengers);
                    emit(VehicleEditAction.SHOW_PASSENGER_NUMBER_ERROR, passengerRange);
                    return;
                }
                emit(vehicleAction6, VehicleValidationError.YEAR_INVALID);
                return;
            }
            case 2: {
                // Ordinal 2: before first sign-in with no image, photo instructions are shown;
                // otherwise the edit options are shown, flagged with whether an image exists.
                if (this.photoRequired && this.vehicleImage == null) {
                    emitSignal(VehicleEditAction.SHOW_PHOTO_INSTRUCTIONS);
                    return;
                }
                emit(vehicleAction, this.vehicleImage != null);
                return;
            }
            case 3: {
                ImageSource source = (ImageSource) ex2.payload;
                // ImageSource ordinal 0 means camera and any other ordinal means gallery. Grant
                // and denial are answered by ImageSourceRunnable kinds 0 and 1, and the third
                // callback is null.
                PermissionKind operation = source.ordinal() != 0 ? PermissionKind.GALLERY : PermissionKind.CAMERA;
                ImageSourceRunnable onPermissionGranted = new ImageSourceRunnable(this, source, 0);
                ImageSourceRunnable onPermissionDenied = new ImageSourceRunnable(this, source, 1);
                this.processor.permissions().request(operation, onPermissionGranted, null, onPermissionDenied);
                return;
            }
            case 4: {
                // Ordinal 4 removes the image: release it, forget it and show none.
                ButtonConfig buttonConfig = this.vehicleImage;
                if (buttonConfig != null) {
                    buttonConfig.release();
                }
                this.vehicleImage = null;
                emit(vehicleAction2, null);
                return;
            }
            case 5: {
                // Ordinal 5 shows the edit options like ordinal 2 but skips the photo check.
                emit(vehicleAction, this.vehicleImage != null);
                return;
            }
            case 6: {
                // Text fields (model, colour, plate, label) are stored through
                // ListMerger.normalize.
                Object helpTarget1 = ex2.payload;
                this.vehicleInfo.model = ListMerger.normalize((String) helpTarget1);
                return;
            }
            case 7: {
                Object source1 = ex2.payload;
                this.vehicleInfo.color = ListMerger.normalize((String) source1);
                return;
            }
            case 8: {
                String yearText = (String) ex2.payload;
                // Text that is not a number clears the year, which save then reports as
                // YEAR_EMPTY.
                Integer parsedYear = ListMerger.isNumber(yearText) ? Integer.valueOf(yearText) : null;
                hourWorkingStatus = null;
                if (parsedYear != null) {
                    // Field 1 is Calendar.YEAR from the device clock, while the save check uses
                    // the server clock.
                    int calendarYear = Calendar.getInstance().get(1);
                    // two-digit years are expanded to the current or the previous century
                    if (parsedYear.intValue() >= 0 && parsedYear.intValue() < 100) {
                        // In 2024, calendarYear % 100 is 24: input 30 becomes 1930, while 24
                        // becomes 2024 and 5 becomes 2005. Values outside 0 to 99 are kept as
                        // typed.
                        if (parsedYear.intValue() > calendarYear % 100) {
                            hourWorkingStatus = calendarYear / 100 * 100 - 100 + parsedYear.intValue();
                        } else {
                            hourWorkingStatus = calendarYear / 100 * 100 + parsedYear.intValue();
                        }
                    } else {
                        hourWorkingStatus = parsedYear;
                    }
                }
                this.vehicleInfo.year = hourWorkingStatus;
                return;
            }
            case 9: {
                Object code1 = ex2.payload;
                this.vehicleInfo.numberPlate = ListMerger.normalize((String) code1);
                return;
            }
            case 10: {
                Object label = ex2.payload;
                this.vehicleInfo.label = ListMerger.normalize((String) label);
                return;
            }
            case 11: {
                String passengerNumberString = (String) ex2.payload;
                // Non-numeric text clears the count, which save then reports as
                // PASSENGER_NUMBER_EMPTY.
                hourWorkingStatus = ListMerger.isNumber(passengerNumberString) ? Integer.valueOf(passengerNumberString) : null;
                this.vehicleInfo.maxPassengers = hourWorkingStatus;
                return;
            }
            case 12: {
                List options = (List) ex2.payload;
                // Null and empty lists are both stored as null.
                if (options == null) {
                    this.vehicleInfo.options = null;
                } else if (options.size() == 0) {
                    this.vehicleInfo.options = null;
                } else {
                    this.vehicleInfo.options = options;
                }
                return;
            }
            // Ordinal 13 opens the app settings screen through the activity tracker.
            case 13: {
                ((app.lifecycle.ActivityTracker) this.processor.activityNavigator).openAppSettings();
                return;
            }
            case 14: {
                // Ordinal 14 raises BaseOrderAnalytics.pendingFlag, logs the help tap and launches
                // the help screen for the brand contact, keeping its subscription in disposables.
                BaseOrderAnalytics.pendingFlag = true;
                Analytics.logEvent("DriverRegistration_NeedHelp_Tap");
                ScreenHost navigator = this.helpAction;
                BrandContact clientBrand = this.accountContext.getBrandContact();
                e50.c_2[] disposableArray = new e50.c_2[]{navigator.launch(this, new ScreenAction(navigator, clientBrand, 3), new ActivityLauncher(navigator, 17)).j()};
                disposables.d(disposableArray);
                return;
            }
            // Ordinal 0 calls setRightToLeft(false), where an unchanged save calls it with true.
            case 0: {
                setRightToLeft(false);
                return;
            }
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Returns the screen built in initDependencies.
        return this.screen;
    }

    @Override
    public final TransitionType getLayoutDirection() {
        return this.navigator3 != null ? this.navigator3 : this.layoutDirection3;
    }

    @Override
    public final void initDependencies() {
        // Wires the clock, event sink, camera control and view models from the component, checking
        // the first three for null. It then builds VehicleScreen and fills its icons, title,
        // subtitle, note and each input's hint and count.
        AppComponent aI = this.processor.injector.component;
        this.scrollOffsetHelper3 = aI.createWatcher();
        appcomponent.AppComponent daggerModule = aI.coreModule;
        ServerClock serverClock = daggerModule.clock();
        Checks.checkNotNull(serverClock);
        this.clock = serverClock;
        ControllerConfig eventSink = daggerModule.eventSink();
        Checks.checkNotNull(eventSink);
        VehicleScreen fragment1 = new VehicleScreen(eventSink);
        SessionInfo aa = fragment1.strings();
        DriverVehicleFragment aV = (DriverVehicleFragment) fragment1.handler;
        aV.menuBinder.setIcon(fragment1.navigator.load("ARROW_LEFT"));
        aV.titleBinder.setText(aa.vehicleTitle());
        aV.headerModel.setText(fragment1.context.resources().vehicleSubtitle());
        aV.detailModel.setIcon(fragment1.navigator.load("VEHICLE_PLACEHOLDER"));
        aV.driverModel.setHint(aa.modelHint());
        aV.driverModel.setCount(Integer.valueOf(129));
        aV.vehicleModel.setHint(aa.colorHint());
        aV.vehicleModel.setCount(Integer.valueOf(129));
        aV.documentModel.setHint(aa.yearHint());
        aV.documentModel.setCount(Integer.valueOf(260));
        aV.paymentModel.setHint(aa.plateHint());
        aV.paymentModel.setCount(Integer.valueOf(385));
        aV.noteModel.setHint(aa.labelHint());
        aV.noteModel.setCount(Integer.valueOf(385));
        aV.actionModel.setHint(aa.passengersHint());
        aV.statusModel.setText(fragment1.context.resources().vehicleNote());
        aV.actionModel.setCount(Integer.valueOf(260));
        this.screen = fragment1;
        ScreenHost navigator = aI.bridge.getCameraControl();
        Checks.checkNotNull(navigator);
        this.helpAction = navigator;
        this.appContext = aI.createWatcher();
        this.accountContext = aI.createLoader();
        this.lifecycle = aI.createBundle();
    }

    public VehicleRegistrationPresenter(ComponentContainer ComponentContainer, boolean isEdit) {
        super(ComponentContainer);
        this.eventFactory = new IdleState(12);
        Car car = this.appContext.getDriver().car;
        Car vehicle;
        if (car != null) {
            vehicle = car.copy();
        } else {
            // A blank car keeps model, colour, plate, passengers and year null, so save reports
            // each as missing.
            vehicle = new Car();
            vehicle.model = null;
            vehicle.color = null;
            vehicle.numberPlate = null;
            vehicle.maxPassengers = null;
            vehicle.year = null;
        }
        this.vehicleInfo = vehicle;
        // The image starts from the car's stored URL, or none.
        this.vehicleImage = this.vehicleInfo.imageUrl != null ? TextIdentifier.create(this.vehicleInfo.imageUrl) : null;
        boolean registrationCompleted = this.appContext.getProfileProperties().firstSignInCompleted;
        this.photoRequired = !registrationCompleted;
        this.editMode = this.appContext.getSettings().requiredCarPicture;
        VehicleEditAction action = VehicleEditAction.SHOW_HELP;
        // Help is offered only when the brand contact is not empty and the first sign-in is not
        // completed.
        Boolean booleanValue = ListMerger.isNotEmpty(this.accountContext.getBrandContact()) && !this.appContext.getProfileProperties().firstSignInCompleted;
        emit(action, booleanValue);
        emit(VehicleEditAction.SET_EDIT_MODE, Boolean.valueOf(isEdit));
        emit(VehicleEditAction.SHOW_VEHICLE_INFO, this.vehicleInfo);
        // The image-required hint shows only before first sign-in and when the settings require a
        // car picture.
        Boolean booleanValue2 = !registrationCompleted && this.editMode;
        emit(VehicleEditAction.SHOW_VEHICLE_IMAGE_REQUIRED, booleanValue2);
        emit(VehicleEditAction.SHOW_VEHICLE_IMAGE, this.vehicleImage);
    }
}
