package app.image;

import com.bumptech.glide.k;

/**
 * IMAGE REQUEST BUILT FROM A STRING
 */
public final class ImageLoadRequest extends k
{
    /**
     * The string goes unchanged to the superclass.
     */
    public ImageLoadRequest(String url) {
        super(url);
    }
}
