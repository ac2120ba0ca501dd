package app.driver.router;

import app.listen.EndpointListener;
import app.ui.model.ScreenListener;

/**
 * Combines the endpoint and screen listener contracts into one type.
 */
public interface RouterHost extends EndpointListener, ScreenListener {
}
