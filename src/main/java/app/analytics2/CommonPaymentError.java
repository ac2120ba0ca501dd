package app.analytics2;

/**
 * The crypto part of the network config that scheme.SchemeRegistry holds (its cryptoConfig). No
 * caller reads a member, so the type only names the role (assumed).
 */
public interface CommonPaymentError {
}
