/*
 * Builds the vehicle form's view, turns its clicks and edits into VehicleAction events, and draws
 * the presenter's VehicleEditAction events back onto it. createHandler makes one
 * DriverVehicleFragment and hangs a binder on each view. createPipeline and handleMessage both
 * read that fragment back from the base's handler, so they depend on createHandler having run
 * first. Dialogs shown here answer through the fragment's dialogs results, which the pipeline
 * merges into the same event stream as the form.
 */
package app.driver.orders;

import app.actions.ActionItem;
import app.alerts.ErrorFormat;
import app.api.Car;
import app.api.ProfileErrorCode;
import app.base.BaseScreen;
import app.binding4.AbstractBinder;
import app.binding4.Binder2;
import app.binding4.IntegerBinder;
import app.binding4.MenuBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.core2.ValueFactory;
import app.dialogs.DialogBuilder;
import app.dispatch8.EmailRequest;
import app.driver.core.EmptyImageSource;
import app.driver.event.VehicleAction;
import app.presenter2.EventFactory;
import app.ui.events.VehicleEditAction;
import app.ui.events.VehicleValidationError;
import app.ui.mapping.ViewValueExtractor;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import controller.ControllerConfig;
import controller.ImageSource;
import dialogs.FullscreenDialogInfo;
import errormessages.ErrorMessages;
import event.Event;
import flow.Flow;
import kp.PairMapperFactory;
import pairs.PairedList;
import strings.SessionInfo;

import java.util.ArrayList;

/**
 * The vehicle info screen (DriverVehicleInfoActivity) as VehicleRegistrationPresenter hosts it: its
 * binders are a DriverVehicleFragment, its view events go to the presenter as AboutPageEvents of
 * VehicleAction (PairMapperFactory 19; the dialogs' answers are ValueFactory 8-13's AboutPageEvents),
 * and it shows the presenter's VehicleEvents (VehicleEditAction, IdleState 12). The three public views of the activity are read through ViewValueExtractor
 * 27/28/29, the other nine through ActivityFieldGetter 0-8.
 */
public final class VehicleScreen extends BaseScreen {

    /**
     * Only hands the config to the base screen; the view is built later, in createHandler.
     */
    public VehicleScreen(ControllerConfig config) {
        super(config);
    }

    @Override
    public final AbstractBinder createHandler() {
        DriverVehicleFragment view = new DriverVehicleFragment(this);
        // The screen's title line and the photo note under the image.
        view.headerModel = new TitleBinder(view, new ViewValueExtractor(27));
        view.statusModel = new TitleBinder(view, new ActivityFieldGetter(4));
        // The six text fields: model, color, year, number plate, label, passengers.
        view.driverModel = view.createBinding(new ViewValueExtractor(28));
        // Binder names do not match their fields: driverModel holds the model, vehicleModel the
        // color, documentModel the year, paymentModel the plate, noteModel the label and
        // actionModel the passenger count, as createPipeline and SHOW_VEHICLE_INFO use them.
        view.vehicleModel = view.createBinding(new ActivityFieldGetter(7));
        view.documentModel = view.createBinding(new ActivityFieldGetter(8));
        view.paymentModel = view.createBinding(new ViewValueExtractor(29));
        view.noteModel = view.createBinding(new ActivityFieldGetter(5));
        view.actionModel = view.createBinding(new ActivityFieldGetter(6));
        // The vehicle options.
        view.extraModel = new Binder2(view, new ActivityFieldGetter(0));
        // The photo, its edit button and the help button.
        view.detailModel = new MenuBinder(view, new ActivityFieldGetter(2));
        // summaryModel is the photo's edit button, whose text SHOW_VEHICLE_IMAGE switches;
        // pricingCard is the help button, which SHOW_HELP shows or hides.
        view.summaryModel = new SimpleBinder(view, new ActivityFieldGetter(3));
        view.pricingCard = new SimpleBinder(view, new ActivityFieldGetter(1));
        // setAllEnabled's container is the toolbar's save button (the base's simpleBinder).
        view.container = view.simpleBinder;
        return view;
    }

