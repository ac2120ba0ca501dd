/*
 * Holds the twelve payment-account gates and the ten account subjects that updates are published
 * on, and connects itself to the MessageRouter when constructed. Handler id 1110 receives
 * PaymentAccountsUpdate messages through a PaymentAccountsListener, which routes each account by
 * payment type to one subject. The PAYMENT_ACCOUNT object type gets an ActionConsumer of kind 20.
 * PaymentAccountMapper reads couponMapper, refundMapper and walletMapper directly to map a single
 * add-account response.
 */
package app.common;

import app.inject.MessageRouter;
import subjects.Dispatcher;
import app.logging.Logger2;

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

import app.api.ObjectType;
import app.lifecycle.Lifecycle;
import app.map.ActionConsumer;

public final class PaymentAccountsManager implements Lifecycle
{
    /**
     * PaymentAccountRouter and PaymentAccountsListener log through this shared logger rather than
     * their own.
     */
    public static final Logger2 log;
    public final CreditGate cardMapper;
    public final BankAccountGate bankMapper;
    public final EmptyGate cashMapper;
    public final LoginGate walletMapper;
    public final ProfileGate wireMapper;
    public final ReviewGate couponMapper;
    public final PhoneGate giftMapper;
    public final AddressGate loyaltyMapper;
    public final TransferGate voucherMapper;
    public final WalletGate refundMapper;
    public final DetailGate chargeMapper;
    public final EmailGate settlementMapper;
    /**
     * Each subject receives gate output for the payment types PaymentAccountRouter assigns to it;
     * onBankAccount and onRewardAccount get several types, and onCouponAccount gets none from that
     * router.
     */
    public final Dispatcher onBankAccount;
    public final Dispatcher onCardAccount;
    public final Dispatcher onCashAccount;
    public final Dispatcher onCouponAccount;
    public final Dispatcher onGiftAccount;
    public final Dispatcher onLoyaltyAccount;
    public final Dispatcher onRewardAccount;
    public final Dispatcher onVoucherAccount;
    public final Dispatcher onWalletAccount;
    public final Dispatcher onWireAccount;
    public final MessageRouter client;
    /**
     * The ids of the payment accounts the server disposed of (its PAYMENT_ACCOUNT dispose handler,
     * app.map.ActionConsumer kind 20, pushes each), as PaymentAccountsCache's closeSubject does for
     * notifications.
     */
    public final Dispatcher states = new Dispatcher();
    
    /**
     * Parameters come in a different order from the fields, and each argument is stored in the
     * field of its own name.
     */
    public PaymentAccountsManager(final MessageRouter client, final CreditGate cardMapper, final AddressGate loyaltyMapper, final PhoneGate giftMapper, final TransferGate voucherMapper, final BankAccountGate bankMapper, final EmptyGate cashMapper, final ProfileGate wireMapper, final LoginGate walletMapper, final ReviewGate couponMapper, final WalletGate refundMapper, final DetailGate chargeMapper, final EmailGate settlementMapper) {
        this.onCardAccount = new Dispatcher();
        this.onBankAccount = new Dispatcher();
        this.onWalletAccount = new Dispatcher();
        this.onCashAccount = new Dispatcher();
        this.onVoucherAccount = new Dispatcher();
        this.onRewardAccount = new Dispatcher();
        this.onGiftAccount = new Dispatcher();
        this.onLoyaltyAccount = new Dispatcher();
        this.onWireAccount = new Dispatcher();
        this.onCouponAccount = new Dispatcher();
        this.client = client;
        this.cardMapper = cardMapper;
        this.loyaltyMapper = loyaltyMapper;
        this.giftMapper = giftMapper;
        this.voucherMapper = voucherMapper;
        this.bankMapper = bankMapper;
        this.cashMapper = cashMapper;
        this.wireMapper = wireMapper;
        this.walletMapper = walletMapper;
        this.couponMapper = couponMapper;
        this.refundMapper = refundMapper;
        this.chargeMapper = chargeMapper;
        this.settlementMapper = settlementMapper;
        // this is handed to the router before the constructor finishes, which is why every subject
        // and gate is assigned above.
        client.addHandler(1110, new PaymentAccountsListener(this, cardMapper, voucherMapper, bankMapper, cashMapper, couponMapper, refundMapper, giftMapper, loyaltyMapper, settlementMapper, walletMapper, wireMapper, chargeMapper));
        client.register(ObjectType.PAYMENT_ACCOUNT, new ActionConsumer(this, 20));
    }
    
    static {
        // The logger is created in a static initializer, so it exists before any instance or
        // routed account uses it.
        log = Logger2.forClass(PaymentAccountsManager.class);
    }
}
