/*
 * Drives the driver profile edit screen. initDependencies builds the ScreenPresenter and sets up
 * the title, avatar placeholder and the license and name inputs. subscribeLifecycle pushes the
 * stored Driver's license, name and image to the view, and onEvent reacts to ProfileAction values
 * coming from the view. Edits are held in licenseNumber, fullName and profileImage until the save
 * action. Saving copies the Driver and fills in the edited fields, then either finishes when
 * nothing changed or calls updateDriverProfile. Image picking requests camera or gallery
 * permission and continues through ImagePickerRunnable.
 */
package app.driver.ui;

import app.core2.PermissionKind;
import app.api.Driver;
import app.api.ProfileErrorCode;
import event.Event;
import app.events.ValueEvent;
import controller.ControllerConfig;
import images.ButtonConfig;
import images.ButtonState;
import app.connection.BaseConnectionManager;
import controller.ImageSource;
import app.ui.events.ProfileEditEvent;
import images.ImageLoader;
import identifiers.TextIdentifier;
import app.driver.core.EmptyImageSource;
import app.inject.AppComponent;
import app.driver.event.ProfileAction;
import app.driver.event.HeatmapEvent;
import app.screens.ScreenPresenter;
import app.shell.ComponentContainer;
import app.overview.OverviewModel;
import app.binding4.MenuBinder;
import app.ui.model.TransitionType;
import app.core4.ListMerger;
import app.profileedit.ProfileEditView;
import app.binding4.IntegerBinder;

import java.io.IOException;

public final class ProfilePresenter extends app.account.ProfilePresenter {
    /**
     * This flag is sent to the view once, as ALLOW_EDIT, during subscribeLifecycle.
     */
    public final boolean allowEdit;
    // userComponent is already set by initDependencies() during the super constructor
    public final Driver profile = this.userComponent.getDriver();
    public OverviewModel userComponent;
    public ScreenPresenter viewModel;
    /**
     * These are working copies of the edited text. Cases 0 and 1 of onEvent overwrite them as
     * typed, and nullIfBlank is applied only when they are filled from the profile or saved.
     */
    public String licenseNumber;
    public String fullName;
    /**
     * This is the current avatar, and null means there is no image. navigate releases the old one
     * before replacing it, and case 2 reports whether one is set.
     */
    public ButtonConfig profileImage = null;
    public final TransitionType layoutDirection4 = TransitionType.LEFT_TO_RIGHT;

    public ProfilePresenter(ComponentContainer container, boolean allowEdit) {
        super(container);
        this.allowEdit = allowEdit;
        this.eventFactory = new EventFactory(13);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        Boolean allowEdit = this.allowEdit;
        sendEvent(ProfileEditEvent.ALLOW_EDIT, allowEdit);
        Driver profile = this.profile;
        // A null profile leaves every field at its default, so only ALLOW_EDIT is sent.
        if (profile != null) {
            String s = profile.driverLicense;
            this.licenseNumber = s;
            sendEvent(ProfileEditEvent.SET_LICENSE, s);
            // The name goes through ListMerger.nullIfBlank before it is stored and sent, while the
            // license is passed on as it is.
            String str = ListMerger.nullIfBlank(profile.fullName);
            this.fullName = str;
            sendEvent(ProfileEditEvent.SET_FULL_NAME, str);
            // TextIdentifier.create wraps the image URL into the ButtonConfig that the view shows
            // and that navigate later releases.
            ButtonConfig buttonConfig = TextIdentifier.create(profile.imageUrl);
            this.profileImage = buttonConfig;
            sendEvent(ProfileEditEvent.SET_PROFILE_IMAGE, buttonConfig);
        }
    }

