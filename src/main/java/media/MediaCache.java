package media;

import java.util.HashMap;

import subjects.Dispatcher;

/**
 * The last known location of each session, by session id: index maps an Identifier to its
 * Location, and dispatcher emits every change as a SessionUser (StoreUpdate kind 5 writes it,
 * ItemLookup reads the stored location and the changes of one id). app.di.SingletonFactory kind 9
 * builds it for ItemLookup under the name mappers.OptionMapper, as a (kind) class with kind 17.
 */
public final class MediaCache {
    public final HashMap index = new HashMap();
    public final Dispatcher dispatcher = new Dispatcher();
    public final int kind;

    public MediaCache() {
        this(0);
    }

    public MediaCache(int kind) {
        this.kind = kind;
    }
}
