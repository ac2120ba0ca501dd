package app.mapping;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged document mapper, chosen by kind. Kind 26 (CacheSource) turns the driver profile's
 * company documents into the list the document store is refilled from: a copy, so the store's
 * updates do not share the profile message's own list.
 */
public final class DocumentMapper implements g50.h_2 {
    public final int kind;

    public DocumentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 26:
                return new ArrayList<>((List) value);
            default:
                throw new IllegalStateException("DocumentMapper kind " + kind);
        }
    }
}
