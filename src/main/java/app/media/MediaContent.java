package app.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Base64;

import images.ButtonState;

/**
 * The promo screen's image (app.screens.ScreenPresenter, variant 7, SHOW_IMAGE): the url the promo
 * gives, shown by its AvatarView as an image source. A data URI is its own data; any other url is
 * read and given as a data URI, labelled PNG as UriImageSource does.
 */
public final class MediaContent implements ButtonState {
    public final String url;

    public MediaContent(String url) {
        this.url = url;
    }

    public static MediaContent of(String url) {
        return new MediaContent(url);
    }

    @Override
    public final String readData() throws IOException {
        if (url.startsWith("data:")) {
            return url;
        }
        try (InputStream input = new URL(url).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            input.transferTo(bytes);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(bytes.toByteArray());
        }
    }

    /** A url holds nothing to free. */
    @Override
    public final void release() {
    }

    public final boolean equals(Object obj) {
        return (obj instanceof MediaContent) && url.equals(((MediaContent) obj).url);
    }

    public final int hashCode() {
        return url.hashCode();
    }
}
