package mapping;

import java.util.List;
import java.util.Optional;

/**
 * Kind 29 (GeocodingService, platform variant, as a MaybeMapOptional step after MultiDispatcher 0):
 * the first of the addresses found, empty when the geocoder found none.
 */
public final class KeyMapper implements g50.h_2 {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        List found = (List) value;
        return found.isEmpty() ? Optional.empty() : Optional.of(found.get(0));
    }
}
