/*
 * Finds an identifier with the GroupLoader in source, then narrows the record with mapOptional.
 * Kind 0 keeps its config's ApiMoney and any other kind its ApiFee, each as an Optional that is
 * empty when unset.
 */
package app.dispatch8;

import app.binding3.GroupLoader;
import app.functions.ErrorListener;
import app.model3.Identifier;

public final class CompletionMapper implements ErrorListener {
    public final ProfileSource source;

    public final int kind;

    public CompletionMapper(ProfileSource profileSource, int kind) {
        this.kind = kind;
        source = profileSource;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                return ((GroupLoader) source.loader).find((Identifier) obj).mapOptional(new SelectionFunctions(0));
            default:
                return ((GroupLoader) source.loader).find((Identifier) obj).mapOptional(new SelectionFunctions(1));
        }
    }
}
