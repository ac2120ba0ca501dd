/*
 * Order cancel event; the constructor forwards its action enum and payload to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class OrderCancelEvent extends SuccessState {
    public OrderCancelEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
