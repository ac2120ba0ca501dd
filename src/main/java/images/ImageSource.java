package images;

/** Where an image is loaded from, resolved to what the loader takes (driver.ui.ViewModelGetter kind 28). */
public interface ImageSource {
    Object resolve();
}
