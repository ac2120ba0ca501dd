package app.media;

import images.ButtonConfig;

/**
 * The promo screen's image (app.screens.ScreenPresenter, variant 7, SHOW_IMAGE): the url the promo
 * gives, shown by its AvatarView as a remote image, loaded with Glide (a data URI as well).
 */
public final class MediaContent implements ButtonConfig {
    public final String url;

    public MediaContent(String url) {
        this.url = url;
    }

    public static MediaContent of(String url) {
        return new MediaContent(url);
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
