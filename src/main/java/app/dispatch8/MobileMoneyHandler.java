package app.dispatch8;

import app.binding3.RecordLoader;
import app.functions.ErrorListener;
import app.mapping.ValueMapper;
import app.model3.Identifier;

/**
 * The mobile-money gateway's account (MTN, M-Pesa, Orange Money: one gateway for all three) loaded by
 * identifier (TopUpPresenter.startWalletPayment, kind 0; MultiDispatchLambda 23's payment routing,
 * kind 1), through the use case's RecordLoader (di3.AppComponent's userProvider): kind 0 maps the
 * account's money (the top-up's maximum), any other kind its fee, as StatusMapper does over the
 * same loader type.
 */
public final class MobileMoneyHandler implements ErrorListener {
    public final ProfileSource source;
    public final int kind;

    public MobileMoneyHandler(ProfileSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                return ((RecordLoader) source.loader).load((Identifier) obj).mapOptional(new ValueMapper(24));
            default:
                return ((RecordLoader) source.loader).load((Identifier) obj).mapOptional(new ValueMapper(25));
        }
    }
}
