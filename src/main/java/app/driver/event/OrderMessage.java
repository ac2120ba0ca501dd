/*
 * Final EventMessage subtype; its constructor hands event and data straight to EventMessage.
 */
package app.driver.event;

import messaging.EventMessage;

public final class OrderMessage extends EventMessage {
  public OrderMessage(Enum event, Object data) {
    super(event, data);
  }
}
