/*
 * Combines the NavigationView, LayerCallback and HostView roles into one type without adding
 * members.
 */
package driver.binding;

import app.ui.model.NavigationView;
import app.map3.LayerCallback;
import app.screen.HostView;

public interface DriverScreenHost extends NavigationView, LayerCallback, HostView {
}
