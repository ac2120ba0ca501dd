/*
 * Supplies a new AddressPickerMessage on each get() call, carrying the stored OrderActionEvent and
 * null data.
 */
package app.driver.state;

import java.util.function.Supplier;

import app.driver.event.AddressPickerMessage;
import app.driver.event.OrderActionEvent;

public final class OrderEventSupplier implements Supplier<Object> {
  public final OrderActionEvent event;
  public final int index;

  public OrderEventSupplier(OrderActionEvent event, int i) {
    this.index = i;
    this.event = event;
  }

  @Override
  public final Object get() {
    // All three branches build the same message, so the result does not depend on index.
    switch (this.index) {
      case 0: return new AddressPickerMessage(event, null);
      case 1: return new AddressPickerMessage(event, null);
      default: return new AddressPickerMessage(event, null);
    }
  }
}
