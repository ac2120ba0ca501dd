/*
 * Applies a value to one ProfileKey, by kind: 0 compares an Optional against the key, 1 writes
 * notes, and any other kind writes title.
 */
package app.factory2;

import java.util.Optional;

public final class ItemUpdater implements functions.ErrorListener {
    public final int kind;
    public final app.profile.ProfileKey item;

    public ItemUpdater(app.profile.ProfileKey document, int k) {
        this.kind = k;
        this.item = document;
    }

    @Override
    public final Object apply(Object obj) {
        app.profile.ProfileKey entity;

        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                boolean present = optional.isPresent();
                entity = this.item;
                // An Optional holding an equal key yields the fixed o50.n_2.a source; an empty
                // Optional or a different key yields d50.h_2.j of this key.
                if (present && ((app.profile.ProfileKey) optional.get()).equals(entity)) {
                    return app.util.FlowUtils.fromSource(o50.n_2.a);
                }
                return d50.h_2.j(entity);
            case 1:
                String notes = (String) obj;
                entity = this.item;
                // Mutates the held key in place and returns that same instance.
                entity.notes = notes;
                return entity;
            default:
                String title = (String) obj;
                entity = this.item;
                entity.title = title;
                return entity;
        }
    }
}
