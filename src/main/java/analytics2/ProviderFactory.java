/*
 * Builds a new tracker from the module's context on every invoke, chosen by kind. Kind 0 gives a
 * FirebaseAnalyticsTracker and any other value an AppsFlyerTracker.
 */
package analytics2;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {

    public final int kind;

    public final AnalyticsModule source;

    public ProviderFactory(AnalyticsModule module, int kind) {
        this.kind = kind;
        this.source = module;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new FirebaseAnalyticsTracker(source.context);
            default:
                return new AppsFlyerTracker(source.context);
        }
    }
}