    @Override
    public final void showLoading() {
        sendSignal(ProfileEditEvent.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void showStatus(ProfileErrorCode error) {
        sendEvent(ProfileEditEvent.SHOW_UPDATE_ACCOUNT_ERROR, error);
    }

    @Override
    public final void navigate(ButtonState key) {
        // The old image is released before key replaces it. navigate(null), which case 4 uses,
        // clears the avatar.
        ButtonConfig selectorListImagePresenter = this.profileImage;
        if (selectorListImagePresenter != null) {
            selectorListImagePresenter.release();
        }

        this.profileImage = key;
        this.sendEvent(ProfileEditEvent.SET_PROFILE_IMAGE, key);
    }

    @Override
    public final void onEvent(Event event) {
        // The cast needs a HeatmapEvent whose type is a ProfileAction. Ordinals 0 to 7 are handled
        // below, and any other ordinal is ignored.
        Event step = (HeatmapEvent) event;
        Enum type = step.type;
        Object value = step.payload;
        switch (((ProfileAction) type).ordinal()) {
        case 0:
            // Text edits are stored exactly as typed, and blank checks happen only when saving.
            this.licenseNumber = (String) value;
            return;
        case 1:
            this.fullName = (String) value;
            return;
        case 2: {
            // The view is told whether profileImage is set, so the options it shows can depend on
            // whether an image exists.
            ProfileEditEvent event1 = ProfileEditEvent.SHOW_EDIT_IMAGE_OPTIONS;
            Boolean b = this.profileImage != null;
            this.sendEvent(event1, b);
            return;
        }
        case 3: {
            ImageSource image = (ImageSource) value;

            // ImageSource ordinal 0 selects the camera permission and any other ordinal selects
            // the gallery. The first runnable sends OBTAIN_IMAGE and the last sends
            // SHOW_PERMISSION_DECLINED for the same source. The third argument is null.
            PermissionKind permissionKind = image.ordinal() != 0 ? PermissionKind.GALLERY
                    : PermissionKind.CAMERA;

            processor.permissions().request(
                        permissionKind,
                        new ImagePickerRunnable(this, image, 0),
                        null,
                        new ImagePickerRunnable(this, image, 1)
                        );
            return;
        }
        case 4: {
            navigate(null);
            return;
        }
        case 5:
            ((app.lifecycle.ActivityTracker) this.processor.activityNavigator).openAppSettings();
            return;
        case 6:
            // Saving is ignored while the presenter is inactive, or while layoutDirection2 is
            // non-null and its b() returns false.
            if (!isActive())
                return;
            o50.d_2 pending = this.layoutDirection2;
            if (pending != null && !pending.b()) {
                return;
            }
            // A license that nullIfBlank turns into null blocks saving and shows the
            // license-required error.
            if (ListMerger.nullIfBlank(this.licenseNumber) == null) {
                sendEvent(
                        ProfileEditEvent.SHOW_LICENSE_REQUIRED_ERROR,
                        Boolean.TRUE);
                return;
            }
            Driver profile = this.profile;
            // The edits go onto a copy, so the stored profile stays as it was for the comparison
            // below. Without a stored profile, a new Driver is filled in instead.
            Driver driver = profile != null ? profile.copy() : new Driver();
            driver.fullName = ListMerger.nullIfBlank(this.fullName);
            try {
                // If converting the image throws IOException, the avatar is rebuilt from
                // driver.imageUrl. That value still holds the copied profile's URL, or the new
                // Driver's default. An image-load error is then shown, and nothing is saved.
                driver.imageUrl = androidx.datastore.preferences.protobuf.k1_2.l(this.profileImage);
            } catch (IOException e) {
                log.error("Error on load data from avatar imageData.", e);
                if (this.profileImage != null) this.profileImage.release();
                ButtonConfig buttonConfig = TextIdentifier.create(driver.imageUrl);
                this.profileImage = buttonConfig;
                sendEvent(ProfileEditEvent.SET_PROFILE_IMAGE, buttonConfig);
                sendSignal(ProfileEditEvent.SHOW_LOAD_IMAGE_ERROR);
                return;
            }
            driver.driverLicense = ListMerger.nullIfBlank(this.licenseNumber);
            // The unchanged case is found by comparing toString output, so the comparison depends
            // on Driver.toString covering every edited field. An equal result finishes with true
            // and skips the update.
            if (profile != null && driver.toString().equals(profile.toString())) {
                this.doFinish(true);
                return;
            }
            this.updateDriverProfile(driver, null, null);
            return;
        case 7:
            this.doFinish(false);
            return;
        default:
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Returns the ScreenPresenter built in initDependencies, which is null if this is called
        // before that method.
        return this.viewModel;
    }

    @Override
    public final TransitionType getLayoutDirection() {
        TransitionType dir = this.layoutDirection4;
        if (dir == null) {
            return this.layoutDirection3;
        }
        return dir;
    }

    @Override
    public final void initDependencies() {
        AppComponent component = this.processor.injector.component;
        this.scrollOffsetHelper3 = component.createWatcher();
        ControllerConfig activity = component.module.provideViewContext();
        ob.a_2.d(activity);
        ScreenPresenter presenter = new ScreenPresenter(activity, 13);
        ProfileEditView screen = (ProfileEditView) presenter.handler;
        MenuBinder toolbar = screen.menuBinder;
        ImageLoader icons = presenter.navigator;
        toolbar.dispatch(icons.getIcon("ARROW_LEFT"));
        screen.titleLabel.setValue(presenter.texts().profileTitle());

        screen.photoButton.setText(presenter.texts().avatarCaption());

        MenuBinder avatar = screen.photo;
        EmptyImageSource placeholder = icons.getIcon("AVATAR_PLACEHOLDER");
        avatar.setIcon(placeholder);

        IntegerBinder driverlicense = screen.licenseInput;
        driverlicense.setHint(presenter.texts().licenseHint());
        driverlicense.setCount(385);

        IntegerBinder fullName = screen.nameInput;
        fullName.setHint(presenter.texts().nameHint());
        fullName.setCount(257);

        this.viewModel = presenter;
        this.userComponent = component.createWatcher();
    }
}
