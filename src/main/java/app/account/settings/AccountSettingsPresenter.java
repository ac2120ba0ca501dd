/*
 * Drives a profile-editing screen. createHandler builds the HomeScreen binders. createPipeline
 * turns clicks, text edits, image-picker results and dialog results into ProfileEditEvent and
 * PhotoAction flows. handleMessage applies incoming ProfileViewEvents back onto those binders:
 * CUSTOM messages carry a nested license event handled inline, and every other message goes to
 * updateState, which switches on the ProfileEvent ordinal to set text, visibility, enabled state
 * or errors, or to show dialogs. consentGiven is shared state, written by one license event and
 * read when enabling the email and phone inputs. Both createPipeline and updateState cast handler
 * to HomeScreen, the type createHandler returns.
 */
package app.account.settings;


import app.ui7.HomeScreen;
import accountui.FieldChangeCallback;
import app.callbacks.ActionCallback;

import app.presenter2.EventFactory;

import app.alerts.ErrorFormat;

import app.binding2.PresenterFactory;

import app.events.ProfileEditEvent;

import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import app.driver.core.CountryCode;
import app.driver.core.EmptyImageSource;

import app.binding4.AbstractBinder;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ImageSourceBinder;
import app.binding4.IntegerBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.actions.ActionItem;

import callbacks.EventCallback;

import app.factory3.ConstantFactory;

import com.google.android.gms.internal.measurement.e4_2;

import app.model3.ContactType;

import app.context.AppContext;

import dialogs.DialogState;
import app.dialogs.DialogBuilder;
import dialogs.SimpleDialogInfo;
import dialogs.FullscreenDialogInfo;

import subjects.Dispatcher;

import errormessages.ErrorMessages;

import app.api.ProfileErrorCode;

import app.holder.IdHolder;

import flow.Flow;

import app.util.FlowUtils;

import dranonor.ActivityFieldGetter;

import images.ButtonConfig;

import java.util.ArrayList;

import app.ui.events.ImageEvent;
import app.ui.events.LicenseAction;

import kp.PairMapperFactory;

import event.Event;

import operators.MappedFlow;

import app.support.CallbackHandler;

import app.driver.event.PhotoAction;

import app.source.SourceHolder;
import controller.ImageSource;

import app.ui.base2.BaseController;

import contact.ProfileViewEvent;
import contact.PaymentAuthData;
import contact.ProfileEvent;
import contact.RequestResult;

import images.ImageLoader;

import app.connection.ExtendedSessionHandler;

import strings.SessionInfo;

import app.dialog4.DialogRequestHost;
import app.dialog4.FieldsPresenter;
import app.dialog4.HashedTextPresenter;
import app.binding4.MenuBinder;

import app.dispatch8.EmailRequest;

public final class AccountSettingsPresenter extends BaseController {
    /**
     * Written only by LicenseAction ordinal 1 in handleMessage and read there for ProfileEvent
     * ordinals 8 and 9; it starts false, so those inputs stay disabled until a license event sets
     * it.
     */
    public boolean consentGiven;

    /** Set by its owner (UserInfoPresenter) once the screen's bindings are filled in. */
    public boolean ready;

    /** The presenter whose screen this view model hosts (UserInfoPresenter's createHost hands itself over). */
    public app.driver.ui.UserInfoPresenter owner;

    /** Takes the presenter that hosts this view model (UserInfoPresenter.createHost, as VerificationPresenter.attach). */
    public final void attach(app.driver.ui.UserInfoPresenter owner) {
        this.owner = owner;
    }

