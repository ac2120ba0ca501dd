package app.overview;

import app.api.DriverProfileExtra;
import app.core4.ServerClock;
import app.driver.router.DriverServiceActor;
import flow.Flow;

/**
 * The driver's settings as the offer screens read them (their watcher): the latest driver profile
 * the router handed to the service actor, and the base time taken from the server clock.
 */
public final class OverviewModel {
    public final DriverServiceActor actor;
    public final ServerClock clock;

    /**
     * The component holder's source set that app.inject.AppComponent.createWatcher() passes first;
     * no reader of it is shown.
     */
    public final java.util.Set entries;

    /** The model's config holder: a cb.i_2 over this model, whose changes() DriverMainPresenter follows (kind 0 assumed). */
    public final cb.i_2 configHolder = new cb.i_2(this, 0);

    /** app.inject.AppComponent.createWatcher()'s form: the bridge's source set, the settings component's events (the service actor) and bus (the server clock). */
    public OverviewModel(java.util.Set entries, DriverServiceActor actor, ServerClock clock) {
        this.entries = entries;
        this.actor = actor;
        this.clock = clock;
    }

    /** The latest driver profile (405); null until the server has sent one. */
    public final DriverProfileExtra getSettings() {
        return (DriverProfileExtra) actor.driverProfile;
    }

    /**
     * The latest driver properties (408, DriverProperties: the emergency phone DriverEventDispatcher
     * 18 lists for SOS); null until the server has sent them.
     */
    public final app.api.ProfileProperties getProfileProperties() {
        return (app.api.ProfileProperties) actor.tariffState;
    }

    /**
     * The driver profile each time the router replaces it (the actor's profile signal, which also
     * fires for the properties message: the current profile is sent again then); nothing while no
     * profile has arrived. The signal replays its latest value, so a new subscriber gets the
     * current profile at once.
     */
    @SuppressWarnings("unchecked")
    public final Flow<DriverProfileExtra> observeProfileExtra() {
        return Flow.from(actor.profileSubject
                .filter(signal -> actor.driverProfile != null)
                .map(signal -> (DriverProfileExtra) actor.driverProfile));
    }

    /**
     * {@link #observeProfileExtra()} as an Rx observable, the form ChannelSelectionPresenter
     * subscribes to (each value a DriverProfileExtra, whose tariffs ChannelsConsumer 0 lists).
     */
    public final d50.m_2 changes() {
        return d50.m_2.wrap(observeProfileExtra());
    }

    /**
     * The driver's record for the side menu (SideMenuPresenter; MenuStateHandler 2 puts its data
     * into the menu's cache): an api.DriverProfile over the record the service actor keeps, the
     * current one first and again each time the server sends it (the actor's updates signal);
     * nothing while none has arrived.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final d50.m_2 observeProfile() {
        io.reactivex.rxjava3.core.Observable signals = actor.updates;
        return d50.m_2.wrap(signals.startWithItem(rx.Preloader.INSTANCE)
                .filter(signal -> actor.currentDriver != null)
                .map(signal -> new api.DriverProfile(actor.currentDriver)));
    }

    /**
     * The driver's own record (the latest UpdateDriverMessage's, 611, that the service actor keeps);
     * null until the server has sent one (DriverHomeController, ProfilePresenter, SendMoneyPresenter).
     */
    public final app.api.Driver getDriver() {
        return (app.api.Driver) actor.currentDriver;
    }

    /**
     * The key the map's traffic layer keeps its on/off flag under (MapLayer's storage key,
     * "<key>_traffic_enabled"): the driver's id, so each driver keeps their own setting
     * (DriverMainPresenter's traffic layer, the offer screens' route layer); null until the driver's
     * record is known, which leaves the flag at its default (assumed: the callers show only
     * that an Identifier comes from here).
     */
    public final app.model3.Identifier trafficSettings() {
        app.api.Driver driver = getDriver();
        return driver != null ? driver.driverId : null;
    }

    /** trafficSettings under BasePresenter's name. */
    public final app.model3.Identifier getFormatter() {
        return trafficSettings();
    }

    /**
     * The driver profile's values as a stream (the documents screens' store, DocumentEditPresenter:
     * each value recomputes the user action, as a change of the document list does): the
     * profile each time the router replaces it, the current one first.
     */
    @SuppressWarnings("unchecked")
    public final async.ValueStream getFlow() {
        return new async.ValueStream((io.reactivex.rxjava3.core.Observable<Object>) changes());
    }

    /**
     * The driver's account as the registration screens read it (DriverRegistrationPresenter: help is
     * offered while it is not enabled): enabled once the driver's record carries no registration
     * step (every RegistrationStatus is a state before activation: incomplete, waiting, rejected, on
     * hold). Assumed: the callers show only the `enabled` read.
     */
    public final AccountProfile getProfile() {
        app.api.Driver driver = getDriver();
        return new AccountProfile(driver != null && driver.registrationStep == null);
    }

    /** The driver's account state (getProfile()). */
    public static final class AccountProfile {
        public final boolean enabled;

        public AccountProfile(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The current server time in milliseconds (the device's time while no offset is known). */
    public final long getBaseTime() {
        return clock.now();
    }

    /**
     * The settings in force now, as the add-card screen reads them at construction (AddCardPresenter:
     * sandboxMode = !current().production): production is whether the driver's profile is in the
     * production service space (a DEMO profile's cards go to the gateways' sandbox); with no profile
     * yet it counts as production (assumed).
     */
    public final Current current() {
        DriverProfileExtra profile = getSettings();
        return new Current(profile == null || profile.serviceSpace != app.api.Environment.DEMO);
    }

    /** What {@link #current()} answers. */
    public static final class Current {
        public final boolean production;

        public Current(boolean production) {
            this.production = production;
        }
    }
}
