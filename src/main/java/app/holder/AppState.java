package app.holder;

import app.api.BrandConfig;

/**
 * The signed-in session's app state as AddCardPresenter reads it from its appSession holder
 * (`data.settings.brand`, the brand's settings, whose environment decides the demo card prefill).
 * client.ServiceClient (the value FleetListPresenter puts in that holder) is one. The brand settings
 * start as an empty BrandConfig (no environment) and hold the server's BrandConfig (type 262) once
 * whoever receives it sets it (nothing does yet; assumed).
 */
public class AppState {
    public final Data data = new Data();

    public static final class Data {
        public final Settings settings = new Settings();
    }

    public static final class Settings {
        /** The brand's settings (a BrandConfig). */
        public Object brand = new BrandConfig();
    }
}
