package app.obvedex;

/** The analytics library's version, as AppTracker's start-up log line names it (value assumed). */
public final class ImageCodec {
    public static final String VERSION = "4";

    private ImageCodec() {
    }
}
