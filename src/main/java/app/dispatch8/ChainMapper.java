/*
 * Looks up an identifier with the StatusLoader in the adapter's target, then narrows the result
 * with mapOptional. Kind 0 keeps the record config's ApiMoney and any other kind its ApiFee, each
 * as an Optional that is empty when unset.
 */
package app.dispatch8;

import app.binding3.StatusLoader;
import app.functions.ErrorListener;
import app.model3.Identifier;
import support.DelegateAdapter;

public final class ChainMapper implements ErrorListener {

    public final DelegateAdapter provider;

    public final int kind;

    public ChainMapper(DelegateAdapter delegateAdapter, int kind) {
        this.kind = kind;
        provider = delegateAdapter;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                return ((StatusLoader) provider.target).load((Identifier) obj).mapOptional(new SelectionFunctions(2));
            default:
                return ((StatusLoader) provider.target).load((Identifier) obj).mapOptional(new SelectionFunctions(3));
        }
    }
}
