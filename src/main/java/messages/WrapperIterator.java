/*
 * Iterates a map's wrappers, skipping disposed ones, by looking one element ahead. advance runs in
 * the constructor and after each next, so hasNext only reports whether a live wrapper is waiting.
 */
package messages;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class WrapperIterator implements Iterator
{
  public final Iterator source;
  public boolean hasCurrent;
  public MessageWrapper current;

  public WrapperIterator(HashMap map)
  {
    source = map.values().iterator();
    // Finds the first live wrapper at once so hasNext is correct before the first next.
    advance();
  }

  // Moves to the next wrapper that is not disposed
  public final void advance()
  {
    // Cleared first so an exhausted source leaves hasNext false.
    hasCurrent = false;
    current = null;
    while (true)
    {
      Iterator iterator = source;
      if (!iterator.hasNext()) {
        break;
      }
      MessageWrapper wrapper = (MessageWrapper)iterator.next();
      if (!wrapper.disposed)
      {
        hasCurrent = true;
        current = wrapper;
        return;
      }
    }
  }

  @Override
  public final boolean hasNext()
  {
    return hasCurrent;
  }

  @Override
  public final Object next()
  {
    // The disposed flag is checked when a wrapper is fetched ahead, not when it is returned, so a
    // wrapper disposed after that is still returned.
    MessageWrapper wrapper = current;
    if (wrapper == null) {
      throw new NoSuchElementException();
    }
    advance();
    return wrapper;
  }
}
