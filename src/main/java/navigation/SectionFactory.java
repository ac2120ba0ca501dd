package navigation;

import app.driver.ui.ProfilePresenter;
import app.driver.ui.VehicleRegistrationPresenter;
import app.navigation5.ScreenHost;
import app.screen.DriverRegistrationPresenter;
import app.shell.ComponentContainer;
import controller.BaseController;

import java.util.function.Supplier;

/**
 * Builds the screen of one section of the account menu (AccountMenuScreen), in the navigator's
 * container, the kind picking the section: 0 the vehicle info (VehicleRegistrationPresenter, shown
 * on DriverVehicleInfoActivity: NavigationConsumer 11), 1 the documents
 * (DriverRegistrationPresenter, DocumentsActivity: NavigationConsumer 23; as the registration
 * flow's documents step builds it, ServiceSupplier 17), 2 the work profile (app.driver.ui.ProfilePresenter,
 * whose ScreenPresenter variant 13 reads DriverWorkProfileActivity: NavigationConsumer 24).
 * canEdit is the screen's edit flag, each presenter's boolean argument.
 */
public final class SectionFactory implements Supplier {
    public final int kind;
    public final ScreenHost navigator;
    public final boolean canEdit;

    public SectionFactory(int kind, ScreenHost navigator, boolean canEdit) {
        this.kind = kind;
        this.navigator = navigator;
        this.canEdit = canEdit;
    }

    @Override
    public final Object get() {
        ComponentContainer container = (ComponentContainer) this.navigator.container;
        BaseController screen;
        switch (this.kind) {
            case 0:
                screen = new VehicleRegistrationPresenter(container, this.canEdit);
                break;
            case 1:
                screen = new DriverRegistrationPresenter(container, this.canEdit);
                break;
            default:
                screen = new ProfilePresenter(container, this.canEdit);
                break;
        }
        return screen;
    }
}
