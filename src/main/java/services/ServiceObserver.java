package services;

/**
 * Told of the processor's service life (RideProcessor.addServiceObserver replays the registry's
 * current state to a late observer in this order): created, started, connected, authorized with
 * the driver's profile, and each status.
 */
public interface ServiceObserver {
    void onCreated();

    void onStarted();

    void onConnected();

    void onAuthorized();

    void onProfile(Object profile);

    void onState(int status);
}
