/*
 * Presents key/value pairs stored alternately in a flat array as an immutable set of Map.Entry
 * objects, with membership answered by the backing ImmutableMap. The entry list view is built on
 * first copyInto or iterator call and cached in asList, and size is half the array length.
 */
package app.obvedex;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
  public final transient int entryCount;
  public final transient ImmutableMap map;
  public final transient Object[] values;

  public ImmutableEntrySet(ImmutableMap map, Object[] objArr) {
    this.map = map;
    this.values = objArr;
    // One entry for each key/value pair in the array.
    this.entryCount = objArr.length / 2;
  }

  @Override
  public final int copyInto(Object[] objArr) {
    // Built on first use and cached in asList, so copyInto and iterator share one list.
    ImmutableList immutableList = this.asList;
    if (immutableList == null) {
      immutableList = createEntryList();
      this.asList = immutableList;
    }
    return immutableList.copyInto(objArr);
  }

  @Override
  public final boolean contains(Object obj) {
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      Object key = entry.getKey();
      Object value2 = entry.getValue();
      // Example: with the map holding k1 to v1, the entry (k1, v1) is contained but (k1, v2) is
      // not, and an entry with a null value never is.
      if (value2 != null && value2.equals(this.map.get(key))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Iterator iterator() {
    ImmutableList immutableList = this.asList;
    if (immutableList == null) {
      immutableList = createEntryList();
      this.asList = immutableList;
    }
    return immutableList.listIterator(0);
  }

  public final ImmutableList createEntryList() {
    return new MapEntryList(this);
  }

  @Override
  public final int size() {
    return this.entryCount;
  }
}