    @Override
    public final Flow createPipeline() {
        // This cast holds only because createHandler returned a DriverVehicleFragment as the
        // handler.
        DriverVehicleFragment view = (DriverVehicleFragment) handler;
        EmailRequest builder = new EmailRequest(this, new PairMapperFactory(19));
        // The base's menuBinder sends EXIT and its simpleBinder, the toolbar save button, sends
        // CONFIRM.
        builder.onClick(view.menuBinder, VehicleAction.EXIT);
        builder.onClick(view.simpleBinder, VehicleAction.CONFIRM);
        // Both the photo itself and its edit button ask for the photo options.
        builder.onClick(view.detailModel, VehicleAction.EDIT_IMAGE);
        builder.onClick(view.summaryModel, VehicleAction.EDIT_IMAGE);
        // Each text field reports its changes under its own action, in the same field order as
        // createHandler.
        builder.onChange(view.driverModel, VehicleAction.MODEL_CHANGED);
        builder.onChange(view.vehicleModel, VehicleAction.COLOR_CHANGED);
        builder.onChange(view.documentModel, VehicleAction.YEAR_CHANGED);
        builder.onChange(view.paymentModel, VehicleAction.PLATE_NUMBER_CHANGED);
        builder.onChange(view.noteModel, VehicleAction.LABEL_CHANGED);
        builder.onChange(view.actionModel, VehicleAction.PASSENGER_NUMBER_CHANGED);
        builder.onChange(view.extraModel, VehicleAction.OPTIONS_CHANGED);
        builder.onClick(view.pricingCard, VehicleAction.REQUEST_HELP);
        // Merging the dialog results is what lets the ValueFactory and EventFactory buttons built
        // below reach the presenter; without it, every dialog answer would be lost.
        builder.merge(view.dialogs.results);
        return builder.build();
    }

    @Override
    public final void handleMessage(Event event) {
        DriverVehicleFragment view = (DriverVehicleFragment) handler;
        Object payload = event.payload;
        SessionInfo texts = context.commonTexts();
        // Casts the event type to VehicleEditAction, so an event of any other type fails here with
        // a ClassCastException.
        switch ((VehicleEditAction) event.type) {
            case SET_EDIT_MODE: {
                // The presenter's edit flag: the profile's canChangeProfile from the account menu,
                // always true in registration. Without it the vehicle is only shown: the fields are
                // shut and there is nothing to save.
                boolean editable = (Boolean) payload;
                view.setAllEnabled(editable);
                view.simpleBinder.setVisible(editable);
                return;
            }
            case SHOW_PROGRESS: {
                // While a save is in flight, the save button shows its loading state and every
                // field is disabled; a false payload re-enables them.
                boolean inProgress = (Boolean) payload;
                view.simpleBinder.loading.set(inProgress);
                view.setAllEnabled(!inProgress);
                return;
            }
            case SHOW_VEHICLE_IMAGE:
                // A null payload means there is no photo, so the button reads "add photo"; any
                // image makes it read "change photo".
                view.detailModel.setIcon(payload);
                view.summaryModel.setText(payload != null ? texts.changePhotoLabel() : texts.addPhotoLabel());
                return;
            case SHOW_VEHICLE_IMAGE_REQUIRED:
                view.statusModel.setVisible((Boolean) payload);
                return;
            case SHOW_PHOTO_INSTRUCTIONS: {
                // A fullscreen dialog with the placeholder icon, a primary "choose photo" action
                // (ValueFactory 8) and a cancel action (EventFactory 8) with an empty label.
                EmptyImageSource icon = navigator.icon("VEHICLE_PLACEHOLDER");
                ArrayList<ActionItem> actions = new ArrayList<>();
                actions.add(new ActionItem(new ValueFactory(8), new ButtonSpec(texts.choosePhotoLabel(), ButtonStyle.PRIMARY)));
                ActionItem cancel = new ActionItem(new EventFactory(8), new ButtonSpec("", ButtonStyle.PRIMARY));
                view.dialogs.show(new FullscreenDialogInfo(icon, texts.vehiclePhotoTitle(), texts.vehiclePhotoMessage(),
                        texts.vehicleNote(), actions, cancel));
                return;
            }
            case OBTAIN_IMAGE:
                // The activity takes the photo or picks it (ActionConsumer 2: the picker's source).
                currentState().ifPresent(new ActionConsumer(event, 2));
                return;
            case SHOW_PERMISSION_DECLINED: {
                // Only the CAMERA source gets the camera text; any other source, null included,
                // gets the storage text. The settings action answers with ValueFactory 13.
                DialogBuilder dialog = new DialogBuilder(5);
                dialog.title = texts.permissionTitle();
                dialog.message = payload == ImageSource.CAMERA ? texts.cameraPermissionText() : texts.storagePermissionText();
                dialog.addAction(new ValueFactory(13), texts.settingsLabel());
                dialog.addCancel(new EventFactory(8), texts.cancelLabel());
                view.dialogs.show(dialog.build());
                return;
            }
            case SHOW_VEHICLE_INFO: {
                Car car = (Car) payload;
                view.driverModel.setText(car.model);
                view.vehicleModel.setText(car.color);
                // A null year leaves the field with null text; otherwise the field shows it as a
                // decimal string, so 2019 becomes "2019". The passenger count below is handled the
                // same way.
                view.documentModel.setText(car.year != null ? String.valueOf(car.year) : null);
                view.paymentModel.setText(car.numberPlate);
                view.noteModel.setText(car.label);
                view.actionModel.setText(car.maxPassengers != null ? String.valueOf(car.maxPassengers) : null);
                // The car's options go to the options binder as they are.
                view.extraModel.dispatch(car.options);
                return;
            }
            case NOTIFY_IMAGE_REQUIRED:
                // Passes a null title, so only the message and the OK button show.
                ErrorFormat.show(null, texts.vehiclePhotoRequiredText(), okButton(texts), view.dialogs);
                return;
            case SHOW_EDIT_IMAGE_OPTIONS: {
                DialogBuilder dialog = new DialogBuilder(5);
                dialog.addCancel(new EventFactory(8), texts.cancelLabel());
                dialog.addOption(new ValueFactory(9), texts.cameraLabel());
                dialog.addOption(new ValueFactory(10), texts.galleryLabel());
                // Removing is offered only while there is a photo.
                if ((Boolean) payload) {
                    dialog.addOption(new ValueFactory(11), texts.removePhotoLabel());
                }
                view.dialogs.show(dialog.build());
                return;
            }
            case SHOW_INPUT_ERROR:
                showInputError(view, texts, (VehicleValidationError) payload);
                return;
            case SHOW_INVALID_MODEL_ERROR:
                view.driverModel.setMessage(texts.invalidValueText());
                view.driverModel.focus();
                return;
            case SHOW_PASSENGER_NUMBER_ERROR: {
                PairedList range = (PairedList) payload;
                // The pair's two values become strings for the range text; a pair of 1 and 4 gives
                // passengerRangeText("1", "4").
                view.actionModel.setMessage(texts.passengerRangeText(String.valueOf(range.first), String.valueOf(range.second)));
                view.actionModel.focus();
                return;
            }
            case SHOW_UPDATE_ACCOUNT_ERROR:
                // Builds the message from the profile error code, with null as describe's third
                // argument.
                ErrorFormat.show(texts.vehicleTitle(), ErrorMessages.describe(texts, (ProfileErrorCode) payload, null), okButton(texts), view.dialogs);
                return;
            case SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR:
                // Retrying sends the vehicle again (ValueFactory 12: CONFIRM).
                ErrorFormat.show(texts.errorTitle(), texts.errorMessage(),
                        new ActionItem(new ValueFactory(12), new ButtonSpec(texts.retryText(), ButtonStyle.PRIMARY)), view.dialogs);
                return;
            case SHOW_LOAD_IMAGE_ERROR:
                ErrorFormat.show(texts.errorTitle(), texts.errorMessage(), okButton(texts), view.dialogs);
                return;
            case SHOW_HELP:
                view.pricingCard.setVisible((Boolean) payload);
                return;
            // Any other VehicleEditAction is ignored.
            default:
        }
    }

