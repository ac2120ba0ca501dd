/*
 * Shows the list of app restrictions and lets the user open a restriction's settings, close the
 * screen, or record a denial. applyState takes the restrictions store, and subscribeLifecycle
 * pushes the mapped items and the requestMode flag to the view. onEvent dispatches on the action
 * ordinal. createHost builds a kind-5 ScreenPresenter whose ListingView gets a back arrow, texts,
 * a click factory and a visible secondary button.
 */
package app.driver.ui;

import event.Event;
import app.driver.offer.OfferFunction;
import app.inject.AppComponent;
import app.driver.event.MenuEvent;
import app.connection.BaseConnectionManager;
import app.offers.ValueExtractor;
import common.Restriction;
import app.listingview.ListingView;
import rules.RestrictionsStore;
import app.screens.ScreenPresenter;
import app.core2.SettingsStore;
import app.shell.ComponentContainer;
import app.factory2.PreferenceStore;
import app.core4.ListMerger;
import app.ui.events.RestrictionAction;

import java.util.ArrayList;
import java.util.Optional;

public final class RestrictionsPresenter extends BaseSettingsFragment {
    public RestrictionsStore restrictions;
    public final boolean requestMode;

    public RestrictionsPresenter(ComponentContainer container, boolean requestMode) {
        super(container);
        this.requestMode = requestMode;
        eventFactory = new EventFactory(5);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        ArrayList items = restrictions.items;
        ArrayList list = ListMerger.map(items, new ValueExtractor(6));
        setViewValue(RestrictionAction.SET_RESTRICTIONS_DATA, list);
        boolean requestMode = this.requestMode;
        Boolean requestModeValue = requestMode;
        setViewValue(RestrictionAction.SET_REQUEST_MODE, requestModeValue);
        // In request mode, if any item matches ValueExtractor kind 7, the view is told to disallow
        // skipping. Outside request mode the list is never searched.
        if (requestMode && ListMerger.find(items, new ValueExtractor(7)) != null) {
            sendViewCommand(RestrictionAction.DISALLOW_TO_SKIP);
        }
    }

    @Override
    public final void applyState(AppComponent component) {
        stateHolder = component.createWatcher();
        lifecycleHelper = component.createBundle();
        restrictions = (RestrictionsStore) component.core.restrictionsProvider.get();
    }

    @Override
    public final void onEvent(Event event) {
        Event restrictionsEvent = (MenuEvent) event;
        int ordinal = ((app.driver.event.RestrictionAction) restrictionsEvent.kind).ordinal();
        // Ordinal 0 opens the settings of the restriction at the payload index, and an index
        // outside restrictions.items throws IndexOutOfBoundsException. Ordinal 1 closes the
        // screen. Ordinal 2 records the denial and then closes. Any other ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                SettingsStore settings = restrictions.settings;
                String denied = String.valueOf(true);
                PreferenceStore preferences = settings.preferences;
                // The value is written to storage before the subject is told, so a listener that
                // rereads storage sees "true". The subject is notified only when one is registered
                // for this key.
                preferences.store.storage.putString("pref_restrictions_request_denied", denied);
                d50.o_2 observer = (d60.o_2) preferences.store.subjects.get("pref_restrictions_request_denied");
                if (observer != null) {
                    observer.onNext(Optional.ofNullable(denied));
                }
                close();
                return;
            }
            close();
            return;
        }
        ((Restriction) restrictions.items.get((Integer) restrictionsEvent.payload)).openSettings();
    }

    @Override
    public final BaseConnectionManager createHost() {
        ScreenPresenter presenter = new ScreenPresenter(getResourceProvider(), 5);
        ListingView view = (ListingView) presenter.handler;
        view.menuBinder.setIcon(presenter.navigator.load("ARROW_LEFT"));
        view.titleBinder.setText(presenter.strings().restrictionsTitle());
        view.emptyView.setText(presenter.texts().restrictionsSubtitle());
        view.titleLabel.setText(presenter.strings().restrictionsDescription());
        view.list.setOnClick(new OfferFunction(14));
        // The secondary button is shown on every restrictions screen, whatever requestMode is.
        view.secondaryButton.setVisible(true);
        return presenter;
    }
}
