/*
 * Handler for NoCodeState's code request. Its function side sends a call warning for flash-call
 * entries and builds the next flow from the controller's eventSubject. Its consumer side forwards
 * visibility for kind 1 and reports a failure for any other kind.
 */
package app.account;

import app.errors.VerificationFailure;
import app.functions.IndexedCallback;
import app.holder.IdHolder;
import app.model3.DeliveryChannel;
import app.profile.ContactEntry;
import app.util.FlowUtils;
import contact.CodeVerificationEvent;

public final class VerifyResultHandler implements g50.h_2, g50.f_2 {
    public final int kind;
    public final NoCodeState owner;

    public VerifyResultHandler(NoCodeState noCodeState, int kind) {
        this.kind = kind;
        this.owner = noCodeState;
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 1:
                owner.onVisibilityChanged(true);
                break;
            default:
                Throwable error = (Throwable) t;
                VerificationCodeController controller = owner.controller;
                // A finished controller gets no error event.
                if (controller.finished) return;
                // A VerificationFailure and any other Throwable both send SHOW_VERIFICATION_ERROR,
                // each with a different IdHolder value.
                if (error instanceof VerificationFailure) {
                    controller.sendEvent(
                            CodeVerificationEvent.SHOW_VERIFICATION_ERROR,
                            new IdHolder(11)
                    );
                } else {
                    controller.sendEvent(
                            CodeVerificationEvent.SHOW_VERIFICATION_ERROR,
                            new IdHolder(10)
                    );
                }
                break;
        }
    }

    @Override
    public Object apply_2(Object o) {
        ContactEntry contactEntry = (ContactEntry) o;
        VerificationCodeController controller = owner.controller;
        // Only FLASH_CALL entries show SHOW_CALL_WARNING and depend on eventSubject, which onEvent
        // feeds with Preloader.INSTANCE; the entry goes to the IndexedCallback.
        if (contactEntry.channel == DeliveryChannel.FLASH_CALL) {
            controller.sendSignal(CodeVerificationEvent.SHOW_CALL_WARNING);
            return FlowUtils.wrapSingle(new o50.r_2(controller.eventSubject.j(), new IndexedCallback(contactEntry, 11), 1));
        }

        // Every other channel passes the entry itself to d50.h_2.j, with no warning.
        return d50.h_2.j(contactEntry);
    }
}