    /**
     * Builds two wiring groups and merges them into one Flow. The first maps screen controls to
     * ProfileEditEvent values through a PresenterFactory. The second maps the license field and
     * help button to PhotoAction values through a PairMapperFactory. menuBinder, simpleBinder,
     * dialogs and imagePicker.relay are read from the HomeScreen, but only imagePicker is assigned
     * in createHandler.
     */
    @Override
    public final Flow createPipeline() {
        var wiring = new EmailRequest(this, new PresenterFactory(9));
        var bindings = (HomeScreen) handler;
        // The toolbar menu binder emits EXIT and the simple binder emits SAVE, so these two map to
        // leaving and saving the profile.
        wiring.onClick(bindings.menuBinder, ProfileEditEvent.EXIT);
        wiring.onClick(bindings.simpleBinder, ProfileEditEvent.SAVE);
        var avatar = bindings.avatar;
        var editAvatar = ProfileEditEvent.EDIT_AVATAR;
        // The avatar image and the edit-avatar button both emit the same EDIT_AVATAR event, so
        // either tap opens the same flow.
        wiring.onClick(avatar, editAvatar);
        wiring.onClick(bindings.editAvatarButton, editAvatar);

        var nameField = bindings.nameField;
        // Each text field gets a FieldChangeCallback with its own index (name 0, phone 1, email 2,
        // emergency phone 3, license 4), so changes from different fields stay distinct.
        wiring.onChange(nameField, ProfileEditEvent.NAME_CHANGED, new FieldChangeCallback(this, 0));
        Dispatcher nameChanges = nameField.stateSubject;
        // The field's state subject is mapped twice, first through one CallbackHandler with mode 5
        // and then through another with mode 3. Only the second result is added to the wiring. The
        // same two-step pattern repeats for phone, email and emergency phone, each with its own
        // pair of handler indices.
        Flow nameFlow = FlowUtils.toFlow(new MappedFlow(nameChanges, new CallbackHandler(12), 5));
        wiring.add(FlowUtils.toFlow(new MappedFlow(nameFlow, new CallbackHandler(13), 3)));

        wiring.onClick(bindings.regionButton, ProfileEditEvent.SELECT_REGION);
        var phoneField = bindings.phoneField;
        wiring.onChange(phoneField, ProfileEditEvent.NATIONAL_NUMBER_CHANGED, new FieldChangeCallback(this, 1));
        Dispatcher phoneChanges = phoneField.stateSubject;
        Flow phoneFlow = FlowUtils.toFlow(new MappedFlow(phoneChanges, new CallbackHandler(14), 5));
        wiring.add(FlowUtils.toFlow(new MappedFlow(phoneFlow, new CallbackHandler(15), 3)));

        var emailField = bindings.emailField;
        wiring.onChange(emailField, ProfileEditEvent.EMAIL_CHANGED, new FieldChangeCallback(this, 2));
        Dispatcher emailChanges = emailField.stateSubject;
        Flow emailFlow = FlowUtils.toFlow(new MappedFlow(emailChanges, new CallbackHandler(16), 5));
        wiring.add(FlowUtils.toFlow(new MappedFlow(emailFlow, new CallbackHandler(17), 3)));

        wiring.onClick(bindings.emergencyRegionButton, ProfileEditEvent.SELECT_EMERGENCY_REGION);
        var emergencyPhoneField = bindings.emergencyPhoneField;
        wiring.onChange(emergencyPhoneField, ProfileEditEvent.EMERGENCY_NATIONAL_NUMBER_CHANGED, new FieldChangeCallback(this, 3));
        Dispatcher emergencyPhoneChanges = emergencyPhoneField.stateSubject;
        Flow emergencyPhoneFlow = FlowUtils.toFlow(new MappedFlow(emergencyPhoneChanges, new CallbackHandler(18), 5));
        // The second handler index here is 11, not the next number in sequence; it is kept as
        // written for this field.
        wiring.add(FlowUtils.toFlow(new MappedFlow(emergencyPhoneFlow, new CallbackHandler(11), 3)));

        wiring.onClick(bindings.deleteAccountButton, ProfileEditEvent.DELETE_ACCOUNT);
        wiring.onClick(bindings.logoutButton, ProfileEditEvent.LOGOUT_REQUESTED);
        Dispatcher imageResults = bindings.imagePicker.relay;
        // Results relayed from the image picker become SET_IMAGE events, using the getter index 22
        // to read the result.
        wiring.onResult(imageResults, ProfileEditEvent.SET_IMAGE, new ActivityFieldGetter(22));
        // Dialog results go into the same flow, so buttons built with ConstantFactory values in
        // updateState come back through here.
        wiring.add(bindings.dialogs.results);
        Flow handlePersonalPart = wiring.build();

        var licenseWiring = new EmailRequest(this, new PairMapperFactory(15));
        IntegerBinder licenseField = bindings.licenseField;
        licenseWiring.onChange(licenseField, PhotoAction.LICENSE_CHANGED, new FieldChangeCallback(this, 4));
        licenseWiring.onClick(bindings.helpButton, PhotoAction.REQUEST_HELP);
        // Merging lets personal-data events and license events share one pipeline without either
        // group knowing about the other.
        return Flow.merge(handlePersonalPart, licenseWiring.build());
    }

