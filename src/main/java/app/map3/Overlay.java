/*
 * Base for map overlays, holding the handle that MapLayer.addOverlay assigns.
 */
package app.map3;

import app.driver.orders.ActionConsumer;
import app.binding4.Observer;

public abstract class Overlay implements Observer {
    public ActionConsumer cancelHandle;
}
