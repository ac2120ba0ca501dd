package app.browser;

import app.binding4.Registrar;
import app.binding4.TimeLineBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The in-app browser's binders (WebBrowserActivity, an app.screens2.ContentView; built by
 * app.connectivity.ScreenController kind 9 for StatusScreenController's browser mode): the
 * toolbar's are the base's, the page (the activity's URL sink, app.offers.ValueExtractor 21) loads
 * each URL value. Null until createHandler assigns it.
 */
public final class BrowserView extends ExtendedSessionHandler {
    public TimeLineBinder content;

    public BrowserView(Registrar registrar) {
        super(registrar);
    }
}
