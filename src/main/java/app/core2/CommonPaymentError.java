package app.core2;

/**
 * The device's state as ConnectivityMonitor reports it (location services, GPS, network); the
 * permission checkers read it through ConnectivityMonitor, the one implementer.
 */
public interface CommonPaymentError {
}
