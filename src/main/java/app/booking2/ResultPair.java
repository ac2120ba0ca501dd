/*
 * Immutable pair of a ConfigEntry snapshot and a TlsClientHello, read by StateMapper's default
 * branch.
 */
package app.booking2;

import model.ConfigEntry;
import tls.TlsClientHello;

public final class ResultPair {
  public final ConfigEntry tripSnapshot;

  public final TlsClientHello paymentMethod;

  public ResultPair(ConfigEntry tripSnapshot, TlsClientHello paymentMethod) {
    this.tripSnapshot=tripSnapshot;
    this.paymentMethod=paymentMethod;
  }
}
