/*
 * Loads the given Identifier through the profile source's loader, cast to ContentLoader, and maps
 * the result with SelectionFunctions: variant 18 when branchSelector is non-zero and 17 when it is
 * zero, so negative selectors also take the 18 path.
 */
package app.dispatch8;

import app.binding3.ContentLoader;
import app.model3.Identifier;
import functions.ErrorListener;

public final class ListMapper implements ErrorListener {
    public final ProfileSource profileSource;
    public final int branchSelector;

    public ListMapper(ProfileSource source, int which) {
        this.branchSelector = which;
        this.profileSource = source;
    }

    @Override
    public final Object apply(Object raw) {
        return this.branchSelector != 0
                ? ((ContentLoader) this.profileSource.loader)
                        .load((Identifier) raw)
                        .map(new SelectionFunctions(18))
                : ((ContentLoader) this.profileSource.loader)
                        .load((Identifier) raw)
                        .map(new SelectionFunctions(17));
    }
}
