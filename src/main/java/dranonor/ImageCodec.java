package dranonor;

import java.util.function.Function;

/**
 * The number formats' cache factory (kind 0; FormatFactory and NumberFormats compute the cache
 * entry of a locale with it): a locale gives its NumberFormatterImpl.
 */
public final class ImageCodec implements Function {
    public final int kind;

    public ImageCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object locale) {
        return new NumberFormatterImpl((CoreLocale) locale);
    }
}
