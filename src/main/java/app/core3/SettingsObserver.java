/*
 * Connects a RadarService to a monitor ComponentHolder and switches the radar on or off. The
 * constructor maps pushDispatcher items through StreamFactory kind 0 and pricingDispatcher items
 * through StreamFactory kind 1, and keeps both subscriptions in disposables. loadSetting sends a
 * ViewRadarMessage carrying the requested flag through the service's router. It then attaches a
 * callback built from the flag and the service.
 */
package app.core3;

import app.api.ViewRadarMessage;
import app.inject.MessageRouter;
import app.navigation.ComponentHolder;
import app.radar.RadarService;

import java.util.Objects;

import q50.g0_2;

public final class SettingsObserver implements DriversControlSwitch {
    public final RadarService settings;

    public final ComponentHolder repository;

    public final e50.b_2 disposables = new e50.b_2(0);

    /** The drivers-control state DriverMainPresenter follows (requested ids, state changes). */
    public final DriversControlState state = new DriversControlState();

    public SettingsObserver(RadarService settingsService, ComponentHolder monitorHelper) {
        this.settings = settingsService;
        this.repository = monitorHelper;

        // Both dispatchers are cast to d60.h_2, so any other type throws ClassCastException during
        // construction.
        d60.h_2 pushDispatcher = (d60.h_2) settingsService.pushDispatcher;
        StreamFactory updateMapper = new StreamFactory(monitorHelper, 0);
        pushDispatcher.getClass();

        d50.a_2 onExecutor = new g0_2(pushDispatcher, updateMapper);
        e50.c_2 disposable1 = e0.d_2.z(onExecutor).j();

        d60.h_2 pricingDispatcher = (d60.h_2) settingsService.pricingDispatcher;

        // Null check on the holder before the second mapper captures it.
        Objects.requireNonNull(monitorHelper);
        StreamFactory removalMapper = new StreamFactory(monitorHelper, 1);



        pricingDispatcher.getClass();
        d50.a_2 onExecutor2 = new g0_2(pricingDispatcher, removalMapper);
        e50.c_2 disposable2 = e0.d_2.z(onExecutor2).j();
        this.disposables.d(disposable1, disposable2);



    }


    public final d50.a_2 loadSetting(boolean z) {
        RadarService settings = this.settings;
        settings.getClass();

        // Autoboxes the flag, so enable is never null when set from this method.
        Boolean bool = z;
        ViewRadarMessage vc = new ViewRadarMessage();
        vc.enable = bool;

        MessageRouter router = (MessageRouter) settings.router;
        // send is called immediately, when loadSetting runs. Its result is combined with the
        // callback by m50.a_2 and then returned.
        d50.a_2 future = router.handlers.send(vc);

        com.google.firebase.messaging.r_2 callback = new com.google.firebase.messaging.r_2(z, settings);

        d50.a_2 completable = e0.d_2.z(new m50.a_2(3, future, callback));

        return completable;
    }

}
