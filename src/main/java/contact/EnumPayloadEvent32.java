package contact;

import event.Event;

/** A screen event carrying a PaymentStatusEvent type and its payload (PresenterFactory kind 24). */
public final class EnumPayloadEvent32 extends Event {
    public EnumPayloadEvent32(Enum type, Object payload) {
        super(type, payload);
    }
}
