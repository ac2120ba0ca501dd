/*
 * Handles a PaymentAccountsUpdate by sending each of its accounts through a fresh
 * PaymentAccountRouter built from the gates and manager held here. PaymentAccountsManager
 * registers one instance under handler id 1110 and passes its gates in the order this constructor
 * declares.
 */
package app.common;

import app.api.PaymentAccountsUpdate;

import java.util.ArrayList;
import java.util.function.Function;

import app.paygate.AddressGate;
import app.paygate.BankAccountGate;
import app.paygate.CreditGate;
import app.paygate.DetailGate;
import app.paygate.EmailGate;
import app.paygate.EmptyGate;
import app.paygate.LoginGate;
import app.paygate.PhoneGate;
import app.paygate.ProfileGate;
import app.paygate.ReviewGate;
import app.paygate.TransferGate;
import app.paygate.WalletGate;

public final class PaymentAccountsListener implements Function {
    public final CreditGate cardHandler;
    public final BankAccountGate bankHandler;
    public final EmptyGate cashHandler;
    public final ProfileGate voucherHandler;
    public final ReviewGate wireHandler;
    public final WalletGate loyaltyHandler;
    public final PhoneGate giftHandler;
    public final AddressGate couponHandler;
    public final EmailGate chargeHandler;
    public final LoginGate refundHandler;
    public final TransferGate authHandler;
    public final DetailGate settlementHandler;
    public final PaymentAccountsManager owner;

    /**
     * The manager fills these slots by type, so its voucherMapper becomes authHandler,
     * couponMapper becomes wireHandler, refundMapper becomes loyaltyHandler, loyaltyMapper becomes
     * couponHandler, settlementMapper becomes chargeHandler, walletMapper becomes refundHandler,
     * wireMapper becomes voucherHandler and chargeMapper becomes settlementHandler.
     */
    public PaymentAccountsListener(PaymentAccountsManager owner, CreditGate cardHandler, TransferGate authHandler, BankAccountGate bankHandler, EmptyGate cashHandler, ReviewGate wireHandler, WalletGate loyaltyHandler, PhoneGate giftHandler,
    AddressGate couponHandler, EmailGate chargeHandler, LoginGate refundHandler, ProfileGate voucherHandler, DetailGate settlementHandler) {
        this.owner = owner;
        this.cardHandler = cardHandler;
        this.bankHandler = bankHandler;
        this.cashHandler = cashHandler;
        this.voucherHandler = voucherHandler;
        this.wireHandler = wireHandler;
        this.loyaltyHandler = loyaltyHandler;
        this.giftHandler = giftHandler;
        this.couponHandler = couponHandler;
        this.chargeHandler = chargeHandler;
        this.refundHandler = refundHandler;
        this.authHandler = authHandler;
        this.settlementHandler = settlementHandler;
    }
    @Override
    public final Object apply(final Object arg1) {
        final ArrayList accounts = ((PaymentAccountsUpdate)arg1).paymentAccounts;
        if (accounts != null) {
            // A router is built for each update rather than kept, and the arguments follow the
            // router's parameter order, so every field keeps its name on the other side.
            final PaymentAccountRouter consumer = new PaymentAccountRouter(this.owner, this.cardHandler, this.authHandler, this.bankHandler, this.cashHandler, this.wireHandler, this.loyaltyHandler, this.giftHandler, this.couponHandler, this.chargeHandler, this.refundHandler, this.voucherHandler, this.settlementHandler);
            // An empty list routes nothing and logs nothing; only a null list triggers the
            // warning.
            accounts.forEach(consumer);
        }
        else {
            PaymentAccountsManager.log.warn("There are not payment accounts.");
        }
        // true is returned for null and non-null lists alike.
        return true;
    }
}
