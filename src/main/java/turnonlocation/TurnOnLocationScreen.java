package turnonlocation;

/**
 * The screen contract DriverTurnOnLocationServicesActivity implements; no caller uses a member of it.
 */
public interface TurnOnLocationScreen {
}
