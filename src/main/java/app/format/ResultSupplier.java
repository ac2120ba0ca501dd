/*
 * Looks up the SessionInfo for the AppContext's locale anew on every get, with no caching. Either
 * kind runs the same lookup: first the full locale tag, then the bare language if that fails and
 * the locale has a region, and finally a new FallbackSessionInfo built with 11. So get never
 * returns null.
 */
package app.format;

import localization.CoroutineUtils;
import dranonor.CoreLocale;
import strings.FallbackSessionInfo;
import strings.SessionInfo;
import app.context.AppContext;

import java.util.function.Supplier;

public final class ResultSupplier implements Supplier {
    public final int kind;
    public final AppContext source;

    public ResultSupplier(AppContext source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    CoreLocale coreLocale = this.source.locale;
                    // Trying the full tag first lets a region-specific entry take precedence over
                    // the language-wide one.
                    SessionInfo rules = CoroutineUtils.findStrings(coreLocale.toTag());
                    if (rules == null) {
                        // A locale without a region has no shorter key to try, so it goes straight
                        // to the fallback.
                        if (coreLocale.hasRegion()) {
                            rules = CoroutineUtils.findStrings(coreLocale.language);
                            if (rules != null) {
                                return rules;
                            }
                        }
                        rules = new FallbackSessionInfo(11);
                    }
                    return rules;
                }
            default:
                {
                    CoreLocale coreLocale = this.source.locale;
                    SessionInfo formats = CoroutineUtils.findStrings(coreLocale.toTag());
                    if (formats == null) {
                        if (coreLocale.hasRegion()) {
                            formats = CoroutineUtils.findStrings(coreLocale.language);
                            if (formats != null) {
                                return formats;
                            }
                        }
                        formats = new FallbackSessionInfo(11);
                    }
                    return formats;
                }
        }
    }
}
