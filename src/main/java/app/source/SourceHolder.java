package app.source;

import java.util.function.Consumer;

import controller.ImageSource;

/**
 * A screen's image picker (app.binding4.ImageSourceBinder binds it: AccountSettingsPresenter's
 * imagePicker on the user-info screen, dranonor.ActivityFieldGetter kind 20): it hands the images
 * picked through it to its listeners, and opens the source the user chooses (camera or gallery),
 * as app.platform.MediaPickerHandler.onPickerAction does for the screen's activity.
 */
public interface SourceHolder {
    /** Adds a listener for the picked images (ImageSourceBinder: its relay). */
    void addListener(Consumer listener);

    /** Opens the chosen source (AccountSettingsPresenter's ImagePicker.launch). */
    void launch(ImageSource source);
}
