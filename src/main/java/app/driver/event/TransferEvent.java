/*
 * Transfer event type adding nothing beyond SuccessState's action and payload.
 */
package app.driver.event;

import app.state.SuccessState;

public final class TransferEvent extends SuccessState {
    public TransferEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
