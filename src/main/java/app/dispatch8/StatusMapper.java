/*
 * Loads a record for an identifier through the RecordLoader in the adapter's target and narrows it
 * with mapOptional. Kind 0 and every other kind differ only in which ValueMapper is passed.
 */
package app.dispatch8;

import app.binding3.RecordLoader;
import app.functions.ErrorListener;
import app.mapping.ValueMapper;
import app.model3.Identifier;
import support.DelegateAdapter;

public final class StatusMapper implements ErrorListener {

    public final DelegateAdapter provider;

    public final int kind;

    public StatusMapper(DelegateAdapter delegateAdapter, int kind) {
        this.kind = kind;
        provider = delegateAdapter;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                return ((RecordLoader) provider.target).load((Identifier) obj).mapOptional(new ValueMapper(24));
            default:
                return ((RecordLoader) provider.target).load((Identifier) obj).mapOptional(new ValueMapper(25));
        }
    }
}
