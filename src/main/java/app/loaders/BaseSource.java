package app.loaders;

/**
 * A DNS-over-HTTPS source's description (app.imagehelper.DispatchTask's default kind): [cache] is
 * the name the built source answers under, so that its answers are cached apart from other
 * sources'.
 */
public class BaseSource {
    public final String cache;

    public BaseSource(String cache) {
        this.cache = cache;
    }
}
