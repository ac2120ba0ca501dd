package app.mapping;

import androidx.fragment.app.m_2;

import app.api.PaymentAccountStatus;
import app.config.NetworkConfigHolder;

/**
 * PaymentEventHandler's ready checks of a wallet gateway's stored payment account, by kind: 29 the
 * mobile money store's entry (MTN and Orange Money, an InfoDialogArgs), 26 the Fawry store's entry
 * (a TextArgsFragment). Each holds its NetworkConfigHolder in {@code a}; the account is ready when
 * its status is ACCEPTED (as app.checkout.StateMappers 4 checks the Pix entry).
 */
public final class ItemMapper implements g50.h_2 {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 26:
            case 29:
                return ((NetworkConfigHolder) ((m_2) value).a).status == PaymentAccountStatus.ACCEPTED;
            default:
                throw new IllegalArgumentException("ItemMapper kind " + kind);
        }
    }
}
