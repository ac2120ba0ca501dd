/*
 * Finds a profile for an identifier through the ProfileLoader held in source and narrows it with
 * mapOptional. Kind 0 and every other kind differ only in which ValueMapper is passed; the lookup
 * is the same for both.
 */
package app.dispatch8;

import app.binding3.ProfileLoader;
import app.functions.ErrorListener;
import app.mapping.ValueMapper;
import app.model3.Identifier;

public final class ResultMapper implements ErrorListener {
    public final ProfileSource source;

    public final int kind;

    public ResultMapper(ProfileSource profileSource, int kind) {
        this.kind = kind;
        source = profileSource;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                return ((ProfileLoader) source.loader).find((Identifier) obj).mapOptional(new ValueMapper(28));
            default:
                return ((ProfileLoader) source.loader).find((Identifier) obj).mapOptional(new ValueMapper(27));
        }
    }
}