    /**
     * Creates every binder except the toolbar, dialogs and overlay channel, and stores each on the
     * HomeScreen so createPipeline and updateState can reach it. Each binder is tied to a view
     * through its own ActivityFieldGetter index.
     */
    @Override
    public final AbstractBinder createHandler() {
        var bindings = new HomeScreen(this);
        IntegerBinder licenseField = bindings.licenseField = bindings.createBinding(new ActivityFieldGetter(4));
        TitleBinder headerTitle = bindings.headerTitle = new TitleBinder(bindings, new ActivityFieldGetter(21));
        bindings.avatar = new MenuBinder(bindings, new ActivityFieldGetter(5));
        bindings.editAvatarButton = new SimpleBinder(bindings, new ActivityFieldGetter(6));
        bindings.avatarCaption = new TitleBinder(bindings, new ActivityFieldGetter(7));
        bindings.regionButton = new SimpleBinder(bindings, new ActivityFieldGetter(8));
        bindings.regionFlag = new ButtonBinder(bindings, new ActivityFieldGetter(9));
        bindings.phoneField = bindings.createBinding(new ActivityFieldGetter(10));
        bindings.nameField = bindings.createBinding(new ActivityFieldGetter(11));
        bindings.emailField = bindings.createBinding(new ActivityFieldGetter(12));
        bindings.emergencyRegionButton = new SimpleBinder(bindings, new ActivityFieldGetter(13));
        bindings.emergencyRegionFlag = new ButtonBinder(bindings, new ActivityFieldGetter(14));
        bindings.emergencyPhoneField = bindings.createBinding(new ActivityFieldGetter(15));
        bindings.emergencyConsent = new ControlBinder(bindings, new ActivityFieldGetter(16));
        bindings.deleteAccountButton = new SimpleBinder(bindings, new ActivityFieldGetter(17));
        bindings.helpButton = new SimpleBinder(bindings, new ActivityFieldGetter(18));
        bindings.logoutButton = new SimpleBinder(bindings, new ActivityFieldGetter(19));
        bindings.imagePicker = new ImageSourceBinder(bindings, new ActivityFieldGetter(20));
        bindings.footerView = new TitleBinder(bindings, new ActivityFieldGetter(30));
        // The header title and the license field start hidden. Later, updateState ordinal 2 can
        // show the header, and LicenseAction 0 can show the license field. The help button is not
        // hidden here, but LicenseAction 6 can toggle it.
        headerTitle.setVisible(false);
        licenseField.setVisible(false);
        return bindings;
    }

