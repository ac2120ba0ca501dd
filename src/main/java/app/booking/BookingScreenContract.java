/*
 * Combines the navigation, layer-callback and screen view interfaces into one type with no members
 * of its own.
 */
package app.booking;

import app.map3.LayerCallback;
import app.ui.model.ScreenView;
import app.ui.model.NavigationView;

public interface BookingScreenContract extends NavigationView, LayerCallback, ScreenView {
}
