/*
 * Combines config listening, map layer callbacks and rendering into one type, and adds no members
 * of its own.
 */
package app.driver.state;

import app.connection.ConfigListener;
import app.map3.LayerCallback;
import app.render.Renderable;

public interface OrderDetailView extends ConfigListener, LayerCallback, Renderable {
}
