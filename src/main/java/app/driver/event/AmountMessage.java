/*
 * Final EventMessage subtype; its constructor hands event and data straight to EventMessage.
 */
package app.driver.event;

import messaging.EventMessage;

public final class AmountMessage extends EventMessage {
  public AmountMessage(Enum event, Object data) {
    super(event, data);
  }
}
