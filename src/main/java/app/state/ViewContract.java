/*
 * Combines the navigation and map-layer callbacks in one view type, so a single view can serve
 * both.
 */
package app.state;

import app.ui.model.NavigationView;

import app.map3.LayerCallback;

public interface ViewContract extends NavigationView, LayerCallback {
}
