/*
 * Final EventMessage subtype; its constructor hands event and data straight to EventMessage.
 */
package app.driver.event;

import messaging.EventMessage;

public final class JobListMessage extends EventMessage {
  public JobListMessage(Enum event, Object data) {
    super(event, data);
  }
}
