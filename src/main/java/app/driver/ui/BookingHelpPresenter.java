/*
 * Shows a fixed help screen with four booking tips, and closes it on the first kind of exit
 * action. createHost does all of the setup. It takes the watcher and bundle from the injected
 * component and builds a kind-4 ScreenPresenter. It then sets the back arrow and title on its
 * InfoView and fills the row list with four OfferInfo entries. applyState is left empty because
 * createHost already assigns stateHolder and lifecycleHelper.
 */
package app.driver.ui;

import event.Event;
import controller.ControllerConfig;
import app.driver.offer.OfferFunction;
import drawer.OfferInfo;
import app.info.InfoView;
import app.inject.AppComponent;
import app.driver.event.ExitAction;
import app.driver.event.LocationServicesEvent;
import app.connection.BaseConnectionManager;
import images.ImageLoader;
import app.binding4.ListSectionBinder;
import app.screens.ScreenPresenter;
import app.driver.core.EmptyImageSource;
import app.shell.ComponentContainer;
import strings.SessionInfo;
import app.binding4.MenuBinder;

import java.util.LinkedList;

public final class BookingHelpPresenter extends BaseSettingsFragment {
    @Override
    public final void applyState(AppComponent component) {}

    @Override
    public final void onEvent(Event event) {
        // Only the exit action with ordinal 0 closes the screen, and every other kind returns with
        // no effect. An event of another type makes these casts throw ClassCastException.
        if (((ExitAction) ((LocationServicesEvent) event).kind).ordinal() != 0) {
            return;
        }
        close();
    }

    @Override
    public final BaseConnectionManager createHost() {
        AppComponent component = processor.injector.component;
        stateHolder = component.createWatcher();
        lifecycleHelper = component.createBundle();
        ControllerConfig resources = component.core.resources();
        ob.a_2.d(resources);
        ScreenPresenter presenter = new ScreenPresenter(resources, 4);
        SessionInfo strings = presenter.strings();
        InfoView view = (InfoView) presenter.handler;
        MenuBinder backButton = view.menuBinder;
        ImageLoader images = presenter.navigator;
        backButton.setValue(images.load("ARROW_LEFT"));
        view.titleLabel.setValue(presenter.strings().bookingHelpTitle());
        ListSectionBinder itemList = view.rows;
        itemList.setItemFactory(new OfferFunction(8));
        // The icon is loaded once, and the same instance is passed to all four rows.
        EmptyImageSource icon = images.load("IC_BOOK");
        LinkedList list = new LinkedList<>();
        list.add(new OfferInfo(icon, strings.bookingHelpItem1Title(), strings.bookingHelpItem1Description()));
        list.add(new OfferInfo(icon, strings.bookingHelpItem2Title(), strings.bookingHelpItem2Description()));
        list.add(new OfferInfo(icon, strings.bookingHelpItem3Title(), strings.bookingHelpItem3Description()));
        list.add(new OfferInfo(icon, strings.bookingHelpItem4Title(), strings.bookingHelpItem4Description()));
        // The LinkedList keeps insertion order, so the items go to the view as 1, 2, 3, 4.
        itemList.setItems(list);
        return presenter;
    }

    public BookingHelpPresenter(ComponentContainer container) {
        super(container);
    }
}
