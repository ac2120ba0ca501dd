package app.locationservices;

/**
 * The screen contract DriverTurnOnLocationServicesActivity implements (its own import names it
 * turnonlocation.TurnOnLocationScreen); app.core3.ActivityFieldGetter kinds 21-26 read the
 * activity's views through it. No caller uses a member of it.
 */
public interface LocationServicesView {
}
