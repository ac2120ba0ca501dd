/*
 * Marker type joining NavigationView and LayerCallback, which FieldExtractor casts to
 * DriverWorkingRadiusActivity.
 */
package app.driver.radius;

import app.ui.model.NavigationView;

import app.map3.LayerCallback;

public interface WorkingRadiusView extends NavigationView, LayerCallback {
}
