package app.image;

/**
 * UNCHECKED FAILURE WITH A MESSAGE (HOST RESOLUTION: NO NAME, EMPTY HOST LIST)
 */
public final class ImageLoadRequest extends RuntimeException
{
    /**
     * The message goes unchanged to the superclass.
     */
    public ImageLoadRequest(String url) {
        super(url);
    }
}
