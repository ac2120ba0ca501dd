/*
 * Keeps MessageWrappers keyed by Identifier, with subclasses supplying create() and onUpdate().
 * put stores a message in an existing or new wrapper and reports the old and new payloads to
 * onUpdate. dispose marks a wrapper disposed, reports a null new payload and removes the wrapper
 * only when no references remain. It then publishes the wrapper on disposals while it stays
 * disposed. Iteration skips disposed wrappers, and getOrCreate logs an error before creating a
 * missing entry.
 */
package messages;

import java.util.HashMap;
import java.util.Iterator;

import app.model3.Identifier;
import app.logging.Logger2;
import message.Message2;
import app.text.MaskFormatter;

public abstract class MessageCollection implements Iterable
{
  /**
   * Named after the concrete subclass, so warnings show which collection logged them.
   */
  public final Logger2 logger = Logger2.forClass(getClass());
  /**
   * Identifier to MessageWrapper; disposed wrappers kept for their references stay in this map.
   */
  public final HashMap objects = new HashMap();
  // mode 1 marks newly created wrappers as disposed
  public final int mode;
  // The wrappers disposed of here, each published once it has left the collection (or is kept only
  // for its remaining references): OfferAcceptor.offerEvents() hands them to the offer screens.
  public final d60.h_2 disposals = new d60.h_2();

  public MessageCollection(int i2)
  {
    super();
    this.mode = i2;
  }

  public abstract MessageWrapper create();

  /**
   * Does nothing but warn when the identifier is unknown.
   */
  public final void dispose(Identifier objectId)
  {

    HashMap map = this.objects;
    MessageWrapper wrapper = (MessageWrapper)map.get(objectId);

    Logger2 logger = this.logger;
    if (wrapper != null)
    {
      Message2 payload = (Message2)wrapper.payload;

      // Set before onUpdate so the subclass sees the wrapper as disposed. The checks below read
      // the flag and refCount afterwards, so onUpdate's changes to either decide the outcome.
      wrapper.disposed = true;

      onUpdate(wrapper, payload, null);
      // Example: with refCount 2 the wrapper stays in the map, this warns of 2 refs, and it is
      // still published below.
      if (wrapper.refCount != 0L || !wrapper.disposed) {
        logger.warn("Unable to dispose objectId=" + objectId + ", cause there are " + wrapper.refCount + " refs.");
      }
      if (wrapper.refCount == 0L && wrapper.disposed)
      {
        // The map must still hold this same wrapper; if onUpdate replaced the entry, this throws
        // RuntimeException after the removal.
        MessageWrapper removed = (MessageWrapper)map.remove(objectId);
        if (removed != wrapper)
        {
          throw new RuntimeException("Passed object does not match removed object.");
        }
      }
      if (wrapper.disposed)
      {
        disposals.onNext(wrapper);
      }
    }
    else
    {

      logger.warn("Unable to dispose, no object with id=" + objectId + ".");
    }


  }

  /**
   * Marks every live wrapper disposed and reports it to onUpdate with a null new payload, then
   * clears the map whatever the reference counts. Wrappers that are already disposed get no
   * onUpdate call, and nothing is published on disposals.
   */
  public final void disposeAll()
  {
    Iterator iterator = iterator();
    while (true)
    {
      WrapperIterator iterator2 = (WrapperIterator)iterator;
      // Reading hasCurrent directly is the same test as hasNext.
      boolean hasCurrent = ((WrapperIterator)iterator).hasCurrent;
      if (!hasCurrent)
      {
        break;
      }
      else
      {
        MessageWrapper wrapper = (MessageWrapper)iterator2.next();
        Message2 message = (Message2)wrapper.payload;
        wrapper.disposed = true;
        onUpdate(wrapper, message, null);
      }
    }
    objects.clear();
  }

  /**
   * A missing identifier is logged as an error with an IllegalArgumentException that is never
   * thrown. A new wrapper is then created and stored; in mode 1 it starts disposed, so iteration
   * skips it.
   */
  public final MessageWrapper getOrCreate(Identifier objectId)
  {
    HashMap map = objects;
    MessageWrapper wrapper = (MessageWrapper)map.get(objectId);
    if (wrapper == null)
    {
      String value = String.valueOf(objectId);
      String className = String.valueOf(getClass());
      String string = MaskFormatter.join("No object found with id=", value, " in collection ", className);
      IllegalArgumentException exc = new IllegalArgumentException(string);
      logger.error(exc);

      wrapper = create();
      if (this.mode == 1)
      {
        wrapper.disposed = true;
      }
      map.put(objectId, wrapper);
    }
    return wrapper;
  }

  @Override
  public final Iterator iterator()
  {
    return new WrapperIterator(this.objects);
  }

  /**
   * Unlike getOrCreate, returns null for an unknown identifier and stores nothing.
   */
  public final MessageWrapper find(Identifier objectId)
  {
    return (MessageWrapper)this.objects.get(objectId);
  }

  /**
   * newMessage is null when the wrapper is being disposed.
   */
  public abstract void onUpdate(MessageWrapper wrapper, Message2 oldMessage, Message2 newMessage);

  /**
   * Rejects a null message before touching the map. Reusing a wrapper does not clear its disposed
   * flag.
   */
  public final void put(Identifier objectId, Message2 message)
  {
    if (message == null)
    {
      throw new RuntimeException("Argument message is null");
    }
    HashMap map = objects;
    MessageWrapper wrapper = (MessageWrapper)map.get(objectId);
    if (wrapper == null)
    {
      wrapper = create();
      if (this.mode == 1) {
        wrapper.disposed = true;
      }
      map.put(objectId, wrapper);
    }


    // Captured before setPayload so onUpdate receives both the previous and the new payload.
    Message2 oldPayload = (Message2)wrapper.payload;
    wrapper.setPayload(message);
    onUpdate(wrapper, oldPayload, message);
  }
}