    /**
     * Unpacks a ProfileViewEvent into its type and payload. CUSTOM messages hold an ImageEvent
     * whose LicenseAction ordinal picks one of seven actions, and the method then returns.
     * Ordinals 8 and 9 are gated by consent. Everything else is forwarded unchanged to
     * updateState.
     */
    @Override
    public final void handleMessage(Event event) {
        var payloadEvent = (ProfileViewEvent) event;
        var key = payloadEvent.type;
        var value = payloadEvent.payload;
        if (key == ProfileEvent.CUSTOM) {
            Event licensePart = (ImageEvent) value;
            var licensePartKey = licensePart.type;
            var licensePartValue = licensePart.payload;
            // Payload types depend on the ordinal. Ordinals 0, 1 and 6 expect a Boolean, ordinal 2
            // a String, and ordinals 3 to 5 ignore the payload. Any other ordinal does nothing.
            int ordinal = ((LicenseAction) licensePartKey).ordinal();
            var root = handler;
            switch (ordinal) {
                case 0 ->
                        ((HomeScreen) root).licenseField.visible.set((boolean) ((Boolean) licensePartValue));
                case 1 -> consentGiven = (boolean) ((Boolean) licensePartValue);
                case 2 -> ((HomeScreen) root).licenseField.setText((String) licensePartValue);
                // The license error text comes from the account strings via getAccount, not from
                // the payload.
                case 3 -> ((HomeScreen) root).licenseField.setMessage(getAccount().licenseErrorText());
                case 4 -> {
                    DialogRequestHost dialogHost = ((HomeScreen) root).dialogs;
                    var actions = new ArrayList<ActionItem>();
                    // Builds a fullscreen dialog with an icon, a title, a message, a note, a
                    // cancel item, and one choose-photo action. That action's EventCallback wraps
                    // the incoming license event itself with index 13.
                    EmptyImageSource icon = navigator.icon("IC_PERSONAL_PHOTO");
                    String title = getAccount().photoDialogTitle();
                    String message = getAccount().photoDialogMessage();
                    String note = getAccount().photoDialogNote();
                    var cancelButton = new ActionItem(new EventFactory(8), new ButtonSpec("", ButtonStyle.PRIMARY));
                    var chooseAction = new EventCallback(licensePart, 13);
                    String chooseLabel = context.strings().choosePhotoLabel();
                    actions.add(new ActionItem(chooseAction, new ButtonSpec(chooseLabel, ButtonStyle.PRIMARY)));
                    if (actions.size() == 0) {
                        throw new RuntimeException("FullscreenDialogInfo should have at least one action to select");
                    }
                    dialogHost.show(new FullscreenDialogInfo(icon, title, message, note, actions, cancelButton));
                }
                case 5 -> {
                    var dialogHost = ((HomeScreen) root).dialogs;
                    String closeLabel = context.strings().closeLabel();
                    var closeButton = new ActionItem(new EventFactory(8), new ButtonSpec(closeLabel, ButtonStyle.PRIMARY));
                    // Shows the license info message with no title and a single close button.
                    ErrorFormat.showMessage(null, getAccount().licenseInfoMessage(), closeButton, dialogHost);
                }
                case 6 ->
                        ((HomeScreen) root).helpButton.visible.set((boolean) ((Boolean) licensePartValue));
                default -> {
                }
            }
            return;
        }
        int ordinal = ((ProfileEvent) key).ordinal();
        // Email and phone inputs are only enabled while consentGiven is set
        if (ordinal == 8) {
            var enabled = ((Boolean) value) && consentGiven;
            updateState(new ProfileViewEvent(ProfileEvent.SET_EMAIL_ENABLED, enabled));
            return;
        }
        if (ordinal == 9) {
            var enabled = ((Boolean) value) && consentGiven;
            updateState(new ProfileViewEvent(ProfileEvent.SET_PHONE_ENABLED, enabled));
            return;
        }
        updateState(payloadEvent);
    }

    /**
     * Source of the license and photo-dialog texts. Other labels in this class come from
     * context.strings() instead.
     */
    public final SessionInfo getAccount() {
        return context.account();
    }

