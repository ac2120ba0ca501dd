/*
 * Holds a text field and an optional ping jitter, and compares, hashes and prints itself by both
 * fields.
 */
package app.scheme;

import java.util.Objects;

import model.LazyFactoryHelper;

public final class EntropyConfigScheme extends LazyFactoryHelper {

  public String trash;

  public Long pingJitter;

  @Override
  public final boolean equals(Object o) {
    // The exact-class check makes subclass instances unequal, and two null fields compare equal.
    if (o == null || getClass() != o.getClass()) return false;
    EntropyConfigScheme that = (EntropyConfigScheme) o;
    return Objects.equals(trash, that.trash) && Objects.equals(
      pingJitter, that.pingJitter);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(trash, pingJitter);
  }

  @Override
  public final String toString() {
    return "EntropyConfigScheme{" + "trash='" + trash + '\'' + ", pingJitter=" + pingJitter + '}';
  }
}
