/*
 * Routes one ApiPaymentAccount to a gate and a PaymentAccountsManager subject according to the
 * ordinal of its PaymentType. PaymentAccountsListener builds a router for each update and passes
 * every account in the list through accept. Each branch maps the account with one gate and emits
 * the result with onNext. Several payment types share a subject, and onCouponAccount receives
 * nothing from this class.
 */
package app.common;

import app.api.ApiPaymentAccount;
import app.api.PaymentType;

import java.util.function.Consumer;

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

import subjects.Dispatcher;

public final class PaymentAccountRouter implements Consumer {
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
     * Parameters arrive in a different order from the field declarations; PaymentAccountsListener
     * passes its own fields in this parameter order, so each gate lands in the field of the same
     * name.
     */
    public PaymentAccountRouter(PaymentAccountsManager owner, CreditGate cardHandler, TransferGate authHandler, BankAccountGate bankHandler, EmptyGate cashHandler, ReviewGate wireHandler, WalletGate loyaltyHandler, PhoneGate giftHandler,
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
    public final void accept(final Object ta) {
        final ApiPaymentAccount account = (ApiPaymentAccount)ta;
        final PaymentAccountsManager owner = this.owner;
        // These two subjects are held in locals because each receives several types: onBankAccount
        // takes ordinals 1 and 5, and onRewardAccount takes ordinals 4, 6 and 11.
        final Dispatcher bankAccountSubject = owner.onBankAccount;
        final Dispatcher rewardAccountSubject = owner.onRewardAccount;
        final PaymentType paymentType = account.paymentType;
        // An account with no payment type is dropped without a log entry, unlike an unsupported
        // type, which is logged.
        if (paymentType != null) {
            // Routing follows the declaration order of PaymentType, so reordering or inserting
            // constants in that enum moves accounts to different gates and subjects.
            switch (paymentType.ordinal()) {
                case 0: {
                    owner.onCardAccount.onNext(this.cardHandler.map(account));
                    break;
                }
                case 1: {
                    bankAccountSubject.onNext(this.authHandler.map(account));
                    break;
                }
                case 2: {
                    owner.onWalletAccount.onNext(this.cashHandler.map(account));
                    break;
                }
                case 3: {
                    // Ordinal 3 is mapped by wireHandler and published on onCashAccount; the
                    // pairings follow this table rather than the field names.
                    owner.onCashAccount.onNext(this.wireHandler.map(account));
                    break;
                }
                case 4: {
                    rewardAccountSubject.onNext(this.giftHandler.map(account));
                    break;
                }
                case 5: {
                    bankAccountSubject.onNext(this.bankHandler.map(account));
                    break;
                }
                case 6: {
                    rewardAccountSubject.onNext(this.couponHandler.map(account));
                    break;
                }
                case 7: {
                    owner.onLoyaltyAccount.onNext(this.refundHandler.map(account));
                    break;
                }
                case 8: {
                    owner.onGiftAccount.onNext(this.voucherHandler.map(account));
                    break;
                }
                case 9: {
                    owner.onVoucherAccount.onNext(this.loyaltyHandler.map(account));
                    break;
                }
                case 10: {
                    owner.onWireAccount.onNext(this.settlementHandler.map(account));
                    break;
                }
                case 11: {
                    rewardAccountSubject.onNext(this.chargeHandler.map(account));
                    break;
                }
                default: {
                    // Ordinals 12 and above reach this branch, which logs the account through the
                    // manager's static logger and emits nothing.
                    PaymentAccountsManager.log.error("Received not supported payment account {}", account);
                    break;
                }
            }
        }
    }
}
