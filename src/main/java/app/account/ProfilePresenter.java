/*
 * Abstract base for profile screens that tracks a loading flag and a layout direction and runs the
 * driver profile and account update. updateDriverProfile builds one chain from the profile and
 * account requests, with ProfileUpdateTask choosing the step that follows the profile reply. It
 * keeps the subscription in layoutDirection2, which is disposed before each new update and in
 * clearDisposables, so only one update is live at a time. Subclasses supply navigate, showLoading
 * and showStatus, and may override onUpdate and handleResult.
 */
package app.account;

import app.api.CarUpdateStatus;
import app.api.Driver;
import app.api.ProfileErrorCode;
import app.api.UpdateAccountRequest;
import app.api.UpdateProfileRequest;
import app.navigation.StoreReset;
import app.dispatch6.TaggedHandler;
import app.driver.router.DriverServiceActor;
import images.ButtonState;
import disposal.Disposables;
import app.shell.ComponentContainer;
import app.overview.OverviewModel;
import app.ui.model.ScreenView;
import app.ui.model.TransitionType;
import app.util.FlowUtils;
import controller.ProcessController;
import controller.ToggleableView;

public abstract class ProfilePresenter extends ProcessController {
    /**
     * Subscription of the running update; it is replaced on each updateDriverProfile call.
     */
    public o50.d_2 layoutDirection2;
    public TransitionType layoutDirection3 = TransitionType.LEFT_TO_RIGHT;
    public boolean loading;
    public boolean rightToLeft;
    public OverviewModel scrollOffsetHelper3;

    public abstract void navigate(ButtonState destination);

    public abstract void showLoading();

    public abstract void showStatus(ProfileErrorCode profileErrorCode);

    public ProfilePresenter(ComponentContainer componentContainer) {
        super(componentContainer);
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        Disposables.dispose(this.layoutDirection2);
    }

    @Override
    public final void onViewAttached(ui.ControllerView screenView) {
        // The view's enabled state is set to the loading flag, then the onUpdate hook runs;
        // setLoading does the same after changing the flag.
        if (getView() != null) {
            ((ToggleableView) getView()).setEnabled(this.loading);
        }
        onUpdate();
    }

    public void onUpdate() {
    }

    /**
     * ProfileUpdateTask calls this for status ordinal 2; by default it yields
     * ProfileErrorCode.REQUEST_FAILED, and subclasses may override it.
     */
    public d50.h_2 handleResult(CarUpdateStatus carUpdateStatus) {
        return d50.h_2.j(ProfileErrorCode.REQUEST_FAILED);
    }

    /**
     * Sets both the flag and the matching TransitionType that getLayoutDirection returns, then
     * calls finish2.
     */
    public void setRightToLeft(boolean z) {
        this.rightToLeft = z;
        this.layoutDirection3 = z ? TransitionType.RIGHT_TO_LEFT : TransitionType.LEFT_TO_RIGHT;
        finish2();
    }

    public final void updateDriverProfile(Driver driver, String fullName, String imageUrl) {
        d50.h_2 flowable;
        // Disposes any earlier update so that two never run at once.
        Disposables.dispose(this.layoutDirection2);
        DriverServiceActor service = getServiceActor();
        o50.n_2 emptyMaybe = o50.n_2.a;
        if (service == null) {
            flowable = FlowUtils.wrapMaybe(emptyMaybe);
        } else {
            UpdateAccountRequest updateAccountRequest = null;
            // An account request exists only when a name or an image URL is given; for example,
            // fullName set and imageUrl null yields a request that carries just the name.
            if (fullName != null || imageUrl != null) {
                updateAccountRequest = new UpdateAccountRequest();
                updateAccountRequest.fullName = fullName;
                updateAccountRequest.imageUrl = imageUrl;
            }
            boolean hasRequest = updateAccountRequest != null;
            if (driver != null) {
                DriverServiceActor driverServiceActor = this.scrollOffsetHelper3.actor;
                Driver cachedDriver;
                d50.h_2 profileUpdate;
                // A driver without a car, when the cached current driver had one, is reported as
                // an IllegalArgumentException and no profile request is sent; that part of the
                // chain stays empty.
                if (driver != null && driver.car == null && (cachedDriver = (Driver) driverServiceActor.currentDriver) != null && cachedDriver.car != null) {
                    driverServiceActor.logger.report(new IllegalArgumentException("Car is null on update driver profile, but previously was not null"));
                    profileUpdate = FlowUtils.wrapMaybe(emptyMaybe);
                } else {
                    UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
                    updateProfileRequest.user = driver;
                    d50.h_2 response = driverServiceActor.updateProfile(updateProfileRequest);
                    TaggedHandler handler = new TaggedHandler(21);
                    profileUpdate = FlowUtils.wrapMaybe(new o50.r_2(response, handler, 1));
                }
                // ProfileUpdateTask receives the profile status and, on success, sends the account
                // request if one was built.
                ProfileUpdateTask task = new ProfileUpdateTask(this, hasRequest, service, updateAccountRequest);
                flowable = FlowUtils.wrapMaybe(new o50.r_2(profileUpdate, task, 0));
            } else if (hasRequest) {
                flowable = service.updateAccount(updateAccountRequest).k(new TaggedHandler(20));
            } else {
                flowable = FlowUtils.wrapMaybe(emptyMaybe);
            }
        }
        d50.m_2 observable = flowable.t().t();
        // Only the first emitted value is taken. UpdateResultHandler 0 runs on subscribe, and
        // callbacks 1 and 2 handle success and error.
        d50.h_2 first = FlowUtils.wrapMaybe(new q50.u0_2(observable, 1)).f(new UpdateResultHandler(this, 0));
        StoreReset binder = new StoreReset(this, 26);
        this.layoutDirection2 = (o50.d_2) FlowUtils.wrapMaybe(new o50.k(first, binder, 2)).o(new UpdateResultHandler(this, 1), new UpdateResultHandler(this, 2), i50.f_2.c);
    }

    public void setLoading(boolean z) {
        this.loading = z;
        if (getView() != null) {
            ((ToggleableView) getView()).setEnabled(this.loading);
        }
        onUpdate();
    }

    @Override
    public TransitionType getLayoutDirection() {
        return this.layoutDirection3;
    }
}
