package app.collections;

import java.util.LinkedHashSet;

/**
 * What changed from one set to another (android.support.v4.media.session.a_2.e(current, next)):
 * removed holds the current items the next set lacks, added the next set's items the current one
 * lacks, each in its set's order. The scheme resolver (app.actions2.Resolver) and a screen's
 * selection (app.platform.CallbackAdapter kind 3) apply it.
 */
public final class SetDifference {
    public final LinkedHashSet removed;
    public final LinkedHashSet added;

    public SetDifference(LinkedHashSet removed, LinkedHashSet added) {
        this.removed = removed;
        this.added = added;
    }
}
