package app.dispatch8;

import app.binding3.PresenterBinder;
import app.functions.ErrorListener;
import app.mapping.ValueMapper;
import app.model3.Identifier;

/**
 * The Pix gateway's account loaded by identifier (TopUpPresenter.startPixPayment, kind 0;
 * MultiDispatchLambda 23's payment routing, kind 1), through the Pix use case's loader (the
 * PresenterBinder di3.AppComponent's sessionProvider gives: its stored route args, whose config
 * holder carries the account): kind 0 maps the account's money (the top-up's maximum), any other kind
 * its fee, as the other gateways' mappers (StatusMapper, ResultMapper) pair them.
 */
public final class PixHandler implements ErrorListener {
    public final ProfileSource source;
    public final int kind;

    public PixHandler(ProfileSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                return ((PresenterBinder) source.loader).findDetails((Identifier) obj).mapOptional(new ValueMapper(24));
            default:
                return ((PresenterBinder) source.loader).findDetails((Identifier) obj).mapOptional(new ValueMapper(25));
        }
    }
}
