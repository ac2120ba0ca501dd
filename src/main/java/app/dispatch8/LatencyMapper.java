/*
 * Finds details for an identifier with the PresenterBinder in source. Kind 0 keeps the ApiMoney
 * and any other kind the ApiFee from the record's config, each handed to mapOptional as an
 * Optional that is empty when unset.
 */
package app.dispatch8;

import app.binding3.PresenterBinder;
import app.functions.ErrorListener;
import app.model3.Identifier;

public final class LatencyMapper implements ErrorListener {
    public final ProfileSource source;

    public final int kind;

    public LatencyMapper(ProfileSource profileSource, int kind) {
        this.kind = kind;
        source = profileSource;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                return ((PresenterBinder) source.loader).findDetails((Identifier) obj).mapOptional(new SelectionFunctions(6));
            default:
                return ((PresenterBinder) source.loader).findDetails((Identifier) obj).mapOptional(new SelectionFunctions(5));
        }
    }
}
