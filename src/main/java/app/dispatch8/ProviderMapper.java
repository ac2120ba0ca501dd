/*
 * Looks up an identifier with the ItemProvider in the adapter's target and narrows the result with
 * mapOptional. Here kind 0 keeps the record config's ApiFee and any other kind its ApiMoney, each
 * as an Optional that is empty when unset.
 */
package app.dispatch8;

import app.binding3.ItemProvider;
import app.functions.ErrorListener;
import app.model3.Identifier;
import support.DelegateAdapter;

public final class ProviderMapper implements ErrorListener {
    public final DelegateAdapter provider;

    public final int kind;

    public ProviderMapper(DelegateAdapter delegateAdapter, int kind) {
        this.kind = kind;
        provider = delegateAdapter;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                return ((ItemProvider) provider.target).lookup((Identifier) obj).mapOptional(new SelectionFunctions(8));
            default:
                return ((ItemProvider) provider.target).lookup((Identifier) obj).mapOptional(new SelectionFunctions(9));
        }
    }
}
