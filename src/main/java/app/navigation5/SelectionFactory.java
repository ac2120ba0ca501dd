package app.navigation5;

import app.driver.ui.LocationPermissionPage;

import app.shell.ComponentContainer;

import java.util.Set;
import java.util.function.Supplier;

import app.ui.model.TransitionType;

import controller.BaseController;

/**
 * Single-purpose supplier that builds a new LocationPermissionPage with ids and enabled on
 * every call, always with the TO_BOTTOM transition.
 */
public final class SelectionFactory implements Supplier {

    public final ScreenHost context;
    public final Set ids;
    public final boolean enabled;

    @Override
    public final Object get() {
        BaseController service = new LocationPermissionPage((ComponentContainer) this.context.container, this.ids, this.enabled);
        service.layoutDirection = TransitionType.TO_BOTTOM;
        return service;
    }

    public SelectionFactory(ScreenHost context, Set ids, boolean enabled) {
        this.context = context;
        this.ids = ids;
        this.enabled = enabled;
    }
}
