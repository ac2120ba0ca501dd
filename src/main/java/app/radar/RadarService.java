package app.radar;

import app.api.ApiDisposeObject;
import app.api.ObjectType;
import app.chat.ChatMapper;
import app.inject.MessageRouter;
import drivermessages.DriverMessageRelay;

/**
 * The drivers radar's server side (app.core3.SettingsObserver's source, the drivers control that
 * DriverMainPresenter switches with ViewRadarMessage): while the radar is on, the server sends each
 * radar driver's status as an UpdateDriverDriverMessage (411), which app.chat.ChatMapper kind 22
 * relays (drivermessages.DriverMessageRelay) out on {@link #pushDispatcher}, and disposes of a
 * driver that left the radar as a RADAR_DRIVER object, whose id goes out on {@link #pricingDispatcher} (SettingsObserver files both into the drivers
 * repository: DispatchTask kind 0 adds or updates a driver, StoreUpdate kind 2 removes one). The
 * object type of the disposal is assumed (RADAR_DRIVER: the radar's own object type). {@link #store}
 * is the session store the offer watcher reads the current order from (held untyped, as its reader
 * casts it).
 */
public final class RadarService {
    public final MessageRouter router;
    public final Object store;
    public final d60.h_2 pushDispatcher = new d60.h_2();
    public final d60.h_2 pricingDispatcher = new d60.h_2();

    public RadarService(MessageRouter router, Object store) {
        this.router = router;
        this.store = store;
        // The drivers' handler is ChatMapper kind 22 (into the relay's messages).
        DriverMessageRelay drivers = new DriverMessageRelay();
        drivers.messages.subscribe(pushDispatcher);
        router.addHandler(411, new ChatMapper(drivers, 22));
        router.register(ObjectType.RADAR_DRIVER, disposed -> pricingDispatcher.onNext(((ApiDisposeObject) disposed).objectId));
    }
}
