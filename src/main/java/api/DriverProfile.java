package api;

/**
 * The driver's profile as the side menu takes it (OverviewModel.observeProfile(); MenuStateHandler
 * 2 puts its {@code data} into the menu's cache): the driver's record the service actor keeps.
 */
public final class DriverProfile {
    public final Object data;

    public DriverProfile(Object data) {
        this.data = data;
    }
}
