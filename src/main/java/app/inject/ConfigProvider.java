/*
 * Hands out one dependency per kind. Kind 0 gives the settings component's feature string. Kind 1
 * gives the message router from a component holder's getThird() provider. Any other kind gives the
 * TopUpManager from the holder's extras provider. Each branch casts source to the type its kind
 * expects, so a source of the wrong type fails with ClassCastException, and each product goes
 * through ob.a_2.d before it is returned.
 */
package app.inject;

import app.di3.SettingsComponent;
import app.navigation.ComponentHolder;
import topup.TopUpManager;

public final class ConfigProvider implements w30.f_2 {

    public final int kind;
    public final Object source;

    public ConfigProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override public final Object get() {
        switch (kind) {
            case 0:
                {
                    String feature = (String) ((SettingsComponent) source).featureProvider.get();
                    ob.a_2.d(feature);
                    return feature;
                }
            case 1:
                {
                    // Kind 1 uses the holder's source provider, the default branch the app holder's fourth
                    // provider.
                    MessageRouter router = (MessageRouter) ((w30.f_2) ((ComponentHolder) source).getThird()).get();
                    ob.a_2.d(router);
                    return router;
                }
            default:
                {
                    TopUpManager timeline = (TopUpManager) ((w30.f_2) ((ComponentHolder) source).extras).get();
                    ob.a_2.d(timeline);
                    return timeline;
                }
        }
    }
}
