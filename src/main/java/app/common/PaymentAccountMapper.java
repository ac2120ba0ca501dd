/*
 * Maps the paymentAccount of an ApiAddPaymentAccountResponse through one of the owning
 * PaymentAccountsManager's gates, chosen by kind.
 */
package app.common;

import app.api.ApiAddPaymentAccountResponse;

import functions.ErrorListener;

public final class PaymentAccountMapper implements ErrorListener {
    public final int kind;
    public final PaymentAccountsManager owner;

    public PaymentAccountMapper(PaymentAccountsManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object apply(final Object item) {
        // Kind 0 uses refundMapper, kind 1 uses walletMapper and every other value uses
        // couponMapper; placing default first does not change which case matches.
        switch (this.kind) {
            default:
                return this.owner.couponMapper.map(((ApiAddPaymentAccountResponse)item).paymentAccount);
            case 0:
                return this.owner.refundMapper.map(((ApiAddPaymentAccountResponse)item).paymentAccount);
            case 1:
                return this.owner.walletMapper.map(((ApiAddPaymentAccountResponse)item).paymentAccount);
        }
    }
}