    /**
     * The OK button answers with EventFactory 8, the same factory as the cancel actions in the
     * dialogs above.
     */
    private static ActionItem okButton(SessionInfo texts) {
        return new ActionItem(new EventFactory(8), new ButtonSpec(texts.okLabel(), ButtonStyle.PRIMARY));
    }

    /** The first failing field shows the message and takes the focus. */
    private static void showInputError(DriverVehicleFragment view, SessionInfo texts, VehicleValidationError error) {
        // Maps each validation error to a field and a message. YEAR_EMPTY gives the year field
        // with the required text, and YEAR_INVALID the same field with the invalid text. Every
        // error not listed falls to the passenger field with the required text.
        IntegerBinder field;
        String message;
        switch (error) {
            case MODEL_INVALID:
                field = view.driverModel;
                message = texts.invalidValueText();
                break;
            case COLOR_INVALID:
                field = view.vehicleModel;
                message = texts.invalidValueText();
                break;
            case YEAR_EMPTY:
                field = view.documentModel;
                message = texts.requiredFieldText();
                break;
            case YEAR_INVALID:
                field = view.documentModel;
                message = texts.invalidValueText();
                break;
            case PLATE_NUMBER_INVALID:
                field = view.paymentModel;
                message = texts.invalidValueText();
                break;
            default:
                field = view.actionModel;
                message = texts.requiredFieldText();
                break;
        }
        // The message is set before the field takes the focus.
        field.setMessage(message);
        field.focus();
    }
}
