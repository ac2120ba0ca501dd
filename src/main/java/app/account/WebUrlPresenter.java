/*
 * Screen controller for a URL view. A close event closes the screen. A URL event reads the
 * externalBrowser entry from the map that com.bumptech.glide.d_2.k builds from the URL. If that
 * entry is "true" in any letter case, the URL is sent to open externally; otherwise it is posted
 * to the in-app view wrapped in a Label. createHost builds a ScreenController with its action view
 * hidden.
 */
package app.account;

import app.connectivity.ScreenController;
import app.connection.BaseConnectionManager;
import app.core4.ListMerger;
import app.events.MenuEvent;
import app.events.OpenUrlEvent;
import app.shell.ComponentContainer;
import app.state2.Label;
import app.state2.ScreenState;
import contact.UrlOpenEvent;
import controller.BaseScreenController;
import event.Event;
import java.util.Objects;

public final class WebUrlPresenter extends BaseScreenController {

    public WebUrlPresenter(ComponentContainer compoenentContainer) {
        super(compoenentContainer);
    }

    @Override
    public final void onEvent(Event event) {
        Event typed = (MenuEvent)event;
        OpenUrlEvent type = (OpenUrlEvent)typed.type;
        switch(type.ordinal()) {
            case 0:
                this.close();
                return;
            case 1:
                final String url = (String)typed.payload;
                UrlOpenEvent postUrl = UrlOpenEvent.POST_URL;
                try {
                    String external = (String) com.bumptech.glide.d_2.k(url).get("externalBrowser");
                    // The check ignores case, so "True" and "TRUE" open externally, while "yes" or
                    // a missing value use the in-app view.
                    if (ListMerger.isNotEmpty(external) && Objects.equals(external.toLowerCase(), "true")) {
                        this.emit(UrlOpenEvent.OPEN_URL_EXTERNAL, url);
                        return;
                    }
                    this.emit(postUrl, new Label(url));
                    return;
                } catch (Exception e) {
                    this.log.error("Error on handle url from platform.", e);
                    this.emit(postUrl, new Label(url));
                    return;
                }
            default:
        }
    }


    @Override
    public final void initDependencies() {
        this.processor.injector.component.getClass();
    }

    @Override
    public final BaseConnectionManager createHost() {
        // The action view is hidden right after creation, so it is never shown on this screen.
        BaseConnectionManager host = new ScreenController(this.viewContext(), 18);
        ((ScreenState)host.handler).actionView.setVisible(false);
        return host;
    }
}
