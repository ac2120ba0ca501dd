package images;

/**
 * An image that a view can show (a drawable resource, a picked file ...). The owner releases it
 * when done, which frees whatever the source holds.
 */
public interface ButtonConfig {
    void release();
}
