/*
 * Immutable pair of a language and an optional region, used as a locale key. It has a tag form,
 * value equality and a hash over both fields.
 */
package dranonor;

import app.util.UtilsKt;

import java.util.Objects;

import app.text.MaskFormatter;

public final class CoreLocale {
    public static final CoreLocale ENGLISH = new CoreLocale("en", null);

    /**
     * Joins with an underscore only when a region exists: language "pt" with region "BR" gives
     * "pt_BR", while ENGLISH gives just "en".
     */
    public String toTag() {
        String str = this.language;
        String str2 = this.region;
        return str2 != null ? UtilsKt.concatThreeStrings(str, "_", str2) : str;
    }

    public final String language;
    public final String region;

    /** The locale's tag under the name app.logging.ServiceSupplier kind 16 reads it by. */
    public String getLocaleName() {
        return toTag();
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public CoreLocale(String str, String str2) {
        this.language = str;
        this.region = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            Class<?> cls2 = obj.getClass();
            if (CoreLocale.class == cls2) {
                CoreLocale coreLocale = (CoreLocale) obj;
                // language is dereferenced directly, so it must not be null. region may be null,
                // and a null region matches only another null region.
                return this.language.equals(coreLocale.language) && Objects.equals(this.region, coreLocale.region);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.language.hashCode();
        return Objects.hashCode(this.region) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        String str = this.language;
        String str2 = this.region;
        return MaskFormatter.concat("CoreLocale{language='", str, "', region='", str2, "'}");
    }
}
