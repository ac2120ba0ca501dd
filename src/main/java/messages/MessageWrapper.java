/*
 * Base holder of one payload, plus a disposed flag and a reference count that MessageCollection
 * reads when it decides whether to iterate or remove a wrapper.
 */
package messages;

import message.Message2;
import app.util.UtilsKt;

public abstract class MessageWrapper<T>
{
  public boolean disposed;
  public long refCount;
  public T payload;

  public boolean hasPayload()
  {
    return payload != null;
  }

  public void setPayload(Message2 message)
  {
    // Unchecked cast: any Message2 is stored whatever T is.
    payload = (T) message;
  }

  @Override
  public final String toString()
  {
    return UtilsKt.concat("MessageWrapper<", String.valueOf(payload), ">");
  }
}
