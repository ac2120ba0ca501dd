/*
 * Creates a PaymentAccountsManager from thirteen providers: one for the MessageRouter and twelve
 * for the gates. get asks every provider for a value on each call, casts each value to the type
 * the manager constructor expects in that position and builds a new manager. The manager
 * constructor calls addHandler and register on the router again for each new manager.
 */
package app.common;

import app.inject.ConfigProvider;
import app.inject.MessageRouter;
import w30.f_2;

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

public final class PaymentAccountsManagerFactory implements f_2 {
    public final f_2 couponMapperProvider;
    public final f_2 clientProvider;
    public final f_2 cardMapperProvider;
    public final f_2 bankMapperProvider;
    public final f_2 walletMapperProvider;
    public final f_2 voucherMapperProvider;
    public final f_2 cashMapperProvider;
    public final f_2 rewardMapperProvider;
    public final f_2 refundMapperProvider;
    public final f_2 giftMapperProvider;
    public final f_2 loyaltyMapperProvider;
    public final f_2 wireMapperProvider;
    public final f_2 settlementMapperProvider;

    /**
     * The client provider is declared as ConfigProvider but stored as f_2, which compiles only
     * because ConfigProvider is assignable to f_2.
     */
    public PaymentAccountsManagerFactory(ConfigProvider clientProvider,f_2 cardMapperProvider,f_2 bankMapperProvider,f_2 walletMapperProvider,
    f_2 rewardMapperProvider,f_2 voucherMapperProvider,f_2 cashMapperProvider,f_2 wireMapperProvider,f_2 couponMapperProvider,
    f_2 refundMapperProvider,f_2 giftMapperProvider,f_2 loyaltyMapperProvider,f_2 settlementMapperProvider) {
        this.clientProvider = clientProvider;
        this.cardMapperProvider = cardMapperProvider;
        this.bankMapperProvider = bankMapperProvider;
        this.walletMapperProvider = walletMapperProvider;
        this.voucherMapperProvider = voucherMapperProvider;
        this.cashMapperProvider = cashMapperProvider;
        this.rewardMapperProvider = rewardMapperProvider;
        this.giftMapperProvider = giftMapperProvider;
        this.loyaltyMapperProvider = loyaltyMapperProvider;
        this.wireMapperProvider = wireMapperProvider;
        this.couponMapperProvider = couponMapperProvider;
        this.refundMapperProvider = refundMapperProvider;
        this.settlementMapperProvider = settlementMapperProvider;
    }
    @Override
    public final Object get() {
        // Providers are called in this fixed order on every call; a provider that yields an object
        // of another type fails here with ClassCastException before the manager is built.
        final MessageRouter client = (MessageRouter)this.clientProvider.get();
        final CreditGate cardGate = (CreditGate)this.cardMapperProvider.get();
        final AddressGate addressGate = (AddressGate)this.bankMapperProvider.get();
        final PhoneGate phoneGate = (PhoneGate)this.walletMapperProvider.get();
        final TransferGate transferGate = (TransferGate)this.rewardMapperProvider.get();
        final BankAccountGate bankAccountGate = (BankAccountGate)this.voucherMapperProvider.get();
        final EmptyGate emptyGate = (EmptyGate)this.cashMapperProvider.get();
        final ProfileGate profileGate = (ProfileGate)this.wireMapperProvider.get();
        final LoginGate loginGate = (LoginGate)this.couponMapperProvider.get();
        final ReviewGate reviewGate = (ReviewGate)this.refundMapperProvider.get();
        final WalletGate walletGate = (WalletGate)this.giftMapperProvider.get();
        final DetailGate detailGate = (DetailGate)this.loyaltyMapperProvider.get();
        final EmailGate emailGate = (EmailGate)this.settlementMapperProvider.get();
        // Arguments follow the manager constructor, which stores each one under its own parameter
        // name; for example, the value from bankMapperProvider, cast to AddressGate, becomes the
        // manager's loyaltyMapper.
        return new PaymentAccountsManager(client, cardGate, addressGate, phoneGate, transferGate, bankAccountGate, emptyGate, profileGate, loginGate, reviewGate, walletGate, detailGate, emailGate);
    }
}
