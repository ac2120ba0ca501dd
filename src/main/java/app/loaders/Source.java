package app.loaders;

/**
 * The DNS-over-HTTPS source that app.imagehelper.DispatchTask's default kind turns into an
 * app.source.SourceAdapter for each endpoint (named by [cache]).
 */
public final class Source extends BaseSource {
    public Source(String cache) {
        super(cache);
    }
}
