/*
 * Wraps a ClientEtaMessage and, at construction, builds one TypedWrapper per driver session in it,
 * in list order. Each session's driver can then be read as a User, and a null session list leaves
 * the list empty.
 */
package messages;

import app.api.ClientEtaMessage;
import app.api.DriverSession;
import app.model3.Identifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MessageListWrapper extends MessageWrapper
{
  /**
   * Holds TypedWrappers, one per driver session, filled only by the constructor.
   */
  public final ArrayList messages = new ArrayList();

  public MessageListWrapper(ClientEtaMessage etaMessage)
  {
    payload = etaMessage;
    Identifier etaId = etaMessage.etaId;
    List driverSessions = etaMessage.driverSessions;
    if (driverSessions == null) {
      driverSessions = Collections.EMPTY_LIST;
    }
    Iterator iterator = driverSessions.iterator();
    while (iterator.hasNext())
    {
      DriverSession driverSession = (DriverSession)iterator.next();
      TypedWrapper typedWrapper = new TypedWrapper();
      typedWrapper.payload = driverSession;
      messages.add(typedWrapper);
    }
  }
}
