package app.checkout;

import androidx.fragment.app.m_2;

import app.api.PaymentAccountStatus;
import app.config.NetworkConfigHolder;

/**
 * PaymentEventHandler's wallet-step mappers, by kind. Kinds 4 and 7 map a gateway's stored payment
 * account entry (an m_2 holding its NetworkConfigHolder in {@code a}: the Pix store's RouteArgs,
 * the Rahal store's entry) to whether it is ready to pay from: its status is ACCEPTED (the stores
 * keep ACCEPTED and ACCEPTED_PENDING accounts; a pending one is not ready, as the card step skips
 * ACCEPTED_PENDING cards). Kinds 11, 12, 14, 15 and 16 are the state check after the account
 * screen that the step launched has finished: its flag (the screen's saved / loaded / updated
 * answer) goes on when it is set, and the step ends empty when it is not.
 */
public final class StateMappers implements g50.h_2 {
    public final int kind;

    public StateMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 4:
            case 7:
                return ((NetworkConfigHolder) ((m_2) value).a).status == PaymentAccountStatus.ACCEPTED;
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                return Boolean.TRUE.equals(value) ? d50.h_2.j(value) : d50.h_2.wrap(io.reactivex.rxjava3.core.Maybe.empty());
            default:
                throw new IllegalArgumentException("StateMappers kind " + kind);
        }
    }
}
