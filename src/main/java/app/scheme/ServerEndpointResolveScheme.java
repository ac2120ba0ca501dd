/*
 * Groups a network request scheme, options, entropy config and a log id into one value that is
 * compared field by field. Equality and hashing delegate to each nested scheme's own equals and
 * hashCode, so two instances match only when every nested option matches.
 */
package app.scheme;

import java.util.Objects;

import model.LazyFactoryHelper;
import scheme.NetworkRequestScheme;

public final class ServerEndpointResolveScheme extends LazyFactoryHelper {

  public NetworkRequestScheme networkRequestScheme;

  public OptionsScheme optionsScheme;

  public EntropyConfigScheme entropyConfigScheme;

  public String logId;

  @Override
  public final boolean equals(Object o) {
    if (o == null || getClass() != o.getClass()) return false;
    ServerEndpointResolveScheme that = (ServerEndpointResolveScheme) o;
    return Objects.equals(networkRequestScheme, that.networkRequestScheme)
      && Objects.equals(optionsScheme, that.optionsScheme)
      && Objects.equals(entropyConfigScheme, that.entropyConfigScheme)
      && Objects.equals(logId, that.logId);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
      networkRequestScheme, optionsScheme, entropyConfigScheme, logId);
  }

  @Override
  public final String toString() {
    // Nested schemes print through their own toString. OptionsScheme declares none, so it prints
    // with the toString it inherits.
    return "ServerEndpointResolveScheme{" + "networkRequestScheme=" + networkRequestScheme
      + ", optionsScheme=" + optionsScheme + ", entropyConfigScheme=" + entropyConfigScheme
      + ", logId='" + logId + '\'' + '}';
  }
}
