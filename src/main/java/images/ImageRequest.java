package images;

/** A request for one image: its source (driver.ui.ViewModelGetter kind 27 reads it). */
public final class ImageRequest {
    public final ImageSource source;

    public ImageRequest(ImageSource source) {
        this.source = source;
    }
}