    /**
     * Applies one profile event to the screen by switching on its ProfileEvent ordinal. The
     * payload is cast per case: Boolean for the visibility and enabled toggles, String for text
     * and hints, and dedicated types for profile data, errors, regions and image sources. Ordinals
     * above 30 do nothing.
     */
    public final void updateState(ProfileViewEvent event) {
        var key = event.type;
        var value = event.payload;
        var bindings = handler;
        switch (((ProfileEvent) key).ordinal()) {
            case 0 ->
                    ((HomeScreen) bindings).menuBinder.visible.set((boolean) ((Boolean) value));
            case 1 -> {
                ExtendedSessionHandler handler = (HomeScreen) bindings;
                MenuBinder toolbar = handler.menuBinder;
                var editing = (Boolean) value;
                // Example: editing = true shows the CROSS icon and the edit-profile title. false
                // shows ARROW_LEFT and the plain profile title.
                String iconName = editing.booleanValue() ? "CROSS" : "ARROW_LEFT";
                toolbar.setIcon(navigator.icon(iconName));
                handler.titleBinder.dispatch(editing.booleanValue() ? context.strings().editProfileTitle() : context.strings().profileTitle());
            }
            case 2 -> {
                var screen = (HomeScreen) bindings;
                screen.headerTitle.visible.set((boolean) ((Boolean) value));
                // The header text is set on every call, whether or not the header is being made
                // visible.
                screen.headerTitle.setText(context.strings().profileHeader());
            }
            case 3 -> {
                // Fills the form from PaymentAuthData: id becomes the name text, token the email
                // text, and payment the avatar. Any earlier name or email error is cleared.
                var data = (PaymentAuthData) value;
                var screen = (HomeScreen) bindings;
                FieldsPresenter nameField = screen.nameField;
                String name = data.id;
                ButtonConfig avatar = data.payment;
                nameField.setText(name);
                screen.nameField.setMessage(null);
                screen.emailField.setText(data.token);
                screen.emailField.setMessage(null);
                screen.avatar.setIcon(avatar);
                // A null avatar means no photo. The button then reads as add-photo and returns
                // early; otherwise it reads as change-photo.
                if (avatar == null) {
                    screen.editAvatarButton.setText(context.strings().addPhotoLabel());
                    return;
                }
                screen.editAvatarButton.setText(context.strings().changePhotoLabel());
            }
            case 4 -> {
                var captionVisible = (Boolean) value;
                boolean showCaption = captionVisible;
                var screen = (HomeScreen) bindings;
                screen.avatarCaption.visible.set(captionVisible);
                // When the caption is hidden its text is set to null, so stale text does not
                // linger.
                screen.avatarCaption.setText(showCaption ? context.strings().avatarCaption() : null);
            }
            case 5 -> {
                var result = (RequestResult) value;
                ProfileErrorCode errorCode = result.request;
                ContactType contactType = result.response;
                // Routes the error by ProfileErrorCode ordinal. Ordinals 1, 3 and 12 go to the
                // phone field, 4, 5 and 13 to the email field, 18 to the name field, and the long
                // list to a modal OK dialog. Any other ordinal, such as 0, is ignored. For
                // example, ordinal 13 puts the described error under the email field.
                switch (errorCode.ordinal()) {
                    case 1, 3, 12 ->
                            ((HomeScreen) bindings).phoneField.setMessage(ErrorMessages.describe(context.strings(), errorCode, contactType));
                    case 2, 6, 7, 8, 9, 10, 11, 14, 15, 16, 17, 19, 20, 21 -> {
                        String okLabel = context.strings().okLabel();
                        var okButton = new ActionItem(new EventFactory(8), new ButtonSpec(okLabel, ButtonStyle.PRIMARY));
                        String message = ErrorMessages.describe(context.strings(), errorCode, contactType);
                        var infoDialog = new SimpleDialogInfo(null, message, okButton);
                        ((HomeScreen) bindings).dialogs.show(infoDialog);
                    }
                    case 4, 5, 13 ->
                            ((HomeScreen) bindings).emailField.setMessage(ErrorMessages.describe(context.strings(), errorCode, contactType));
                    case 18 ->
                            ((HomeScreen) bindings).nameField.setMessage(ErrorMessages.describe(context.strings(), errorCode, contactType));
                    default -> {
                    }
                }
            }
            case 6 -> {
                SessionInfo strings = context.strings();
                var dialogHost = ((HomeScreen) bindings).dialogs;
                // Discard confirmation: the positive choice carries ConstantFactory 4 back through
                // the dialog events, and cancel only closes the dialog.
                var builder = new DialogBuilder(5);
                // Cancel uses the same EventFactory(8) action as every other dismiss or close
                // button in this class.
                builder.negativeButton(new EventFactory(8), strings.cancelLabel());
                builder.title = strings.discardChangesTitle();
                builder.message = strings.discardChangesMessage();
                builder.positiveButton(new ConstantFactory(4), strings.discardLabel());
                dialogHost.show(builder.build());
            }
            case 7 -> {
                SessionInfo strings = context.strings();
                String okLabel = context.strings().okLabel();
                var okButton = new ActionItem(new EventFactory(8), new ButtonSpec(okLabel, ButtonStyle.PRIMARY));
                // Shows a generic notice dialog with a title; the value is not read.
                String title = strings.noticeTitle();
                String message = strings.noticeMessage();
                var infoDialog = new SimpleDialogInfo(title, message, okButton);
                ((HomeScreen) bindings).dialogs.show(infoDialog);
            }
            case 8 ->
                    ((HomeScreen) bindings).emailField.enabled.set((boolean) ((Boolean) value));
            case 9 -> {
                // Phone enabling also toggles the region button, so the country prefix cannot
                // change while the number is locked.
                boolean enabled = (Boolean) value;
                var screen = (HomeScreen) bindings;
                screen.phoneField.enabled.set(enabled);
                screen.regionButton.enabled.set(enabled);
            }
            case 10 ->
                    ((HomeScreen) bindings).emailField.visible.set((boolean) ((Boolean) value));
            case 11 -> ((HomeScreen) bindings).emailField.focus();
            case 12 -> {
                var region = (CountryCode) value;
                var screen = (HomeScreen) bindings;
                // A null region clears both the button label and the flag image rather than
                // leaving the previous country shown.
                screen.regionButton.setText(region != null ? region.getName() : null);
                screen.regionFlag.setContent(region != null ? region.image : null);
            }
            // Setting the phone text also clears any pending phone error. Case 17 does the same
            // for the emergency phone field.
            case 13 -> {
                var screen = (HomeScreen) bindings;
                screen.phoneField.setText((String) value);
                screen.phoneField.setMessage(null);
            }
            case 14 -> ((HomeScreen) bindings).phoneField.setHint((String) value);
            case 15 -> {
                boolean visible = (Boolean) value;
                var screen = (HomeScreen) bindings;
                // The region button and the phone field are always shown or hidden together. Case
                // 19 adds the consent control for the emergency group.
                screen.regionButton.visible.set(visible);
                screen.phoneField.visible.set(visible);
            }
            case 16 -> {
                var region = (CountryCode) value;
                var screen = (HomeScreen) bindings;
                screen.emergencyRegionButton.setText(region != null ? region.getName() : null);
                screen.emergencyRegionFlag.setContent(region != null ? region.image : null);
            }
            case 17 -> {
                var screen = (HomeScreen) bindings;
                screen.emergencyPhoneField.setText((String) value);
                screen.emergencyPhoneField.setMessage(null);
            }
            case 18 -> ((HomeScreen) bindings).emergencyPhoneField.setHint((String) value);
            case 19 -> {
                boolean visible = (Boolean) value;
                var screen = (HomeScreen) bindings;
                screen.emergencyRegionButton.visible.set(visible);
                screen.emergencyPhoneField.visible.set(visible);
                screen.emergencyConsent.visible.set(visible);
            }
            case 20 ->
                    ((HomeScreen) bindings).nameField.setMessage(context.strings().nameRequiredError());
            case 21 ->
                    ((HomeScreen) bindings).phoneField.setMessage(context.strings().invalidPhoneError());
            case 22 ->
                    ((HomeScreen) bindings).emailField.setMessage(context.strings().invalidEmailError());
            case 23 ->
                    ((HomeScreen) bindings).emergencyPhoneField.setMessage(context.strings().invalidPhoneError());
            // Account deletion asks for confirmation. ConstantFactory 5 is sent only if the user
            // confirms.
            case 24 -> {
                SessionInfo strings = context.strings();
                var builder = new DialogBuilder(5);
                builder.title = strings.deleteAccountTitle();
                builder.message = strings.deleteAccountMessage();
                builder.positiveButton(new ConstantFactory(5), strings.deleteAccountLabel());
                builder.negativeButton(new EventFactory(8), strings.keepAccountLabel());
                DialogState dialog = builder.build();
                ((HomeScreen) bindings).dialogs.show(dialog);
            }
            // Option order: first the camera (labelled as change-photo when a photo exists), then
            // the gallery, then remove-photo only when hasPhoto is true. Example: hasPhoto false
            // gives two options plus cancel.
            case 25 -> {
                boolean hasPhoto = (Boolean) value;
                SessionInfo strings = context.strings();
                var builder = new DialogBuilder(5);
                builder.addOption(new ConstantFactory(6), hasPhoto ? strings.changePhotoLabel() : strings.cameraLabel());
                builder.addOption(new ConstantFactory(7), strings.galleryLabel());
                builder.negativeButton(new EventFactory(8), strings.cancelLabel());
                if (hasPhoto) {
                    builder.addOption(new ConstantFactory(8), strings.removePhotoLabel());
                }
                ((HomeScreen) bindings).dialogs.show(builder.build());
            }
            case 26 -> {
                ImageSourceBinder imagePicker = ((HomeScreen) bindings).imagePicker;
                var source = (ImageSource) value;
                SourceHolder picker = imagePicker.source;
                // Without an attached picker the source is kept until one becomes available
                if (picker != null) {
                    picker.launch(source);
                    imagePicker.pendingSource = null;
                    return;
                }
                // Only the latest request is kept; a later call replaces the stored source. A
                // successful launch above clears it, so the source is not launched twice.
                imagePicker.pendingSource = source;
            }
            case 27 -> {
                var source = (ImageSource) value;
                SessionInfo strings = context.strings();
                // Source ordinal 0 gets the camera permission message; any other ordinal gets the
                // storage message. The positive button carries ConstantFactory 3 and uses the
                // common settings label.
                String message = source.ordinal() != 0 ? strings.storagePermissionMessage() : strings.cameraPermissionMessage();
                var builder = new DialogBuilder(5);
                builder.title = strings.permissionTitle();
                builder.message = message;
                builder.positiveButton(new ConstantFactory(3), context.commonStrings().settingsLabel());
                builder.negativeButton(new EventFactory(8), strings.cancelLabel());
                DialogState dialog = builder.build();
                ((HomeScreen) bindings).dialogs.show(dialog);
            }
            case 28 -> {
                var failure = (IdHolder) value;
                SessionInfo strings = context.strings();
                var dialogHost = ((HomeScreen) bindings).dialogs;
                String closeLabel = strings.closeLabel();
                var closeButton = new ActionItem(new EventFactory(8), new ButtonSpec(closeLabel, ButtonStyle.PRIMARY));
                // Both the title and the message are produced from the failure by the two e4_2
                // calls, shown with a single close button.
                ErrorFormat.showMessage(e4_2.p(failure, strings, context.commonStrings()), e4_2.n(failure, strings, context.commonStrings()), closeButton, dialogHost);
            }
            case 29 ->
                    ((HomeScreen) bindings).deleteAccountButton.visible.set((boolean) ((Boolean) value));
            case 30 -> {
                // True hands the overlay channel a hashed value built from the strings; false
                // clears whatever it is holding.
                if ((Boolean) value) {
                    HashedTextPresenter overlay = ((HomeScreen) bindings).controlChannel;
                    SessionInfo strings = context.strings();
                    overlay.setHashedValue(new ActionCallback(strings, 0));
                    return;
                }
                ((HomeScreen) bindings).controlChannel.clearPending();
            }
            default -> {
            }
        }
    }

    /**
     * Passes all three dependencies to BaseController, which supplies handler, context and
     * navigator used throughout this class.
     */
    public AccountSettingsPresenter(d50.t_2 scope, AppContext context, ImageLoader services) {
        super(scope, context, services);
    }
}
