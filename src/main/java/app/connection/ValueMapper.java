/*
 * Function that turns a stream value into a call to EmailRequest.handle, choosing the event by
 * mode: 0 a date change, 1 a verification code check, and any other value an amount change.
 */
package app.connection;

import java.util.Optional;

import app.driver.event.AmountChangeEvent;

import functions.ErrorListener;

import app.events.DateSelectionEvent;
import app.events.DeleteVerificationEvent;

import app.dispatch8.EmailRequest;

public final class ValueMapper implements ErrorListener {
    public final int mode;
    public final EmailRequest mapper;

    public ValueMapper(EmailRequest emailRequest, int i) {
        this.mode = i;
        this.mapper = emailRequest;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // An empty Optional passes null as the new date.
                return this.mapper.handle(DateSelectionEvent.DATE_CHANGED, ((Optional) obj).orElse(null));
            case 1:
                Optional optional = (Optional) obj;
                return this.mapper.handle(DeleteVerificationEvent.CHECK_VERIFICATION_CODE, optional.orElse(null));
            default:
                // The value must be a Long, passed as is, so a null stays null.
                return this.mapper.handle(AmountChangeEvent.CHANGE_AMOUNT, (Long) obj);

        }
    }
}
