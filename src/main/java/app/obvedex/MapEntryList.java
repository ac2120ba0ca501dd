/*
 * Read-only list over an ImmutableEntrySet, where index i yields a new immutable entry from the
 * pair at array positions 2i and 2i+1.
 */
package app.obvedex;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableList {
  public final ImmutableEntrySet source;

  public MapEntryList(ImmutableEntrySet set) {
    this.source = set;
  }

  @Override
  public final Object get(int i) {
    // Indexes run from 0 to entryCount minus one; with 3 entries, index 3 fails here.
    Ops.checkElementIndex(i, source.entryCount);
    // Keys and values are stored alternately in one array
    int i2 = i * 2;
    // For i = 2 the key comes from position 4 and the value from position 5.
    Object obj = source.values[i2];
    // A null key or value throws NullPointerException instead of producing an entry.
    Objects.requireNonNull(obj);
    Object obj2 = source.values[i2 + 1];
    Objects.requireNonNull(obj2);
    return new AbstractMap.SimpleImmutableEntry(obj, obj2);
  }

  @Override
  public final int size() {
    return source.entryCount;
  }
}
