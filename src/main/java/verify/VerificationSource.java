package verify;

/**
 * Where the verification screens get their messages and images: the message source (wrapped
 * for the screen) and the image loader.
 */
public final class VerificationSource {
    public final Object messages;
    public final Object imageLoader;

    public VerificationSource(Object messages, Object imageLoader) {
        this.messages = messages;
        this.imageLoader = imageLoader;
    }
}
