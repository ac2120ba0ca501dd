/*
 * Holds timeout, delay and flag options along with a sampling config and an optional preference.
 * equals and hashCode cover all eight fields, so two instances with default values are equal.
 */
package app.scheme;

import java.util.Objects;

import model.LazyFactoryHelper;
import library.throttle.LibraryThrottleConfig;

public final class OptionsScheme extends LazyFactoryHelper {

  public long minTimeout = 1L;

  public long maxTimeout = 1L;

  public long initialDelay = 0;

  public long maxDelay = 0;

  public boolean enabled = false;

  public boolean verbose = false;

  public LibraryThrottleConfig sampling;

  /**
   * Boxed, so null means unset and is unequal to false in equals.
   */
  public Boolean preferred;

  @Override
  public final boolean equals(Object o) {
    if (o == null || getClass() != o.getClass()) return false;
    // Primitives are compared with ==, and the two object fields are compared null-safely.
    OptionsScheme that = (OptionsScheme) o;
    return minTimeout == that.minTimeout && maxTimeout == that.maxTimeout
      && initialDelay == that.initialDelay && maxDelay == that.maxDelay
      && enabled == that.enabled && verbose == that.verbose && Objects.equals(
      sampling, that.sampling) && Objects.equals(preferred, that.preferred);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
      minTimeout, maxTimeout, initialDelay, maxDelay, enabled, verbose,
      sampling, preferred);
  }

}
