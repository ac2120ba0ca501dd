package app.source;

import java.util.function.Consumer;

import controller.PickerCallback;

/**
 * A screen's image picker (app.binding4.ImageSourceBinder binds it: AccountSettingsPresenter's
 * imagePicker on the user-info screen, dranonor.ActivityFieldGetter kind 20): it hands the images
 * picked through it to its listeners, and opens the source the user chooses (camera or gallery)
 * through the bound picker callback (app.platform.MediaPickerHandler).
 */
public interface SourceHolder {
    /** Adds a listener for the picked images (ImageSourceBinder: its relay). */
    void addListener(Consumer listener);

    /** Binds the picker callback the chosen source is handed to. */
    void bind(PickerCallback callback);
}
