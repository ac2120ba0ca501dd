package app.core3;

/**
 * The drivers control's switch (the map's view of the other drivers, the server's "radar"): asks
 * the server to turn it on or off and completes once it has answered. app.core3.SettingsObserver
 * is the one implementation (its loadSetting sends the ViewRadarMessage); the main screen's
 * drivers-control holder (com.google.firebase.messaging.v_2, slot a) switches through it.
 */
public interface DriversControlSwitch {
    d50.a_2 loadSetting(boolean enable);
}
